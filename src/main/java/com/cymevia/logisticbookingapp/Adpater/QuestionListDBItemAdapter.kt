/*
 * Lists CreateQuestion items as rows numbered from their adapter position. A tap sends
 * AddQuestionActivity into edit mode with Edit set to yes and the row's index as the position
 * extra, rather than the question itself. Nothing is stored outside the list the adapter was
 * given.
 */
package com.cymevia.logisticbookingapp.Adpater

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenletro.schoolmanagementsystem.Activity.DailyQuiz.AddQuestionActivity
import com.fenletro.schoolmanagementsystem.Model.CreateQuestion
import com.fenletro.schoolmanagementsystem.R

import kotlinx.android.synthetic.main.question_list_db_item_layout.view.*

/**
 * The questions of the quiz being built; a tap opens that question for editing.
 */
class QuestionListDBItemAdapter(
    private var arrayList: List<CreateQuestion>,
    private val context: Context
) : RecyclerView.Adapter<QuestionListDBItemAdapter.ViewHolder>() {
    public class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.question_list_db_item_layout, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Numbering starts at 1: position 0 shows "1." and position 4 shows "5.".
        holder.itemView.question_no_txt.text = (position + 1).toString() + "."
        // A null question text shows as "null".
        holder.itemView.question_txt.text = "" + arrayList[position].question
        holder.itemView.question_item_rel.setOnClickListener {
            val intent = Intent(context, AddQuestionActivity::class.java)
            intent.putExtra("Edit", "yes")
            // Sent as text such as "3", not as an Int.
            intent.putExtra("position", "" + position)
            context.startActivity(intent)
        }
    }
}
