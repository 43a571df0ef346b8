/*
 * Fetches the checked result of one test for one student, whose ids arrive as the student_id and
 * test_id extras. The returned questions are listed through QuestionListStudentItemAdapter on the
 * shared list screen.
 */
package com.fenletro.schoolmanagementsystem.Activity.Test

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.cymevia.logisticbookingapp.Adpater.QuestionListStudentItemAdapter
import com.fenletro.schoolmanagementsystem.Activity.Credentials
import com.fenletro.schoolmanagementsystem.Activity.api_calling
import com.fenletro.schoolmanagementsystem.Activity.open_list_screen
import com.fenletro.schoolmanagementsystem.Network.servicecall.ServiceCall
import com.fenletro.schoolmanagementsystem.R

/**
 * The checked test of student_id: each question with the answer the student gave.
 */
class TestResultActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val list = open_list_screen(R.string.results)
        val c = Credentials(this)
        // A missing extra becomes the text "null" and is still sent; the same holds for test_id.
        val student_id = intent.getStringExtra("student_id").toString()
        val test_id = intent.getStringExtra("test_id").toString()
        api_calling(ServiceCall.callCheckTestResult(this, c.auth_id, c.auth_token, c.user_type, c.ins_id, student_id, test_id)) {
            // With no question data in the reply, the list shows empty.
            list.adapter = QuestionListStudentItemAdapter(it.testQuestionListData ?: listOf(), this)
        }
    }
}
