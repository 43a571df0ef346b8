package com.fenletro.schoolmanagementsystem.Network.servicecall

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView


import com.fenletro.schoolmanagementsystem.Network.Webutlis.Links
import com.fenletro.schoolmanagementsystem.stub.SchoolServer
import com.sun.net.httpserver.HttpServer

import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

import java.net.InetSocketAddress

/**
 * Runs each test against a fresh stand-in server, with the home screen's batch B1 selected.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var server: SchoolServer

    @Before
    fun start_server() {
        // Port 0 lets the system pick a free port, so no fixed port can clash.
        server = SchoolServer(0)
        // Links keeps values between tests, so each test points the base URL at its own server.
        Links.BASE_URL = server.url()
        // The selected batch also lives in Links, so it is reset for each test.
        Links.selected_batch_id = "B1"
    }

    @After
    fun stop_server() {
        server.stop()
    }

    fun sign_in(user_type: String, auth_id: String = "S1") {
        // commit writes at once, so the values are stored before the next screen reads them.
        RuntimeEnvironment.getApplication().getSharedPreferences("School App", Context.MODE_PRIVATE).edit()
            .putString("Auth_ID", auth_id).putString("Auth_Token", "token").putString("User_Type", user_type)
            .putString("Ins_id", "I1").putString("FullName", "Asha Verma").putString("ContactNumber", "9900000000")
            .commit()
    }

    /**
     * Points the app at a server that refuses every call with success 0 and this message.
     */
    fun reject_every_call(message: String) {
        // Port 0 picks a free port, and a backlog of 0 takes the system default.
        val refusing = HttpServer.create(InetSocketAddress("localhost", 0), 0)
        refusing.createContext("/") { exchange ->
            val reply = "{\"success\":0,\"message\":\"$message\"}".toByteArray()
            // The body length is sent up front and must match the bytes written.
            exchange.sendResponseHeaders(200, reply.size.toLong())
            exchange.responseBody.use { it.write(reply) }
        }
        refusing.start()
        // Only calls made after this go to the refusing server; the first server is still stopped
        // after the test.
        Links.BASE_URL = "http://localhost:${refusing.address.port}/"
    }

    /**
     * Runs the main thread until every call under way has been answered and its reply handled. A
     * call posts its reply before it counts as finished, so the idle after a count of none runs it.
     */
    fun replied() {
        val dispatcher = ServiceCall.client.dispatcher()
        fun none_under_way() = dispatcher.runningCallsCount() == 0 && dispatcher.queuedCallsCount() == 0
        repeat(500) {
            // The count is read before idling. Only a count of none both before and after the idle
            // means the reply was handled. 500 rounds of 10 ms gives about 5 s.
            val answered = none_under_way()
            shadowOf(Looper.getMainLooper()).idle()
            if (answered && none_under_way()) return
            Thread.sleep(10)
        }
        fail("the stand-in server did not answer")
    }

    /**
     * Starts a screen with string extras, as the app's intents carry them, and waits for its calls.
     */
    fun <T : AppCompatActivity> open(screen: Class<T>, vararg extras: Pair<String, String>): ActivityController<T> {
        val intent = Intent(RuntimeEnvironment.getApplication(), screen)
        // Values are put as Strings, so the screens' getStringExtra finds them.
        for ((key, value) in extras) intent.putExtra(key, value)
        return open(screen, intent)
    }

    fun <T : AppCompatActivity> open(screen: Class<T>, intent: Intent): ActivityController<T> {
        val controller = Robolectric.buildActivity(screen, intent).setup()
        replied()
        return controller
    }

    /**
     * The laid-out rows of a list.
     */
    fun AppCompatActivity.rows(list: Int): List<View> {
        val rv = findViewById<RecyclerView>(list)!!
        // Idling lets the list lay out its rows first. A row not laid out has no holder, and the
        // !! then fails.
        shadowOf(Looper.getMainLooper()).idle()
        return (0 until rv.adapter!!.itemCount).map { rv.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    fun View.text(id: Int): String = findViewById<TextView>(id)!!.text.toString()

    fun AppCompatActivity.text(id: Int): String = findViewById<TextView>(id)!!.text.toString()

    fun AppCompatActivity.click(id: Int) = findViewById<View>(id)!!.performClick()

    /**
     * Every text that the activity's window shows, a Snackbar's included.
     */
    fun shown(activity: Activity): List<String> {
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            // isShown needs the view and every parent to be visible, so hidden texts are left out.
            if (view is TextView && view.isShown) texts.add(view.text.toString())
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        // Idling first lets a Snackbar that has been posted be added to the window.
        shadowOf(Looper.getMainLooper()).idle()
        walk(activity.window.decorView)
        return texts
    }
}
