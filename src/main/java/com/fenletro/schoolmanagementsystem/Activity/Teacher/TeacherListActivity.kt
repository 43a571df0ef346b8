/*
 * Shows the institute's teachers in a vertical list with a total count, fetched from the server
 * through ServiceCall using the login values kept in the "School App" preferences. The fetched
 * list is stored in the shared Links.teacher_list, and that same list is handed to
 * TeacherItemAdapter, so the screen and Links hold the same data. onCreate inflates the layout,
 * then init attaches the layout manager and starts the request, and click_fun wires the back and
 * add buttons. onResume repeats the request, so the list is fetched again whenever the screen
 * comes back into view, such as after AddTeacherActivity closes.
 */
package com.fenletro.schoolmanagementsystem.Activity.Teacher

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.cymevia.logisticbookingapp.Adpater.TeacherItemAdapter
import com.fenletro.schoolmanagementsystem.Network.Webutlis.Links
import com.fenletro.schoolmanagementsystem.Network.model.TeacherList.TeacherListBaseResponse
import com.fenletro.schoolmanagementsystem.Network.servicecall.ServiceCall
import com.fenletro.schoolmanagementsystem.R

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TeacherListActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val decorView = window.decorView
        // Asks for dark status bar icons, to suit a light background behind the status bar.
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        // FLAG_SECURE keeps this window out of screenshots and shows it blank in the recent apps
        // view.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE,WindowManager.LayoutParams.FLAG_SECURE)
        setContentView(R.layout.activity_teacher_list)
        // init must run after setContentView, because it looks up views in the inflated layout and
        // starts the request that fills them.
        init()
        click_fun()
    }

    private fun init() {
        // The layout manager is set before any response arrives, since a RecyclerView lays out
        // nothing without one.
        findViewById<RecyclerView>(R.id.teacher_detail_rv_list).layoutManager =
            LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)

        api_calling_for_teacher_list()
    }

    private fun click_fun() {

        findViewById<ImageView>(R.id.ivBack).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })

        // The add button opens AddTeacherActivity without finishing this screen, and onResume
        // reloads the list when the user comes back.
        findViewById<FloatingActionButton>(R.id.teacher_detail_fab).setOnClickListener(object: View.OnClickListener
        {
            override fun onClick(v: View?) {
                val i = Intent(this@TeacherListActivity, AddTeacherActivity::class.java)
                startActivity(i)
            }
        })
    }

    private fun api_calling_for_teacher_list() {

        // The loading overlay stays up for the whole request and is hidden again in every branch
        // of both callbacks.
        findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.VISIBLE

        // api_calling
        val sp = getSharedPreferences("School App", Context.MODE_PRIVATE)
        // Missing preference values fall back to empty strings, and those empty strings are what
        // the request sends.
        val Auth_id: String? = sp.getString("Auth_ID", "")
        val Auth_Token: String? = sp.getString("Auth_Token", "")
        val User_Type: String? = sp.getString("User_Type", "")
        val Ins_id: String? = sp.getString("Ins_id", "")

        val call: Call<TeacherListBaseResponse> =
            ServiceCall.callGetTeacherList(this@TeacherListActivity, Auth_id, Auth_Token, User_Type, Ins_id)
        // enqueue runs the request off the main thread and delivers the callbacks back on it, so
        // views can be changed directly inside them.
        call.enqueue(object : Callback<TeacherListBaseResponse> {
            override fun onResponse(call: Call<TeacherListBaseResponse>, response: Response<TeacherListBaseResponse>) {

                findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.GONE
                if (response.isSuccessful) {
                    val success = response.body()?.success
                    // The shared list is emptied on every successful HTTP reply before success is
                    // checked, so a reply whose success is not 1 leaves it empty and the count
                    // shows 0. An HTTP error skips this step and leaves the old list and adapter
                    // in place.
                    Links.teacher_list.clear()
                    if (success != null && success.toInt() == 1) {
                        findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.GONE
                        if (response.body()!!.teacherListData != null) {
                            // Links.teacher_list now refers to the response's own list instead of
                            // the cleared one; when teacherListData is null it stays the cleared,
                            // empty list, and the adapter and count below show nothing and 0.
                            Links.teacher_list = response.body()!!.teacherListData!!

                        }
                        findViewById<RecyclerView>(R.id.teacher_detail_rv_list).adapter =
                            TeacherItemAdapter(Links.teacher_list, applicationContext)

                        // The count is the size of the list just given to the adapter, for example
                        // 12 teachers gives "12".
                        findViewById<TextView>(R.id.total_teacher_count).setText("${Links.teacher_list.size}")

                    } else {
                        findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.GONE
                        Snackbar.make(
                            findViewById(R.id.main_layout),
                            "" + response.body()?.message,
                            Snackbar.LENGTH_LONG
                        )
                            .show()

                        findViewById<RecyclerView>(R.id.teacher_detail_rv_list).adapter =
                            TeacherItemAdapter(Links.teacher_list, applicationContext)

                        findViewById<TextView>(R.id.total_teacher_count).setText("0")
                    }
                } else {
                    findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.GONE
                    Snackbar.make(findViewById(R.id.main_layout), "" + response.body()?.message, Snackbar.LENGTH_LONG)
                        .show()
                }
            }

            // Network failures, or a reply that could not be read, arrive here, and the
            // throwable's message is shown as it is.
            override fun onFailure(call: Call<TeacherListBaseResponse>, t: Throwable) {
                findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.GONE
                Snackbar.make(findViewById(R.id.main_layout), "" + t.message, Snackbar.LENGTH_LONG).show()
            }
        })
    }
    /**
     * onResume also runs right after the first onCreate, so the first display starts the request
     * from both init and here.
     */
    override fun onResume() {
        super.onResume()
        api_calling_for_teacher_list()
    }

}
