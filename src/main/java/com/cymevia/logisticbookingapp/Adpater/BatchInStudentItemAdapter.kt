/*
 * Lists students with photo, name, phone and email, each row with a checkbox that mirrors the
 * item's isIs_selected flag. The checkbox listener flips that flag on every row that shares the
 * tapped studentId and updates Links.selected_student_ids_list. It then calls notifyDataSetChanged
 * so that bind redraws all boxes from the flags. Bind sets isChecked from the flag each time, so
 * the state lives in the data rather than in recycled views.
 */
package com.cymevia.logisticbookingapp.Adpater

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.fenletro.schoolmanagementsystem.Network.Webutlis.Links
import com.fenletro.schoolmanagementsystem.Network.model.BatchStudent.StudentListDatum
import com.fenletro.schoolmanagementsystem.R

import de.hdodenhof.circleimageview.CircleImageView

class BatchInStudentItemAdapter(private var arrayList: List<StudentListDatum>, private val context: Context) :
    RecyclerView.Adapter<BatchInStudentItemAdapter.ViewHolder>() {

    // create a new view for view Holder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.batchin_student_detail_item_layout, parent, false)

        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // "" + studentProfilePhoto turns null into the text "null". The ic_engineer drawable shows
        // while the image loads.
        Glide.with(context).load("" + arrayList.get(position).studentProfilePhoto).placeholder(
                context.resources.getDrawable(
                    R.drawable.ic_engineer
                )
            ).into(holder.itemView.findViewById<CircleImageView>(R.id.stud_img))
        holder.itemView.findViewById<TextView>(R.id.name_txt).text = "" + arrayList.get(position).studentName
        holder.itemView.findViewById<TextView>(R.id.mobile_no_txt).text =
            "" + arrayList.get(position).studentContactNumber
        holder.itemView.findViewById<TextView>(R.id.email_txt).text = "" + arrayList.get(position).studentEmail


        // isChecked is set in both branches because a recycled holder may still show the previous
        // row's check.
        if (arrayList.get(position).isIs_selected){

            holder.itemView.findViewById<CheckBox>(R.id.in_batch_check_box).isChecked = true

        }else{

            holder.itemView.findViewById<CheckBox>(R.id.in_batch_check_box).isChecked = false

        }

        holder.itemView.findViewById<CheckBox>(R.id.in_batch_check_box).setOnClickListener {

            // Every row sharing the tapped row's studentId is toggled. The tapped row's flag
            // before the tap decides the direction.
            val was_selected = arrayList.get(position).isIs_selected
            // Each matching row is cleared and its id added to the list when the tapped row was
            // selected. Otherwise the row is set and the id removed. The !! throws if the tapped
            // row's studentId is null.
            for (i in 0..arrayList.size -1){

                if (arrayList.get(position).studentId!!.equals(arrayList.get(i).studentId)){


                    if (was_selected){

                        // This updates the tapped view at once. The rebind below sets it again
                        // from the flag.
                        holder.itemView.findViewById<CheckBox>(R.id.in_batch_check_box).isChecked = false

                        arrayList.get(i).isIs_selected = false

                        Links.selected_student_ids_list.add(arrayList.get(position).studentId!!)

                        Log.e("Seletced_id"," " + arrayList.get(position).studentId)

                    }else{

                        holder.itemView.findViewById<CheckBox>(R.id.in_batch_check_box).isChecked = true

                        arrayList.get(i).isIs_selected = true

                        Links.selected_student_ids_list.remove(arrayList.get(position).studentId!!)

                        Log.e("Seletced_id"," " + arrayList.get(position).studentId)


                    }

                }

            }

            // This redraws every checkbox, including other rows with the same studentId, from
            // their updated flags.
            notifyDataSetChanged()

        }

    }

    /**
     * The holder keeps no view references. Every bind looks views up with findViewById.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

}
