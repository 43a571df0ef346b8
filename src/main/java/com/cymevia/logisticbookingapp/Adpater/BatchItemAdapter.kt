/*
 * Lists batches with banner, name and free or paid type, and each row has two buttons that open
 * other screens. Show Students starts BatchStudentListActivity with the batch id, price and an
 * Edit flag. View Batch starts AddBatchClassActivity with the row position as a string and the
 * same Edit flag. Both intents set FLAG_ACTIVITY_NEW_TASK, which Android requires when the
 * starting context is not an Activity.
 */
package com.cymevia.logisticbookingapp.Adpater

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.fenletro.schoolmanagementsystem.Activity.Batch.AddBatchClassActivity
import com.fenletro.schoolmanagementsystem.Activity.Batch.BatchStudentListActivity
import com.fenletro.schoolmanagementsystem.Network.model.BatchList.BatchListDatum
import com.fenletro.schoolmanagementsystem.R

class BatchItemAdapter(
    private var arrayList: List<BatchListDatum>,
    private val context: Context
) :
    RecyclerView.Adapter<BatchItemAdapter.ViewHolder>() {

    // create a new view for view Holder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.batch_detail_item_layout, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Glide.with(context).load("" + arrayList.get(position).bannerImage).placeholder(
            context.resources.getDrawable(
                R.drawable.defaul_bg
            )
        ).into(holder.itemView.findViewById<ImageView>(R.id.batch_class_img))

        // String concatenation shows a null name or type as "null".
        holder.itemView.findViewById<TextView>(R.id.batch_class_txt).text = "" + arrayList.get(position).batchName

        holder.itemView.findViewById<TextView>(R.id.free_paid_txt).text = "" + arrayList.get(position).batchType

        holder.itemView.findViewById<Button>(R.id.btn_show_student).setOnClickListener {

            // Extras are sent as strings built with "" +, so a batchId of 12 arrives as "12" and a
            // null one as "null". Batch_Amount carries batchPrice, not the offer price.
            var intent = Intent(context,BatchStudentListActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("Batch_id","" + arrayList.get(position).batchId)
                .putExtra("Batch_Amount","" + arrayList.get(position).batchPrice)
                .putExtra("Edit","yes")
            context.startActivity(intent)


        }

        holder.itemView.findViewById<Button>(R.id.btn_view_batch).setOnClickListener {

            var intent = Intent(context, AddBatchClassActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The position is captured when the row is bound, so the third row sends "2".
            intent.putExtra("position", "" + position)
            intent.putExtra("Edit", "yes")
            context.startActivity(intent)

        }


    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

}
