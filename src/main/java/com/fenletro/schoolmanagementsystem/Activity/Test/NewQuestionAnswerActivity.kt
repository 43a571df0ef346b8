/*
 * Fetches the questions of one test for the current batch and stores them in the shared
 * Links.test_question_list2; the result itself draws nothing on screen beyond the loading overlay
 * and error Snackbars. init first empties Links.Correct_student_ans and reads the test id from the
 * intent, then sends the request with the login values from the "School App" preferences. Only a
 * reply whose success is 1 reaches set_data.
 */
package com.fenletro.schoolmanagementsystem.Activity.Test

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.snackbar.Snackbar
import com.fenletro.schoolmanagementsystem.Network.Webutlis.Links
import com.fenletro.schoolmanagementsystem.Network.model.TestDemo.TestDemoBaseResponse
import com.fenletro.schoolmanagementsystem.Network.servicecall.ServiceCall
import com.fenletro.schoolmanagementsystem.R

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NewQuestionAnswerActivity: AppCompatActivity() {
    var test_id = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val decorView = window.decorView
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        setContentView(R.layout.activity_new_question_answer)
        init()
        click_fun()
    }
    private fun init(){
        // Links.Correct_student_ans is emptied on every creation of this screen, before the
        // request is sent, so its earlier contents never carry into a new opening.
        Links.Correct_student_ans.clear()
        // A missing "Test_id" extra becomes the text "null" through toString, and that text is
        // sent as the id.
        test_id = intent.getStringExtra("Test_id").toString()
        api_calling_for_get_test_question()
    }
    private fun api_calling_for_get_test_question(){
        findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.VISIBLE
        //api call
        val sp = getSharedPreferences("School App", Context.MODE_PRIVATE)
        val Auth_id: String? = sp.getString("Auth_ID", "")
        val Auth_Token: String? = sp.getString("Auth_Token", "")
        val User_Type: String? = sp.getString("User_Type", "")
        val Ins_id: String? = sp.getString("Ins_id", "")

        // Uses callGetTestQuestion2, which answers with a TestDemoBaseResponse, and, like the
        // question list screen, takes the batch from Links.selected_batch_id.
        val call: Call<TestDemoBaseResponse> =
            ServiceCall.callGetTestQuestion2(this@NewQuestionAnswerActivity,Auth_id, Auth_Token, User_Type, Ins_id,test_id,Links.selected_batch_id)

        call.enqueue(object : Callback<TestDemoBaseResponse> {
            override fun onResponse(call: Call<TestDemoBaseResponse>, response: Response<TestDemoBaseResponse>) {
                // The overlay is hidden before the reply is inspected, so it disappears on success
                // and on error alike.
                findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.GONE
                if (response.isSuccessful) {
                    val success = response.body()?.success
                    if (success != null && success.toInt() == 1) {
                           set_data(response)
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
            override fun onFailure(call: Call<TestDemoBaseResponse>, t: Throwable) {
                findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.GONE
                Snackbar.make(findViewById(R.id.main_layout), "" + t.message, Snackbar.LENGTH_LONG).show()
            }
        })
    }
    private fun set_data(response: Response<TestDemoBaseResponse>) {
        // The body's list replaces whatever Links.test_question_list2 held before; set_data runs
        // only after success was found to be 1.
        Links.test_question_list2 = response.body()!!.testQuestionListData
        // The size is logged at error level under the tag Test_Q_size, for example " 5" for five
        // questions.
        Log.e("Test_Q_size"," " + Links.test_question_list2.size)
    }

    private fun click_fun(){

    }
}
