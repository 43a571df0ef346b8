package com.fenletro.schoolmanagementsystem.Activity.StudyMaterial

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.cymevia.logisticbookingapp.Adpater.StudyMaterialItemAdapter
import com.fenletro.schoolmanagementsystem.Activity.Credentials
import com.fenletro.schoolmanagementsystem.Activity.api_calling
import com.fenletro.schoolmanagementsystem.Activity.open_list_screen
import com.fenletro.schoolmanagementsystem.Network.Webutlis.Links
import com.fenletro.schoolmanagementsystem.Network.servicecall.ServiceCall
import com.fenletro.schoolmanagementsystem.R

/**
 * What the study material screens share: the selected batch's materials through
 * StudyMaterialItemAdapter, and the delete that its rows call. StudyMaterialItemAdapter checks
 * each screen by its own class, so none of them extends another.
 */
abstract class StudyMaterialListActivity : AppCompatActivity() {

    /**
     * Set in onCreate before any call, so the reload after a delete can reuse it.
     */
    private lateinit var list: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        list = open_list_screen(R.string.study_material)
        api_calling_for_study_materil()
    }

    /**
     * Every load builds a new adapter over the reply. A reply without studyMaterialList shows an
     * empty list.
     */
    private fun api_calling_for_study_materil() {
        val c = Credentials(this)
        api_calling(ServiceCall.callGetStudyMaterial(this, c.auth_id, c.auth_token, c.user_type, c.ins_id, Links.selected_batch_id)) {
            list.adapter = StudyMaterialItemAdapter(c.user_type, it.studyMaterialList ?: listOf(), this)
        }
    }

    /**
     * Deletes the material, then shows the server's message and the list without it.
     */
    fun api_calling_for_delete_study_materil(study_material_id: String) {
        val c = Credentials(this)
        // The Snackbar and the reload follow only a reply with success 1; api_calling handles any
        // other.
        api_calling(ServiceCall.callDeleteStudyMaterial(this, c.auth_id, c.auth_token, c.user_type, c.ins_id, study_material_id)) {
            Snackbar.make(findViewById(R.id.main_layout), "" + it.message, Snackbar.LENGTH_LONG).show()
            // Reloads from the server instead of removing the row locally, so the list matches
            // what remains there.
            api_calling_for_study_materil()
        }
    }
}
