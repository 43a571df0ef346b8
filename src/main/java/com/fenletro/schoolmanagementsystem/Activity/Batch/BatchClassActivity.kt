/*
 * Builds the batch screen from the shared list layout, then fetches the institute's batches with
 * the stored credentials. On a successful reply the batches go into Links.batch_list first, and
 * the adapter then gets that same list. Any screen that reads Links.batch_list therefore sees what
 * this screen shows.
 */
package com.fenletro.schoolmanagementsystem.Activity.Batch

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.cymevia.logisticbookingapp.Adpater.BatchItemAdapter
import com.fenletro.schoolmanagementsystem.Activity.Credentials
import com.fenletro.schoolmanagementsystem.Activity.api_calling
import com.fenletro.schoolmanagementsystem.Activity.open_list_screen
import com.fenletro.schoolmanagementsystem.Network.Webutlis.Links
import com.fenletro.schoolmanagementsystem.Network.servicecall.ServiceCall
import com.fenletro.schoolmanagementsystem.R

/**
 * The institute's batches, kept in Links.batch_list, whose positions AddBatchClassActivity gets.
 */
class BatchClassActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val list = open_list_screen(R.string.batch_class)
        val c = Credentials(this)
        api_calling(ServiceCall.callGetBatchList(this, c.auth_id, c.auth_token, c.user_type, c.ins_id)) {
            // A reply without batch data stores an empty list, so this never sets Links.batch_list
            // to null.
            Links.batch_list = it.batchListData ?: listOf()
            list.adapter = BatchItemAdapter(Links.batch_list, this)
        }
    }
}
