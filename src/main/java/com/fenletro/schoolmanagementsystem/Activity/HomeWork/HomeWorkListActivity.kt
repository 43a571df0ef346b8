/*
 * Fetches the homework submitted for Links.selected_batch_id and lists it with
 * StundentHWItemAdapter. Before the adapter is set, Links.checked_status_list is rebuilt with one
 * fresh CheckedStatus per submission. This way index n of that list belongs to row n.
 */
package com.fenletro.schoolmanagementsystem.Activity.HomeWork

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.cymevia.logisticbookingapp.Adpater.StundentHWItemAdapter
import com.fenletro.schoolmanagementsystem.Activity.Credentials
import com.fenletro.schoolmanagementsystem.Activity.api_calling
import com.fenletro.schoolmanagementsystem.Activity.open_list_screen
import com.fenletro.schoolmanagementsystem.Model.CheckedStatus
import com.fenletro.schoolmanagementsystem.Network.Webutlis.Links
import com.fenletro.schoolmanagementsystem.Network.servicecall.ServiceCall
import com.fenletro.schoolmanagementsystem.R

/**
 * The homework submitted in the selected batch; Links.checked_status_list holds one tick a row.
 */
class HomeWorkListActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val list = open_list_screen(R.string.home_work)
        val c = Credentials(this)
        api_calling(ServiceCall.callGetSubmittedHomework(this, c.auth_id, c.auth_token, c.user_type, c.ins_id, Links.selected_batch_id)) {
            // A reply without data gives an empty list, so both the ticks and the rows end up
            // empty.
            val submitted = it.submittedData ?: listOf()
            // Rebuilt on every load: three submissions give three entries, all false, replacing
            // any earlier ticks.
            Links.checked_status_list = submitted.map { CheckedStatus() }
            list.adapter = StundentHWItemAdapter(submitted, this)
        }
    }
}
