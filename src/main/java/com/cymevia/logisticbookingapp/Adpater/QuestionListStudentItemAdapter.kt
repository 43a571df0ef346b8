/*
 * Shows a list of test questions as rows with the question number, positive and negative marks,
 * the correct answer, the question and explanation rendered from HTML, and the student's submitted
 * option highlighted. RecyclerView calls onCreateViewHolder to inflate a row and then
 * onBindViewHolder to fill it for a list position. getItemCount ties the row count to the list
 * passed in. The ViewHolder stores nothing, so each bind looks up the row's views through
 * synthetic accessors on itemView.
 */
package com.cymevia.logisticbookingapp.Adpater

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenletro.schoolmanagementsystem.Network.model.CheckTestResult.TestQuestionListDatum
import com.fenletro.schoolmanagementsystem.R
import kotlinx.android.synthetic.main.question_test_item_layout.view.*
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter

/**
 * Takes the question list at construction and never changes it. The context is used to inflate
 * rows and to read strings, drawables and colors.
 */
class QuestionListStudentItemAdapter(
    private var arrayList: List<TestQuestionListDatum>,
    private val context: Context
) : RecyclerView.Adapter<QuestionListStudentItemAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.question_test_item_layout, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    @SuppressLint("UseCompatLoadingForDrawables", "UseCompatTextViewDrawableXml")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Position is zero-based, so the first row shows 1, the second 2, and so on.
        holder.itemView.question_no_txt.text = (position + 1).toString() + ""
        holder.itemView.marks_txt.text = "" + arrayList[position].khcCorrectMarks
        holder.itemView.negative_marks_txt.text = "" + arrayList[position].khcIncorrectMarks
        // Puts the localized label in front of the stored answer, separated by a space.
        holder.itemView.correct_answer_txt.text = "${context.resources.getString(R.string.correct_answer)} ${arrayList[position].khcAnswer}"
        val questionhtml: String? = arrayList[position].khcMainHtml
        // HtmlHttpImageGetter is bound to the target TextView so images referenced in the HTML
        // load into that same view.
        holder.itemView.question_detail_txt.setHtml(
            questionhtml,
            HtmlHttpImageGetter(holder.itemView.question_detail_txt)
        )
        val explanationhtml: String? = arrayList[position].khcExplanationHtml
        holder.itemView.explanation_detail_txt.setHtml(
            explanationhtml,
            HtmlHttpImageGetter(holder.itemView.explanation_detail_txt)
        )

        // All four options are reset to the default border and header text color before any
        // highlight is applied. Rows are recycled, so without this reset a highlight from an
        // earlier bound question would remain on the new one.
        holder.itemView.answer_a_txt.background = context.resources.getDrawable(R.drawable.answer_border)
        holder.itemView.answer_a_txt.setTextColor(context.resources.getColor(R.color.textHeader))
        holder.itemView.answer_b_txt.background = context.resources.getDrawable(R.drawable.answer_border)
        holder.itemView.answer_b_txt.setTextColor(context.resources.getColor(R.color.textHeader))
        holder.itemView.answer_c_txt.background = context.resources.getDrawable(R.drawable.answer_border)
        holder.itemView.answer_c_txt.setTextColor(context.resources.getColor(R.color.textHeader))
        holder.itemView.answer_d_txt.background = context.resources.getDrawable(R.drawable.answer_border)
        holder.itemView.answer_d_txt.setTextColor(context.resources.getColor(R.color.textHeader))

        // Only the option matching submittedAnswer is highlighted, compared case-sensitively
        // against "A" to "D". Any other value leaves all four options in the default style. The
        // highlight marks the submitted choice whether or not it matches khcAnswer.
        if(arrayList[position].submittedAnswer.equals("A")){
            holder.itemView.answer_a_txt.background = context.resources.getDrawable(R.drawable.correct_answer_border)
            holder.itemView.answer_a_txt.setTextColor(context.resources.getColor(R.color.white))
        } else if(arrayList[position].submittedAnswer.equals("B")){
            holder.itemView.answer_b_txt.background = context.resources.getDrawable(R.drawable.correct_answer_border)
            holder.itemView.answer_b_txt.setTextColor(context.resources.getColor(R.color.white))
        } else if(arrayList[position].submittedAnswer.equals("C")){
            holder.itemView.answer_c_txt.background = context.resources.getDrawable(R.drawable.correct_answer_border)
            holder.itemView.answer_c_txt.setTextColor(context.resources.getColor(R.color.white))
        } else if(arrayList[position].submittedAnswer.equals("D")){
            holder.itemView.answer_d_txt.background = context.resources.getDrawable(R.drawable.correct_answer_border)
            holder.itemView.answer_d_txt.setTextColor(context.resources.getColor(R.color.white))
        }
    }

    /**
     * Holds no fields of its own; views are reached through itemView at bind time.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
