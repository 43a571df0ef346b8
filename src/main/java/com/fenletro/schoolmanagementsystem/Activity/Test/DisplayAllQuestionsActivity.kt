/*
 * Shows the questions of one test, identified by an id from the launching intent, in a vertical
 * list. init reads the id and attaches the layout manager, then requests the questions for that
 * test and for the batch currently held in Links.selected_batch_id, sending the login values from
 * the "School App" preferences. A reply with success equal to 1 and a non-null list replaces
 * Links.test_question_list, and a new QuestionListStudentItemAdapter is built over it. Other
 * replies only show a Snackbar with the server's message.
 */
package com.fenletro.schoolmanagementsystem.Activity.Test

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.cymevia.logisticbookingapp.Adpater.QuestionListStudentItemAdapter
import com.fenletro.schoolmanagementsystem.Network.Webutlis.Links
import com.fenletro.schoolmanagementsystem.Network.model.TestQuestion.TestQuestionBaseResponse
import com.fenletro.schoolmanagementsystem.Network.servicecall.ServiceCall
import com.fenletro.schoolmanagementsystem.R

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DisplayAllQuestionsActivity: AppCompatActivity() {

    /**
     * Holds the test id for the whole screen; it starts empty and is set in init before the
     * request is built.
     */
    var test_id = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val decorView = window.decorView
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        setContentView(R.layout.activity_display_all_questions)
        init()
        click_fun()
    }

    private fun init(){

        // getStringExtra gives null when no "Test_id" extra was passed, and toString turns that
        // into the text "null", which is then sent as the id.
        test_id = intent.getStringExtra("Test_id").toString()

        findViewById<RecyclerView>(R.id.display_question_rv).layoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)

        api_calling_for_get_test_detail()
    }
    private fun click_fun(){

        findViewById<ImageView>(R.id.ivBack).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })

    }
    /**
     * Nothing reloads the list on resume, so the questions are fetched once each time the activity
     * is created.
     */
    private fun api_calling_for_get_test_detail(){
        // The overlay is hidden first thing in both callbacks, whatever the outcome.
        findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.VISIBLE

        //api call
        val sp = getSharedPreferences("School App", Context.MODE_PRIVATE)
        val Auth_id: String? = sp.getString("Auth_ID", "")
        val Auth_Token: String? = sp.getString("Auth_Token", "")
        val User_Type: String? = sp.getString("User_Type", "")
        val Ins_id: String? = sp.getString("Ins_id", "")

        // The batch id comes from the shared Links object, so an earlier screen must have set it,
        // and the value held at this moment is the one sent.
        val call: Call<TestQuestionBaseResponse> =
            ServiceCall.callGetTestQuestion(this@DisplayAllQuestionsActivity,Auth_id, Auth_Token, User_Type, Ins_id,test_id,Links.selected_batch_id)

        call.enqueue(object : Callback<TestQuestionBaseResponse> {
            override fun onResponse(call: Call<TestQuestionBaseResponse>, response: Response<TestQuestionBaseResponse>) {
                findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.GONE
                if (response.isSuccessful) {
                    val success = response.body()?.success


                    if (success != null && success.toInt() == 1) {
                         // When success is 1 but the list is null, nothing changes: no adapter is
                         // set, no message is shown, and the RecyclerView stays empty.
                         if (response.body()!!.testQuestionListData != null) {


                             Links.test_question_list = response.body()!!.testQuestionListData!!
                             // The adapter is given this activity, not the application context, as
                             // its context.
                             findViewById<RecyclerView>(R.id.display_question_rv).adapter = QuestionListStudentItemAdapter(Links.test_question_list, this@DisplayAllQuestionsActivity)

                        }
                    }
                    else {
                        Snackbar.make(findViewById(R.id.main_layout), "" + response.body()?.message, Snackbar.LENGTH_LONG)
                            .show()
                    }
                } else {
                    Snackbar.make(findViewById(R.id.main_layout), "" + response.body()?.message, Snackbar.LENGTH_LONG)
                        .show()
                }
            }
            override fun onFailure(call: Call<TestQuestionBaseResponse>, t: Throwable) {
                findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.GONE
                Snackbar.make(findViewById(R.id.main_layout), "" + t.message, Snackbar.LENGTH_LONG).show()
            }
        })
    }

}
