/*
 * Shows the instruction page for one quiz, identified by the "Quiz_id" extra, and for one user
 * type a button that opens the question screen with the same id. Title and description come from
 * the shared Links.quiz_list, and the user type comes from the "School App" preferences. All of
 * this is read once in onCreate, so changes to the list or to the stored user type while the
 * screen is open are not shown.
 */
package com.fenletro.schoolmanagementsystem.Activity.DailyQuiz

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.fenletro.schoolmanagementsystem.Network.Webutlis.Links
import com.fenletro.schoolmanagementsystem.R

class StartQuizActivity : AppCompatActivity() {
    var quiz_id:String=""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        setContentView(R.layout.activity_start_quiz)

        init()
        click_fun()
    }
    private fun init() {
        // An absent extra becomes the text "null" here, and that same text is forwarded to the
        // next screen.
        quiz_id=intent.getStringExtra("Quiz_id").toString()

        findViewById<TextView>(R.id.general_instruction_detail_txt).text="\u2022 This a multiple choice question format test.\n" +
                "\u2022 You can click on a choice to select it. After selecting your choice click on \"Save and Next\" to save your answer.\n" +
                "\u2022 You can use the sidebar on the right to navigate through the questions and sections\n" +
                "\u2022 The questions in the sidebar change color based on their status. The color legend is in the sidebar itself .\n" +
                "\u2022 The timer is on the top-left. Test will auto submit when time expires.\n" +
                "\u2022 If you choose to close the test in between,you may not be able to enter again.\n" +
                "\u2022 If you want to skip a question you can select none of the choice and click on \"Save and Next\".\n" +
                "\u2022 You can submit your test using the button named \"Submit\" in the top-right."



        // This is the same linear search as on the question screen: with no break the last match
        // wins, and with no match both fields keep their layout text.
        for (i in 0..Links.quiz_list.size - 1) {
            if (quiz_id==Links.quiz_list[i].quizId){
                findViewById<TextView>(R.id.quiz_title_txt).text=Links.quiz_list[i].getmQuizTitle()+""
                findViewById<TextView>(R.id.quiz_desc_txt).text=Links.quiz_list[i].getmQuizDescription()+""
            }

        }

        val sharedpreferences: SharedPreferences =
            getSharedPreferences("School App", Context.MODE_PRIVATE)
        val user_type: String? =sharedpreferences.getString("User_Type", "")
        // equals with ignoreCase false needs an exact match, so only a stored "4" shows the
        // button; any other value, or "" when the key is missing, hides it.
        if (user_type.equals("4",false)){
            findViewById<Button>(R.id.btn_submit).visibility=View.VISIBLE
        }else{
            findViewById<Button>(R.id.btn_submit).visibility=View.GONE
        }
    }

    private fun click_fun() {
        findViewById<ImageView>(R.id.ivBack).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                finish()
            }
        })

        findViewById<Button>(R.id.btn_submit).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val i: Intent = Intent(this@StartQuizActivity, QuizQuestionAnswerActivity::class.java)
                // Prefixing "" keeps the extra a String, so the question screen can read it with
                // getStringExtra under the same "Quiz_id" key.
                i.putExtra("Quiz_id", "" + quiz_id)
                startActivity(i)
            }
        })
    }
}
