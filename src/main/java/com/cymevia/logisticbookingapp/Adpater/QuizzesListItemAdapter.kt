/*
 * Shows a list of tests as rows with the title, type, closing time and remaining attempts, plus
 * action icons that depend on user_type. A user_type of "4" gets the attempt icon, and the results
 * icon too once the test is marked attempted. Any other user_type gets the view and students icons
 * instead. Each icon starts a test activity and passes the test id as an extra, and the results
 * icon also passes auth_id. Activities are started with FLAG_ACTIVITY_NEW_TASK so the supplied
 * context does not have to be an Activity.
 */
package com.cymevia.logisticbookingapp.Adpater

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenletro.schoolmanagementsystem.Activity.Test.DisplayAllQuestionsActivity
import com.fenletro.schoolmanagementsystem.Activity.Test.NewQuestionAnswerActivity
import com.fenletro.schoolmanagementsystem.Activity.Test.StartTestActivity
import com.fenletro.schoolmanagementsystem.Activity.Test.TestResultActivity
import com.fenletro.schoolmanagementsystem.Activity.Test.TestStudentListActivity
import com.fenletro.schoolmanagementsystem.Network.model.TestList.TestListDatum
import com.fenletro.schoolmanagementsystem.R
import kotlinx.android.synthetic.main.quiz_test_item_layout.view.*

class QuizzesListItemAdapter(
    var auth_id: String,
    var user_type: String,
    private var arrayList: List<TestListDatum>,
    private val context: Context
) : RecyclerView.Adapter<QuizzesListItemAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.quiz_test_item_layout, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    @SuppressLint("UseCompatLoadingForDrawables", "UseCompatTextViewDrawableXml")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.test_title_txt.text = arrayList[position].testTitle + ""
        holder.itemView.test_type_txt.text = "" + arrayList[position].khcType
        holder.itemView.test_time_date_txt.text = "Available till " + arrayList[position].khcUnPublishAt

        // Both branches set all four icon visibilities explicitly. This matters because rows are
        // recycled and an icon state left over from an earlier row would otherwise persist.
        // view_results_img becomes visible only when mTest_attempted equals "1".
        if (this.user_type == "4") {
            holder.itemView.view_results_img.visibility = View.GONE
            holder.itemView.attempt_img.visibility = View.VISIBLE
            holder.itemView.view_img.visibility = View.GONE
            holder.itemView.students_img.visibility = View.GONE
            if(arrayList[position].mTest_attempted.equals("1")){
                holder.itemView.view_results_img.visibility = View.VISIBLE
            }
        } else {
            holder.itemView.view_results_img.visibility = View.GONE
            holder.itemView.attempt_img.visibility = View.GONE
            holder.itemView.view_img.visibility = View.VISIBLE
            holder.itemView.students_img.visibility = View.VISIBLE
        }

        // The value "0" is shown as Unlimited. Any other value is shown as given, for example "3"
        // becomes "Attempts Left: 3".
        if(arrayList[position].khcAttempts.equals("0")){
            holder.itemView.test_attempts_txt.text = "Attempts Left: Unlimited"
        } else{
            holder.itemView.test_attempts_txt.text = "Attempts Left: " + arrayList[position].khcAttempts
        }

        // Listeners are reassigned on every bind, replacing any left on a recycled row, and each
        // captures the position it was bound with. This one reads user_type when clicked: "4"
        // opens NewQuestionAnswerActivity and any other value opens DisplayAllQuestionsActivity.
        // Both are passed the extra "Test_id".
        holder.itemView.view_img.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (user_type == "4") {
                    val intent = Intent(context, NewQuestionAnswerActivity::class.java)
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.putExtra("Test_id", "" + arrayList[position].testId)
                    context.startActivity(intent)
                } else {
                    val intent = Intent(context, DisplayAllQuestionsActivity::class.java)
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.putExtra("Test_id", "" + arrayList[position].testId)
                    context.startActivity(intent)
                }
            }
        })

        // Opens StartTestActivity for this row's test under the extra key "Test_id".
        holder.itemView.attempt_img.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent(context, StartTestActivity::class.java)
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("Test_id", "" + arrayList[position].testId)
                context.startActivity(intent)
            }
        })

        // Opens TestStudentListActivity for this row's test, using the same "Test_id" key.
        holder.itemView.students_img.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent(context, TestStudentListActivity::class.java)
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("Test_id", "" + arrayList[position].testId)
                context.startActivity(intent)
            }
        })

        // Unlike the other icons, this one passes the test id under the lowercase key "test_id"
        // and adds auth_id as "student_id". TestResultActivity must read these exact keys.
        holder.itemView.view_results_img.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent(context, TestResultActivity::class.java)
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("student_id", auth_id + "")
                intent.putExtra("test_id", "" + arrayList[position].testId)
                context.startActivity(intent)
            }
        })
    }

    // Stores no fields; row views are reached through itemView during binding.
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
