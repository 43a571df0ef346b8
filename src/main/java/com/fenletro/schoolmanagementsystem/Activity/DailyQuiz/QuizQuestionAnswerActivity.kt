/*
 * Shows the title of one quiz, found by the "Quiz_id" extra in the shared Links.quiz_list, so that
 * list must be loaded before this screen opens; the back icon closes it.
 */
package com.fenletro.schoolmanagementsystem.Activity.DailyQuiz

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.fenletro.schoolmanagementsystem.Network.Webutlis.Links
import com.fenletro.schoolmanagementsystem.R

class QuizQuestionAnswerActivity : AppCompatActivity() {
     var quiz_id:String=""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        setContentView(R.layout.activity_quiz_question_answer)

        init()
        click_fun()
    }

    private fun init() {
        // getStringExtra returns null when the extra is absent, and toString() turns that into the
        // text "null", which the lookup below then compares against.
        quiz_id=intent.getStringExtra("Quiz_id").toString()



        // The loop scans every entry with no break: if several share the id the last title stays,
        // and if none match the title keeps its layout text.
        for (i in 0..Links.quiz_list.size - 1) {
            if (quiz_id==Links.quiz_list[i].quizId){
                findViewById<TextView>(R.id.test_name_txt).text=Links.quiz_list[i].getmQuizTitle()+""
            }

        }

    }


    private fun click_fun() {
        findViewById<ImageView>(R.id.ivBack).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                finish()
            }
        })
    }
}
