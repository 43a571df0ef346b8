/*
 * Shows batch cards on a student dashboard and keeps the chosen batch in static fields on Links.
 * onBindViewHolder fills each row from its BatchListDatum. For the row whose isIs_selected flag is
 * set, it also writes selected_batch_id, payment_amount and selected_batch_is_purchase, so those
 * fields follow the selected row that was bound last. Tapping Select rewrites the flags on the
 * list items and rebinds every row. Tapping Buy on an unpurchased batch passes its price to
 * HomeStudentActivity.startPayment.
 */
package com.cymevia.logisticbookingapp.Adpater

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.fenletro.schoolmanagementsystem.Activity.HomeStudentActivity
import com.fenletro.schoolmanagementsystem.Network.Webutlis.Links
import com.fenletro.schoolmanagementsystem.Network.model.BatchList.BatchListDatum
import com.fenletro.schoolmanagementsystem.R

/**
 * The list's items are changed in place by the Select listener, so the selection lives in the data
 * and not in the views.
 */
class BatchDashboardItemAdapter(private var arrayList: List<BatchListDatum>, private val context: Context) :
    RecyclerView.Adapter<BatchDashboardItemAdapter.ViewHolder>() {

    // create a new view for view Holder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.batch_dashboard_detail_item_layout, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        Log.e("Batch","" + arrayList.size)
        return arrayList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // String concatenation turns a null bannerImage into the text "null". The defaul_bg
        // drawable shows while Glide loads.
        Glide.with(context).load("" + arrayList.get(position).bannerImage).placeholder(
                context.resources.getDrawable(
                    R.drawable.defaul_bg
                )
            ).into(holder.itemView.findViewById<ImageView>(R.id.batch_class_img))
        holder.itemView.findViewById<TextView>(R.id.batch_txt).text = "" + arrayList.get(position).batchName

        holder.itemView.findViewById<TextView>(R.id.price_txt).text = "₹" + arrayList.get(position).batchPrice

        // The offer price decides whether price_view shows. An empty value or "0" hides it, and
        // any other value shows "₹" + value, so "499" gives "₹499". The !! throws
        // NullPointerException when batchOfferPrice is null.
        if (arrayList.get(position).batchOfferPrice!!.isEmpty()){
            holder.itemView.findViewById<View>(R.id.price_view).visibility = View.GONE
        }else{

            if (arrayList.get(position).batchOfferPrice!!.equals("0")){
                holder.itemView.findViewById<TextView>(R.id.offer_price_txt).text = ""
                holder.itemView.findViewById<View>(R.id.price_view).visibility = View.GONE
            }else{
                holder.itemView.findViewById<TextView>(R.id.offer_price_txt).text = "₹" + arrayList.get(position).batchOfferPrice
                holder.itemView.findViewById<View>(R.id.price_view).visibility = View.VISIBLE

            }

        }
        // This runs after the offer-price block so that it overrides it. A Free batch always shows
        // "₹ 0", hides the offer view and hides Buy.
        if (arrayList.get(position).batchType.equals("Free")){
            holder.itemView.findViewById<TextView>(R.id.price_txt).text = "₹ 0"
            holder.itemView.findViewById<TextView>(R.id.offer_price_txt).text = ""
            holder.itemView.findViewById<View>(R.id.price_view).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.buy_text).visibility = View.GONE

        }else{

            holder.itemView.findViewById<TextView>(R.id.buy_text).visibility = View.VISIBLE
            var is_purchase : Boolean =  arrayList.get(position).getmIsPurchased()
            if (is_purchase){
                holder.itemView.findViewById<TextView>(R.id.buy_text).text = "Purchased"
            }else{
                holder.itemView.findViewById<TextView>(R.id.buy_text).text = "Buy"
            }
        }

        // payment_amount takes batchPrice, not the offer price. A batch counts as purchased when
        // getmIsPurchased is true or its type is "Free".
        if (arrayList.get(position).isIs_selected) {


            Log.e("position"," " + position)
            holder.itemView.findViewById<TextView>(R.id.select_text).text =
                "" + context.resources.getString(R.string.selected)

            Links.selected_batch_id = arrayList.get(position).batchId
            Links.payment_amount = arrayList.get(position).batchPrice

            var is_purchase : Boolean =  arrayList.get(position).getmIsPurchased()
            if (is_purchase){
                Links.selected_batch_is_purchase = true

            }else{
                if (arrayList.get(position).batchType.equals("Free")){
                    Links.selected_batch_is_purchase = true
                }else{
                    Links.selected_batch_is_purchase = false
                }

            }


        } else {
            holder.itemView.findViewById<TextView>(R.id.select_text).text =
                "" + context.resources.getString(R.string.select)
        }

        // The loop sets isIs_selected only at the position captured when this row was bound, and
        // clears every other index. At most one row ends up selected. selected_batch_is_purchase
        // is set at once, using the same Free-or-purchased rule as bind.
        holder.itemView.findViewById<TextView>(R.id.select_text).setOnClickListener {


            for (i in 0..arrayList.size -1) {


                if (i == position) {


                    arrayList.get(i).isIs_selected = true

                    if (arrayList.get(position).batchType.equals("Free")){
                        Links.selected_batch_is_purchase = true
                    }else{
                        if (arrayList.get(position).getmIsPurchased()){
                            Links.selected_batch_is_purchase = true
                        }else{
                            Links.selected_batch_is_purchase = false
                        }
                    }

                } else {
                    arrayList.get(i).isIs_selected = false
                }

            }

            // Rebinding refreshes the Select and Selected labels. Through the selected row's bind,
            // it also updates selected_batch_id and payment_amount.
            notifyDataSetChanged()

        }

        holder.itemView.findViewById<TextView>(R.id.buy_text).setOnClickListener {

            // Only unpurchased batches start a payment. The charge is the offer price, or
            // batchPrice when the offer price is empty, as the row then shows. toInt throws
            // NumberFormatException on a non-integer price.
            if (!arrayList.get(position).getmIsPurchased()){

                // With any other context the tap does nothing.
                if (context is HomeStudentActivity){

                    var price = arrayList.get(position).batchOfferPrice!!.ifEmpty { arrayList.get(position).batchPrice }

                    var value = price!!.toInt()

                    context.startPayment(value,arrayList.get(position).batchId!!)

                }

            }
            
        }


    }

    /**
     * The holder keeps no view references. Every bind looks views up by id.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

}
