/*
 * Shows a list of student records in a RecyclerView, one inflated card per entry, and opens
 * StudentPaymentHitsoryActivity for the tapped student. onCreateViewHolder builds the row view,
 * onBindViewHolder fills the photo and text fields from arrayList at the given position and
 * attaches the tap handler, and getItemCount ties the row count to the list size.
 */
package com.cymevia.logisticbookingapp.Adpater

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.fenletro.schoolmanagementsystem.Activity.Admin.StudentPaymentHitsoryActivity
import com.fenletro.schoolmanagementsystem.Network.model.StudentList.StudentListDatum
import com.fenletro.schoolmanagementsystem.R

import kotlinx.android.synthetic.main.student_detail_item_layout.view.*

class StudentItemAdapter(
    private var arrayList: List<StudentListDatum>, private val context: Context
) : RecyclerView.Adapter<StudentItemAdapter.ViewHolder>() {
    public class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {}

    // create a new view holder to represent an item
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // inflate the item layout
        val view = LayoutInflater.from(context)
            .inflate(R.layout.student_detail_item_layout, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    // connect view holder and data
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Glide shows ic_engineer in stud_img until the profile photo loads.
        Glide.with(context).load("" + arrayList[position].studentProfilePhoto)
            .placeholder(context.resources.getDrawable(R.drawable.ic_engineer))
            .into(holder.itemView.stud_img)
        // Concatenating with "" converts each field, null included, into text for the TextViews.
        holder.itemView.name_txt.text = "" + arrayList[position].studentName
        holder.itemView.mobile_no_txt.text = "" + arrayList[position].studentContactNumber
        holder.itemView.email_txt.text = "" + arrayList[position].mstudentEmail

        holder.itemView.driver_detail_item_rel.setOnClickListener {
            val intent = Intent(context, StudentPaymentHitsoryActivity::class.java)
            // NEW_TASK lets startActivity run from a context that is not an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // The id is sent as a String under student_id, read from the position captured when
            // this row was bound.
            intent.putExtra("student_id", "" + arrayList[position].studentId)
            context.startActivity(intent)
        }
    }
}
