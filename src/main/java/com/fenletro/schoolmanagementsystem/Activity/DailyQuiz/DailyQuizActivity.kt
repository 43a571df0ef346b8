/*
 * Requests the daily quizzes with status "running" for the batch in Links.selected_batch_id, lists
 * them, and lets the user delete one or open the add screen. onCreate sets up the window and a
 * vertical layout manager, and onResume then loads the list, so the layout manager always exists
 * before an adapter is attached. Both network methods read the same four session values from the
 * "School App" preferences. They also share Links.quiz_list with the other quiz screens. A
 * successful delete triggers a fresh load, so the list always follows the server after a change.
 */
package com.fenletro.schoolmanagementsystem.Activity.DailyQuiz

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.cymevia.logisticbookingapp.Adpater.DailyQuizListItemAdapter
import com.fenletro.schoolmanagementsystem.Network.Webutlis.Links
import com.fenletro.schoolmanagementsystem.Network.model.BaseResponse
import com.fenletro.schoolmanagementsystem.Network.model.Quiz.QuizListBaseResponse
import com.fenletro.schoolmanagementsystem.Network.servicecall.ServiceCall
import com.fenletro.schoolmanagementsystem.R

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DailyQuizActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigning this flag gives dark status bar icons for a light background, and it replaces
        // any other system UI flags set on the decor view.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        // FLAG_SECURE keeps the window out of screenshots, screen recordings and the recent-apps
        // preview.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        setContentView(R.layout.activity_daily_quiz)

        init()
        click_fun()
    }

    private fun init() {
        // Only the layout manager is set here; the adapter is attached later in onResponse, once
        // quiz data has arrived.
        findViewById<RecyclerView>(R.id.quiz_detail_rv).layoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
    }

    /**
     * The list is fetched on every resume, so a quiz just added shows on return from the add
     * screen.
     */
    override fun onResume() {
        super.onResume()
        this.api_calling_for_get_quiz()
    }

    private fun click_fun() {
        findViewById<ImageView>(R.id.ivBack).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                finish()
            }
        })

        findViewById<FloatingActionButton>(R.id.add_quiz_detail_fab).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val i: Intent = Intent(this@DailyQuizActivity, AddQuizQuestionActivity::class.java)
                // Both extras are put as strings, "no" and "0", not as a boolean and an int.
                i.putExtra("Edit", "no")
                i.putExtra("position", "0")
                startActivity(i)
            }
        })

    }

    /**
     * Missing preference keys fall back to "", so an absent session sends empty values instead of
     * failing here. The loading overlay is shown before enqueue and hidden first in both
     * callbacks, which Retrofit runs on the main thread on Android, so it covers the request
     * however it ends.
     */
    private fun api_calling_for_get_quiz() {
        val sharedpreferences: SharedPreferences =
            getSharedPreferences("School App", Context.MODE_PRIVATE)
        val auth_id: String? =sharedpreferences.getString("Auth_ID", "")
        val auth_token: String? =sharedpreferences.getString("Auth_Token", "")
        val user_type: String? =sharedpreferences.getString("User_Type", "")
        val ins_id: String? =sharedpreferences.getString("Ins_id", "")

        findViewById<RelativeLayout>(R.id.loading_layout).visibility =View.VISIBLE ;

        ServiceCall.callGetDailyQuizList(this@DailyQuizActivity,auth_id,auth_token,user_type,ins_id,Links.selected_batch_id,"running").enqueue(object :
            Callback<QuizListBaseResponse> {
            override fun onFailure(call: Call<QuizListBaseResponse>, t: Throwable) {
                findViewById<RelativeLayout>(R.id.loading_layout).visibility =View.GONE ;
                Snackbar.make(
                    findViewById<RelativeLayout>(R.id.main_layout),
                    t.message.toString() + "",
                    Snackbar.LENGTH_LONG
                ).show()
            }

            override fun onResponse(call: Call<QuizListBaseResponse>, response: Response<QuizListBaseResponse>) {
                findViewById<RelativeLayout>(R.id.loading_layout).visibility =View.GONE ;
                if (response.isSuccessful){
                    // success is converted with toInt() and compared with 1. A body with success 1
                    // takes the list path, while 0, any other number, or a null body or field
                    // falls to the snackbar with the server's message.
                    if (response.body()?.success?.toInt()==1){
                        // The shared list is cleared before the null check, so a successful reply
                        // with no quizData leaves it, and the adapter that holds it, empty.
                        Links.quiz_list.clear()
                        findViewById<RecyclerView>(R.id.quiz_detail_rv).adapter?.notifyDataSetChanged()
                        if (response.body()!!.quizData!=null){
                            // The shared list is replaced rather than refilled, and a new adapter
                            // is built on that new object, so the adapter and Links.quiz_list hold
                            // the same list that the start and question screens search by quiz id.
                            Links.quiz_list=response.body()!!.quizData!!
                            findViewById<RecyclerView>(R.id.quiz_detail_rv).adapter= DailyQuizListItemAdapter(auth_id.toString(),user_type.toString(),Links.quiz_list,this@DailyQuizActivity)
                        }

                    }else{
                        Snackbar.make(
                            findViewById<RelativeLayout>(R.id.main_layout),
                            response.body()?.message.toString() + "",
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                }else{
                    // Replies whose HTTP status is not successful land here.
                    Snackbar.make(
                        findViewById<RelativeLayout>(R.id.main_layout),
                        response.body()?.message.toString() + "",
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            }
        })
    }

    /**
     * Public, unlike the loader, so it can be called from outside the activity with the id of the
     * quiz to remove; it sends the same session values and batch id as the loader.
     */
    fun api_calling_for_delete_quiz(quiz_id:String) {
        val sharedpreferences: SharedPreferences =
            getSharedPreferences("School App", Context.MODE_PRIVATE)
        val auth_id: String? =sharedpreferences.getString("Auth_ID", "")
        val auth_token: String? =sharedpreferences.getString("Auth_Token", "")
        val user_type: String? =sharedpreferences.getString("User_Type", "")
        val ins_id: String? =sharedpreferences.getString("Ins_id", "")

        findViewById<RelativeLayout>(R.id.loading_layout).visibility =View.VISIBLE ;

        ServiceCall.callDeleteDailyQuiz(this@DailyQuizActivity,auth_id,auth_token,user_type,ins_id,Links.selected_batch_id,quiz_id).enqueue(object :
            Callback<BaseResponse> {
            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                findViewById<RelativeLayout>(R.id.loading_layout).visibility =View.GONE ;
                Snackbar.make(
                    findViewById<RelativeLayout>(R.id.main_layout),
                    t.message.toString() + "",
                    Snackbar.LENGTH_LONG
                ).show()
            }

            override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                findViewById<RelativeLayout>(R.id.loading_layout).visibility =View.GONE ;
                if (response.isSuccessful){
                    if (response.body()?.success?.toInt()==1){

                        Snackbar.make(
                            findViewById<RelativeLayout>(R.id.main_layout),
                            response.body()?.message.toString() + "",
                            Snackbar.LENGTH_LONG
                        ).show()
                        // Reloading shows the overlay again and rebuilds the list from the server,
                        // so the deleted quiz disappears without any local edit of
                        // Links.quiz_list.
                        api_calling_for_get_quiz()


                    }else{
                        Snackbar.make(
                            findViewById<RelativeLayout>(R.id.main_layout),
                            response.body()?.message.toString() + "",
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                }else{
                    Snackbar.make(
                        findViewById<RelativeLayout>(R.id.main_layout),
                        response.body()?.message.toString() + "",
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            }
        })
    }


}
