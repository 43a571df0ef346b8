package com.fenletro.schoolmanagementsystem.Activity

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.fenletro.schoolmanagementsystem.Network.model.Reply
import com.fenletro.schoolmanagementsystem.R

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The signed-in user's credentials from the "School App" preferences, which every call sends;
 * missing keys are empty strings.
 */
class Credentials(context: Context) {
    /**
     * Private preferences under "School App"; every screen reads the same keys.
     */
    private val sp = context.getSharedPreferences("School App", Context.MODE_PRIVATE)
    /**
     * The default "" applies to missing keys, so calls go out with empty credentials instead of
     * failing here.
     */
    val auth_id: String = sp.getString("Auth_ID", "").toString()
    val auth_token: String = sp.getString("Auth_Token", "").toString()
    val user_type: String = sp.getString("User_Type", "").toString()
    val ins_id: String = sp.getString("Ins_id", "").toString()
}

/**
 * Shows the screen of one list (layout activity_list) under the given title; back closes it.
 */
fun AppCompatActivity.open_list_screen(title: Int): RecyclerView {
    // activity_list must hold title_txt, ivBack and list_rv here, and loading_layout and
    // main_layout for api_calling.
    setContentView(R.layout.activity_list)
    findViewById<TextView>(R.id.title_txt).setText(title)
    findViewById<ImageView>(R.id.ivBack).setOnClickListener { finish() }
    val list = findViewById<RecyclerView>(R.id.list_rv)
    list.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    return list
}

/**
 * Runs a call as TeacherListActivity does: loading_layout shows while it runs, a reply with
 * success 1 goes to show, any other reply or a failure shows its message in a Snackbar.
 */
fun <T : Reply> AppCompatActivity.api_calling(call: Call<T>, show: (T) -> Unit) {
    // Looked up at once, so this must run after setContentView.
    val loading = findViewById<View>(R.id.loading_layout)
    loading.visibility = View.VISIBLE
    // Retrofit delivers these callbacks on the main thread, so views are touched directly.
    call.enqueue(object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            // Loading hides on every outcome, success or not.
            loading.visibility = View.GONE
            val body = response.body()
            // An HTTP error gives a null body, which lands in the Snackbar branch showing "null".
            if (body?.success?.toInt() == 1) {
                show(body)
            } else {
                Snackbar.make(findViewById(R.id.main_layout), "" + body?.message, Snackbar.LENGTH_LONG).show()
            }
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            loading.visibility = View.GONE
            Snackbar.make(findViewById(R.id.main_layout), "" + t.message, Snackbar.LENGTH_LONG).show()
        }
    })
}
