/*
 * Shows each TeacherListDatum as a teacher_detail_item_layout row: a photo loaded by Glide from
 * the teacher's photo address, then the name, contact number and email. Rows have no click
 * handling, so the adapter only displays the list it was given.
 */
package com.cymevia.logisticbookingapp.Adpater

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.fenletro.schoolmanagementsystem.Network.model.TeacherList.TeacherListDatum
import com.fenletro.schoolmanagementsystem.R

import kotlinx.android.synthetic.main.teacher_detail_item_layout.view.*

class TeacherItemAdapter(
    private var arrayList: List<TeacherListDatum>, private val context: Context
) : RecyclerView.Adapter<TeacherItemAdapter.ViewHolder>() {
    public class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.teacher_detail_item_layout, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // into() replaces any load still pending on this recycled ImageView, so fast scrolling
        // can't leave the previous teacher's photo in the row. ic_engineer shows while the photo
        // loads.
        Glide.with(context).load("" + arrayList[position].teacherProfilePhoto)
            .placeholder(context.resources.getDrawable(R.drawable.ic_engineer))
            .into(holder.itemView.teacher_img)
        // Each "" + prefix turns a null field into the text "null".
        holder.itemView.name_txt.text = "" + arrayList[position].teacherName
        holder.itemView.mobile_no_txt.text = "" + arrayList[position].teacherContactNumber
        holder.itemView.email_txt.text = "" + arrayList[position].teacherEmail
    }
}
