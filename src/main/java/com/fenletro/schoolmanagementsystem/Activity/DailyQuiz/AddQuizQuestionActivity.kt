/*
 * Collects a quiz title, a description and a shared list of questions, then submits them to the
 * server as one quiz. The questions live in the static Links.create_question_list. A fresh create
 * clears that list, and each onResume binds it again to the RecyclerView. The floating button
 * opens AddQuestionActivity with Edit "no" and position "0". Tapping the submit text checks both
 * fields, stores a CreateQuiz in Links.create_quiz and enqueues the add-quiz call. After a success
 * response the screen closes 1.5 seconds later.
 */
package com.fenletro.schoolmanagementsystem.Activity.DailyQuiz

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.cymevia.logisticbookingapp.Adpater.QuestionListDBItemAdapter
import com.fenletro.schoolmanagementsystem.Model.CreateQuiz
import com.fenletro.schoolmanagementsystem.Network.Webutlis.Links
import com.fenletro.schoolmanagementsystem.Network.model.BaseResponse
import com.fenletro.schoolmanagementsystem.Network.servicecall.ServiceCall
import com.fenletro.schoolmanagementsystem.R

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddQuizQuestionActivity : AppCompatActivity() {

    /**
     * Index parsed from the "position" extra in init.
     */
    var selected_pos = 0
    /**
     * Holds the "Edit" extra as text. A missing extra becomes the string "null" through
     * toString(), which takes the create branch.
     */
    var is_edit: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val decorView = getWindow().getDecorView()
        // Assigning only this flag replaces any other system UI flags and gives dark status bar
        // icons.
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        // FLAG_SECURE keeps the window contents out of screenshots and non-secure displays.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        setContentView(R.layout.activity_add_quiz_question)

        init()
        click_fun()
    }

    private fun init() {
        is_edit = intent.getStringExtra("Edit").toString()
        // A missing or empty "position" extra throws NumberFormatException here, so callers must
        // send a numeric string.
        selected_pos = intent.getStringExtra("position").toString().toInt()
        if (is_edit == "yes") {
            for (i in 0..Links.quiz_list.size - 1) {
                if (selected_pos.equals(i)) {

                }
            }
        } else {
            // Clearing the shared list keeps questions left from an earlier visit out of this
            // quiz's display and submission.
            Links.create_question_list.clear()

            val add_quiz_rv_list = findViewById<RecyclerView>(R.id.add_quiz_rv_list)
            add_quiz_rv_list.layoutManager = LinearLayoutManager(
                applicationContext, LinearLayoutManager.VERTICAL, false
            )
            val questionListItemAdapter = QuestionListDBItemAdapter(
                Links.create_question_list, this
            )
            add_quiz_rv_list.adapter = questionListItemAdapter

            Log.e("Quiz_size", "" + Links.create_question_list.size)
        }
    }

    private fun click_fun() {
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            this@AddQuizQuestionActivity.finish()
        }
        findViewById<FloatingActionButton>(R.id.add_question_detail_fab).setOnClickListener {
            var intent = Intent(this@AddQuizQuestionActivity, AddQuestionActivity::class.java)
            intent.putExtra("Edit", "no")
            intent.putExtra("position", "0")
            startActivity(intent)
        }
        findViewById<TextView>(R.id.add_quiz_txt).setOnClickListener {
            // With no questions in the list, submit does nothing and shows no message.
            if (Links.create_question_list.size > 0) {
                validation()
            }
        }
    }

    /**
     * Checks the title first, then the description, so only the first empty field shows an error.
     * For example, title "Maths" with an empty description clears the title error, sets the
     * description error and sends nothing.
     */
    private fun validation() {
        if (findViewById<EditText>(R.id.et_quiz_title).text.toString().length == 0) {
            // clear_error runs before each error is set, so a stale message under the other field
            // disappears.
            clear_error()
            findViewById<TextView>(R.id.et_quiz_title_error).text =
                resources.getText(R.string.quiz_title_error)
        } else if (findViewById<EditText>(R.id.et_quiz_desc).text.toString().length == 0) {
            clear_error()
            findViewById<TextView>(R.id.et_quiz_desc_error).text =
                resources.getText(R.string.quiz_desc_error)
        } else {
            clear_error()

            // Each credential missing from the "School App" preferences is passed on as "".
            val shared = getSharedPreferences("School App", Context.MODE_PRIVATE)
            val auth_id = shared.getString("Auth_ID", "")
            val auth_token = shared.getString("Auth_Token", "")
            val user_type = shared.getString("User_Type", "")
            val ins_id = shared.getString("Ins_id", "")


            // Uses Links.selected_batch_id and the shared question list as they stand at submit
            // time. The request sends whatever is stored in Links.create_quiz.
            Links.create_quiz = CreateQuiz(
                auth_id, auth_token, user_type, ins_id, Links.selected_batch_id,
                findViewById<EditText>(R.id.et_quiz_title).text.toString(),
                findViewById<EditText>(R.id.et_quiz_desc).text.toString(),
                Links.create_question_list
            )
            api_calling_for_add_quiz()
        }
    }

    private fun clear_error() {
        findViewById<TextView>(R.id.et_quiz_title_error).text = null
        findViewById<TextView>(R.id.et_quiz_desc_error).text = null
    }

    /**
     * A new adapter is built on every resume so questions added in AddQuestionActivity show on
     * return. In create mode this also runs right after onCreate, so the list is bound twice on
     * first open.
     */
    override fun onResume() {
        super.onResume()
        val add_quiz_rv_list = findViewById<RecyclerView>(R.id.add_quiz_rv_list)
        val questionListItemAdapter = QuestionListDBItemAdapter(
            Links.create_question_list, this
        )
        add_quiz_rv_list.adapter = questionListItemAdapter
    }

    private fun api_calling_for_add_quiz() {
        // The loading overlay stays up until one of the two callbacks hides it.
        findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.VISIBLE
        val addQuizCall = ServiceCall.callAddDailyQuiz(this@AddQuizQuestionActivity, Links.create_quiz)
        addQuizCall.enqueue(object : Callback<BaseResponse> {
            override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.GONE
                if (response.isSuccessful) {
                    // Success means the body's success field converts to 1. A null body compares
                    // unequal, and its message then shows as the text "null".
                    if (response.body()?.success?.toInt() == 1) {
                        Snackbar.make(
                            findViewById(R.id.main_layout), "" + response.body()?.message,
                            Snackbar.LENGTH_LONG
                        ).show()
                        // The delay leaves the Snackbar visible before the screen closes.
                        withDelay(1500) {
                            finish()
                        }
                    } else {
                        Snackbar.make(
                            findViewById(R.id.main_layout), "" + response.body()?.message,
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                } else {
                    // Retrofit returns a null body() for non-2xx responses, so this message is
                    // normally "null".
                    Snackbar.make(
                        findViewById(R.id.main_layout), "" + response.body()?.message,
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            }

            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.GONE
                Snackbar.make(
                    findViewById(R.id.main_layout), "" + t.message,
                    Snackbar.LENGTH_LONG
                ).show()
            }
        })
    }

    /**
     * The Handler is bound to the calling thread's Looper, so block runs on that thread after
     * delay milliseconds (1000 by default).
     */
    fun withDelay(delay: Long = 1000, block: () -> Unit) {
        Handler().postDelayed({
            block()
        }, delay)
    }
}
