/*
 * Robolectric tests drive HomeActivity through the AppTest helpers. They open the screen, click
 * its views and check what is shown, what Links holds and which activity is started next. The
 * batch strip, banner pager, drawer, logout, back handling and reload on resume each get one test.
 * Main-looper work is advanced by hand with idle and idleFor, so posted clicks and timers take
 * effect only when a test runs them.
 */
package com.fenletro.schoolmanagementsystem.Activity.Admin

import android.content.Context
import android.os.Looper
import android.view.View

import androidx.core.view.GravityCompat

import com.fenletro.schoolmanagementsystem.Activity.Batch.BatchClassActivity
import com.fenletro.schoolmanagementsystem.Activity.ChoseUserRoleActivity
import com.fenletro.schoolmanagementsystem.Activity.DailyQuiz.DailyQuizActivity
import com.fenletro.schoolmanagementsystem.Activity.HomeWork.HomeWorkListActivity
import com.fenletro.schoolmanagementsystem.Activity.Student.StudentListActivity
import com.fenletro.schoolmanagementsystem.Activity.StudyMaterial.StudyMaterialActivity
import com.fenletro.schoolmanagementsystem.Activity.Teacher.TeacherListActivity
import com.fenletro.schoolmanagementsystem.Activity.Test.TestListActivity
import com.fenletro.schoolmanagementsystem.Network.Webutlis.Links
import com.fenletro.schoolmanagementsystem.Network.servicecall.AppTest
import com.fenletro.schoolmanagementsystem.R

import kotlinx.android.synthetic.main.admin_drawer_layout.*

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class HomeActivityTest : AppTest() {

    private fun home() = open(HomeActivity::class.java).get()

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out. The !! then
     * fails at once if a test asks for a row that is off screen or not yet bound.
     */
    private fun HomeActivity.batch_row(position: Int) = batch_dashboard_rv.findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun banners_and_batches_load_with_the_first_batch_selected() {
        // Signs in with id "1" before opening, so the header shows that user's name next to three
        // banners and three batches.
        sign_in("1")
        val home = home()
        assertEquals("Asha Verma", home.tv_user_name.text.toString())
        assertEquals(3, home.viewpager.adapter!!.count)
        assertEquals(3, home.batch_dashboard_rv.adapter!!.itemCount)
        assertEquals("B1", Links.selected_batch_id)
        // Row 0 is the free batch: its price reads with a space after the sign and it has no Buy
        // button. Row 1 shows the offer price, and row 2, already bought, hides its price view.
        val free = home.batch_row(0)
        assertEquals("Selected", free.text(R.id.select_text))
        assertEquals("₹ 0", free.text(R.id.price_txt))
        assertEquals(View.GONE, free.findViewById<View>(R.id.buy_text).visibility)
        val offer = home.batch_row(1)
        assertEquals("Select", offer.text(R.id.select_text))
        assertEquals("₹1200", offer.text(R.id.offer_price_txt))
        assertEquals("Buy", offer.text(R.id.buy_text))
        assertEquals("Purchased", home.batch_row(2).text(R.id.buy_text))
        assertEquals(View.GONE, home.batch_row(2).findViewById<View>(R.id.price_view).visibility)
    }

    @Test
    fun select_on_another_batch_moves_the_selection() {
        val home = home()
        // Idling the main looper after the click lets the adapter rebind. The selection is then
        // checked both on the rows and in the static Links fields.
        home.batch_row(1).findViewById<View>(R.id.select_text).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Selected", home.batch_row(1).text(R.id.select_text))
        assertEquals("Select", home.batch_row(0).text(R.id.select_text))
        assertEquals("B2", Links.selected_batch_id)
        assertEquals("1500", Links.payment_amount)
        assertFalse(Links.selected_batch_is_purchase)
    }

    @Test
    fun drawer_items_open_their_screens() {
        val home = home()
        // mapOf keeps insertion order, and nextStartedActivity takes one started intent off the
        // queue per click. Each click must therefore start exactly its own screen for the pairs to
        // line up.
        val items = mapOf(
            home.batch_class_li to BatchClassActivity::class.java,
            home.test_rel to TestListActivity::class.java,
            home.home_work_rel to HomeWorkListActivity::class.java,
            home.your_students_li to StudentListActivity::class.java,
            home.your_faculty_li to TeacherListActivity::class.java,
            home.study_material_rel to StudyMaterialActivity::class.java,
            home.daily_quiz_rel to DailyQuizActivity::class.java
        )
        for ((item, screen) in items) {
            item.performClick()
            assertEquals(screen.name, shadowOf(home).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun logout_clears_the_preferences_and_opens_the_role_chooser() {
        sign_in("1")
        val home = home()
        home.logout_li.performClick()
        // Both reads default to null, so the asserts pass only if logout writes an empty Auth_ID
        // and the text False, not if it removes the keys.
        val pref = home.getSharedPreferences("School App", Context.MODE_PRIVATE)
        assertEquals("", pref.getString("Auth_ID", null))
        assertEquals("False", pref.getString("Is_Login", null))
        assertEquals(ChoseUserRoleActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        assertTrue(home.isFinishing)
    }

    @Test
    fun back_closes_the_open_drawer_then_twice_exits() {
        val home = home()
        // Opened without animation so the drawer starts fully open; the first back press must
        // close it rather than count toward exit.
        home.drawerlayout.openDrawer(GravityCompat.START, false)
        home.onBackPressed()
        // Thirty steps of 20 ms advance the clock by 600 ms, which gives the close animation time
        // to finish.
        repeat(30) {
            // frames that Robolectric doesn't draw: each settles the drawer's slide a step further
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            home.drawerlayout.computeScroll()
        }
        assertFalse(home.drawerlayout.isDrawerOpen(GravityCompat.START))
        assertFalse(home.isFinishing)
        home.onBackPressed()
        assertTrue(shown(home).contains("Press back again to exit"))
        assertFalse(home.isFinishing)
        home.onBackPressed()
        assertTrue(home.isFinishing)
    }

    @Test
    fun banners_swipe_one_page_each_interval_and_wrap_after_the_last() {
        val controller = open(HomeActivity::class.java)
        val home = controller.get()
        val looper = shadowOf(Looper.getMainLooper())
        assertEquals(0, home.viewpager.currentItem)
        // With three pages, each speedScroll interval moves one page, and the third step wraps
        // from the last page back to page 0.
        for (page in listOf(1, 2, 0, 1)) {
            looper.idleFor(Duration.ofMillis(home.speedScroll))
            assertEquals(page, home.viewpager.currentItem)
        }
        // One more interval passes after teardown; counter_banner staying at 1 shows the timer did
        // not advance once the activity was gone.
        controller.pause().stop().destroy()
        looper.idleFor(Duration.ofMillis(home.speedScroll))
        assertEquals(1, home.counter_banner)
    }

    @Test
    fun a_rejected_reload_empties_the_banners_and_batches_shown() {
        val controller = open(HomeActivity::class.java)
        val home = controller.get()
        // Pause then resume triggers the reload, so the screen must fetch again on resume. After
        // replied, an unsuccessful reply must leave both lists empty rather than keep the old
        // items.
        reject_every_call("Session expired")
        controller.pause().resume()
        replied()
        assertEquals(0, home.viewpager.adapter!!.count)
        // A RecyclerView updates its children only on layout, so the test asks for one and idles
        // before counting laid-out rows instead of the adapter's count.
        home.viewpager.requestLayout()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, home.batch_dashboard_rv.childCount)
    }
}
