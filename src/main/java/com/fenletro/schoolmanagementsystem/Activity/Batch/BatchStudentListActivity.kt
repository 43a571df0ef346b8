/*
 * Shows the students of the batch whose id arrives as the Batch_id extra.
 * Links.selected_student_ids_list is emptied before the fetch, so an earlier visit's selections
 * don't carry over. The returned students then go to BatchInStudentItemAdapter.
 */
package com.fenletro.schoolmanagementsystem.Activity.Batch

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.cymevia.logisticbookingapp.Adpater.BatchInStudentItemAdapter
import com.fenletro.schoolmanagementsystem.Activity.Credentials
import com.fenletro.schoolmanagementsystem.Activity.api_calling
import com.fenletro.schoolmanagementsystem.Activity.open_list_screen
import com.fenletro.schoolmanagementsystem.Network.Webutlis.Links
import com.fenletro.schoolmanagementsystem.Network.servicecall.ServiceCall
import com.fenletro.schoolmanagementsystem.R

/**
 * The students of batch Batch_id, each with a ticked box; unticked ones collect in
 * Links.selected_student_ids_list.
 */
class BatchStudentListActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val list = open_list_screen(R.string.students)
        // Cleared before the reply arrives, so a failed fetch also leaves the selection empty.
        Links.selected_student_ids_list.clear()
        val c = Credentials(this)
        // A missing extra becomes the text "null", which is still sent as the batch id.
        val batch_id = intent.getStringExtra("Batch_id").toString()
        api_calling(ServiceCall.callGetBatchStudentList(this, c.auth_id, c.auth_token, c.user_type, c.ins_id, batch_id)) {
            list.adapter = BatchInStudentItemAdapter(it.studentListData ?: listOf(), this)
        }
    }
}
