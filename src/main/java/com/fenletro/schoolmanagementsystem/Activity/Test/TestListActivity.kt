/*
 * Fetches the tests of Links.selected_batch_id with the stored credentials and shows them through
 * QuizzesListItemAdapter. The adapter also receives the stored auth id and user type.
 */
package com.fenletro.schoolmanagementsystem.Activity.Test

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.cymevia.logisticbookingapp.Adpater.QuizzesListItemAdapter
import com.fenletro.schoolmanagementsystem.Activity.Credentials
import com.fenletro.schoolmanagementsystem.Activity.api_calling
import com.fenletro.schoolmanagementsystem.Activity.open_list_screen
import com.fenletro.schoolmanagementsystem.Network.Webutlis.Links
import com.fenletro.schoolmanagementsystem.Network.servicecall.ServiceCall
import com.fenletro.schoolmanagementsystem.R

/**
 * The tests of the batch selected on the home screen.
 */
class TestListActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val list = open_list_screen(R.string.test)
        val c = Credentials(this)
        api_calling(ServiceCall.callGetTestList(this, c.auth_id, c.auth_token, c.user_type, c.ins_id, Links.selected_batch_id)) {
            // An absent test list becomes an empty one instead of null.
            list.adapter = QuizzesListItemAdapter(c.auth_id, c.user_type, it.testListData ?: listOf(), this)
        }
    }
}
