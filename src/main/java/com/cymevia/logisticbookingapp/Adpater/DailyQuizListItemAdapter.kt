/*
 * Binds each QuizDatum of the given list to a daily_quiz_item_layout row that shows its title and
 * description. A tap on the row starts StartQuizActivity with the quiz's id as the Quiz_id extra.
 * The delete icon hands that same id to the hosting DailyQuizActivity, which carries out the
 * delete. user_type is checked on every bind, so a recycled row never keeps the previous row's
 * icon visibility.
 */
package com.cymevia.logisticbookingapp.Adpater

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenletro.schoolmanagementsystem.Activity.DailyQuiz.DailyQuizActivity
import com.fenletro.schoolmanagementsystem.Activity.DailyQuiz.StartQuizActivity
import com.fenletro.schoolmanagementsystem.Network.model.Quiz.QuizDatum
import com.fenletro.schoolmanagementsystem.R

import kotlinx.android.synthetic.main.daily_quiz_item_layout.view.*

/**
 * The running quizzes: a tap opens the quiz, the delete icon (not for user type "4") deletes it
 * through DailyQuizActivity.
 */
class DailyQuizListItemAdapter(
    var auth_id: String,
    var user_type: String,
    private var arrayList: List<QuizDatum>,
    private val context: Context
) : RecyclerView.Adapter<DailyQuizListItemAdapter.ViewHolder>() {
    public class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.daily_quiz_item_layout, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The "" + prefix turns a null title into the text "null" instead of failing; the
        // description below works the same way.
        holder.itemView.quiz_title_txt.text = "" + arrayList[position].getmQuizTitle()
        holder.itemView.quiz_desc_txt.text = "" + arrayList[position].getmQuizDescription()
        // Both branches are needed because rows are recycled: setting only GONE would leave a
        // reused row's icon hidden for a user type that should see it.
        if (user_type.equals("4")) {
            holder.itemView.delete_icon.visibility = View.GONE
        } else {
            holder.itemView.delete_icon.visibility = View.VISIBLE
        }
        holder.itemView.daily_quiz_item_rel.setOnClickListener {
            val intent = Intent(context, StartQuizActivity::class.java)
            // The adapter holds a plain Context, which may not be an Activity, and starting an
            // activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // The id goes as a String, so a null quizId is sent as "null".
            intent.putExtra("Quiz_id", "" + arrayList[position].quizId)
            context.startActivity(intent)
        }
        holder.itemView.delete_icon.setOnClickListener {
            // Under any other context the delete tap does nothing.
            if (context is DailyQuizActivity) {
                context.api_calling_for_delete_quiz("" + arrayList[position].quizId)
            }
        }
    }
}
