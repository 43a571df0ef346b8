/*
 * Shows submitted homework images with a checkbox per row, keeping each row's checked flag in the
 * shared Links.checked_status_list rather than in the adapter. Binding reads the flag at the row's
 * position into the checkbox, and a tap writes the checkbox's new state back, so that list must be
 * indexed in the same order as arrayList.
 */
package com.cymevia.logisticbookingapp.Adpater

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.fenletro.schoolmanagementsystem.Network.Webutlis.Links
import com.fenletro.schoolmanagementsystem.Network.model.HomeworkSubmittedStudList.SubmittedDatum
import com.fenletro.schoolmanagementsystem.R

import kotlinx.android.synthetic.main.student_hw_item_layout.view.*

class StundentHWItemAdapter(
    private var arrayList: List<SubmittedDatum>,
    private val context: Context
) : RecyclerView.Adapter<StundentHWItemAdapter.ViewHolder>() {
    public class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {}

    // create a new view holder to represent an item
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // inflate the item layout
        val view =
            LayoutInflater.from(context).inflate(R.layout.student_hw_item_layout, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    // connect view holder and data
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Glide.with(context)
            .load("" + arrayList[position].khcHomeworkSubmissionData)
            .into(holder.itemView.student_hw_img)
        // Needs checked_status_list to hold at least as many entries as arrayList, else this
        // throws; setting isChecked both ways keeps a recycled row from showing an earlier item's
        // tick.
        if (Links.checked_status_list.get(position).isIs_checked) {
            holder.itemView.checked_home_work.isChecked = true
        } else {
            holder.itemView.checked_home_work.isChecked = false
        }
        // The click fires after the CheckBox has toggled, so isChecked is already the new state;
        // the loop writes it only to the entry at position, e.g. tapping row 2 updates entry 2
        // alone.
        holder.itemView.checked_home_work.setOnClickListener {
            for (i in 0 until Links.checked_status_list.size) {
                if (i == position) {

                    if (holder.itemView.checked_home_work.isChecked) {
                        Links.checked_status_list.get(i).isIs_checked = true

                    } else {
                        Links.checked_status_list.get(i).isIs_checked = false

                    }
                }
            }

        }



    }
}
