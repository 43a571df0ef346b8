/*
 * Fetches the institute's students with the stored credentials and shows them through
 * StudentItemAdapter on the shared list screen. A reply with no student data shows an empty list.
 * A failed or unsuccessful call leaves the list unset, with the message in a Snackbar.
 */
package com.fenletro.schoolmanagementsystem.Activity.Student

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.cymevia.logisticbookingapp.Adpater.StudentItemAdapter
import com.fenletro.schoolmanagementsystem.Activity.Credentials
import com.fenletro.schoolmanagementsystem.Activity.api_calling
import com.fenletro.schoolmanagementsystem.Activity.open_list_screen
import com.fenletro.schoolmanagementsystem.Network.servicecall.ServiceCall
import com.fenletro.schoolmanagementsystem.R

/**
 * The institute's students; a row opens that student's payment history.
 */
class StudentListActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val list = open_list_screen(R.string.your_students)
        val c = Credentials(this)
        api_calling(ServiceCall.callGetStudentList(this, c.auth_id, c.auth_token, c.user_type, c.ins_id)) {
            list.adapter = StudentItemAdapter(it.studentListData ?: listOf(), this)
        }
    }
}
