package com.fenletro.schoolmanagementsystem

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.widget.TextView

import com.fenletro.schoolmanagementsystem.Activity.Admin.HomeActivity
import com.fenletro.schoolmanagementsystem.Network.Webutlis.Links
import com.fenletro.schoolmanagementsystem.stub.SchoolServer

import kotlinx.android.synthetic.main.admin_drawer_layout.*

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

import java.io.File
import java.io.FileOutputStream
import java.net.URL

/**
 * The start command (see README): starts the stand-in server at Links.BASE_URL, launches the
 * launcher screen HomeActivity under Robolectric, waits for the replies, prints what the screen
 * shows and writes it to target/home-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w600dp-h800dp")
class StartApp {

    @Test
    fun start() {
        val server = SchoolServer(URL(Links.BASE_URL).port)
        try {
            val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
            val looper = shadowOf(Looper.getMainLooper())
            for (i in 0 until 300) {
                looper.idle()
                if (home.batch_dashboard_rv.adapter != null && home.viewpager.adapter != null && i > 20) break
                Thread.sleep(20)
            }
            println()
            println("=== Home screen, served by the stand-in server at ${server.url()}")
            println("Profile: '${home.tv_user_name.text}' '${home.tv_user_mobile.text}'")
            for ((i, banner) in Links.banner_list.withIndex()) {
                println("Banner ${i + 1} of ${Links.banner_list.size}: ${banner.bannerImage}" + if (home.viewpager.currentItem == i) "  (showing)" else "")
            }
            val rows = home.batch_dashboard_rv
            for (i in 0 until rows.childCount) {
                val row = rows.getChildAt(i)
                val texts = listOf(R.id.batch_txt, R.id.price_txt, R.id.offer_price_txt, R.id.buy_text, R.id.select_text)
                    .map { row.findViewById<TextView>(it) }.filter { it.isShown && it.text.isNotEmpty() }.map { it.text }
                println("Batch: " + texts.joinToString(" | "))
            }
            println("Selected batch id: ${Links.selected_batch_id}")
            val root = home.window.decorView
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val png = File("target/home-screen.png")
            FileOutputStream(png).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot: ${png.absolutePath}")
        } finally {
            server.stop()
        }
    }
}
