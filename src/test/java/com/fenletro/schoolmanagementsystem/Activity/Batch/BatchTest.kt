/*
 * Robolectric tests of the batch screens: the batch list and the screens its row buttons start,
 * the ticking of students in and out of a batch, and buying a paid batch. Each test opens a screen
 * through AppTest.open, which also waits for the SchoolServer's replies, and then reads the rows
 * laid out in its RecyclerView. The ids of unticked students sit in
 * Links.selected_student_ids_list, which outlives a single screen, so the second test seeds that
 * list first to show that opening the screen empties it.
 */
package com.fenletro.schoolmanagementsystem.Activity.Batch

import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.cymevia.logisticbookingapp.Adpater.BatchDashboardItemAdapter
import com.cymevia.logisticbookingapp.Adpater.BatchInStudentItemAdapter
import com.fenletro.schoolmanagementsystem.Activity.HomeStudentActivity
import com.fenletro.schoolmanagementsystem.Network.Webutlis.Links
import com.fenletro.schoolmanagementsystem.Network.model.BatchList.BatchListDatum
import com.fenletro.schoolmanagementsystem.Network.model.BatchStudent.StudentListDatum
import com.fenletro.schoolmanagementsystem.Network.servicecall.AppTest
import com.fenletro.schoolmanagementsystem.R
import com.google.gson.Gson

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class BatchTest : AppTest() {

    @Test
    fun batch_class_lists_the_batches_and_opens_their_students_and_editor() {
        val batches = open(BatchClassActivity::class.java).get()
        val rows = batches.rows(R.id.list_rv)
        // The first row is expected to show the batch name and "Free", and the second row "Paid",
        // in the order of the server's reply.
        assertEquals(listOf("Class 10 Science", "Free"), listOf(rows[0].text(R.id.batch_class_txt), rows[0].text(R.id.free_paid_txt)))
        assertEquals("Paid", rows[1].text(R.id.free_paid_txt))

        rows[0].findViewById<View>(R.id.btn_show_student).performClick()
        // nextStartedActivity takes the recorded intent off the queue, so the next call sees only
        // the start made by the next click.
        val students = shadowOf(batches).nextStartedActivity
        assertEquals(BatchStudentListActivity::class.java.name, students.component!!.className)
        assertEquals("B1", students.getStringExtra("Batch_id"))

        rows[1].findViewById<View>(R.id.btn_view_batch).performClick()
        val editor = shadowOf(batches).nextStartedActivity
        assertEquals(AddBatchClassActivity::class.java.name, editor.component!!.className)
        // The position extra is the row index as a string, so the second row gives "1", and "yes"
        // asks the editor to edit rather than add.
        assertEquals("1", editor.getStringExtra("position"))
        assertEquals("yes", editor.getStringExtra("Edit"))
    }

    @Test
    fun unticking_a_student_in_the_batch_collects_the_id_and_ticking_again_drops_it() {
        // An entry left over from earlier must be gone once the screen has opened.
        Links.selected_student_ids_list.add("left from before")
        val students = open(BatchStudentListActivity::class.java, "Batch_id" to "B1", "Batch_Amount" to "0", "Edit" to "yes").get()
        assertTrue(Links.selected_student_ids_list.isEmpty())
        val rows = students.rows(R.id.list_rv)
        assertEquals(listOf("Riya Shah", "9700000001", "riya@school.test"),
            listOf(R.id.name_txt, R.id.mobile_no_txt, R.id.email_txt).map { rows[0].text(it) })
        assertEquals("Kabir Das", rows[1].text(R.id.name_txt))
        // The box starts ticked for a student who is already in batch B1, and unticking it adds
        // that student's id to the shared list.
        val box = rows[0].findViewById<CheckBox>(R.id.in_batch_check_box)
        assertTrue(box.isChecked)
        box.performClick()
        // The rows are fetched again after each click, so each check reads the view as laid out
        // after the click.
        assertFalse(students.rows(R.id.list_rv)[0].findViewById<CheckBox>(R.id.in_batch_check_box).isChecked)
        assertEquals(listOf("S1"), Links.selected_student_ids_list)
        students.rows(R.id.list_rv)[0].findViewById<CheckBox>(R.id.in_batch_check_box).performClick()
        assertTrue(students.rows(R.id.list_rv)[0].findViewById<CheckBox>(R.id.in_batch_check_box).isChecked)
        assertTrue(Links.selected_student_ids_list.isEmpty())

        // Two rows share the id S9, and the check below expects one click to leave both of them
        // unticked and S9 collected.
        val twice = Gson().fromJson("""[{"studentId": "S9"}, {"studentId": "S9"}]""", Array<StudentListDatum>::class.java).toList()
        // A new adapter with the activity as its context replaces the one filled from the server,
        // so no call is made.
        students.findViewById<RecyclerView>(R.id.list_rv)!!.adapter = BatchInStudentItemAdapter(twice, students)
        students.rows(R.id.list_rv)[0].findViewById<CheckBox>(R.id.in_batch_check_box).performClick()
        assertEquals(listOf(false, false), students.rows(R.id.list_rv).map { it.findViewById<CheckBox>(R.id.in_batch_check_box).isChecked })
        assertTrue(Links.selected_student_ids_list.contains("S9"))
    }

    @Test
    fun buy_opens_no_payment_without_a_merchant_key() {
        // The activity is built without open, so nothing waits for server replies, and the payment
        // must stop before any screen starts.
        val student = Robolectric.buildActivity(HomeStudentActivity::class.java).setup().get()
        student.startPayment(1200, "B2")
        assertNull(shadowOf(student).nextStartedActivity)
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Razorpay API key"))

        // a paid batch with no offer price goes to the payment at its price
        val batch = Gson().fromJson("""{"batchId": "B4", "batchPrice": "700", "batchOfferPrice": "", "batchType": "Paid"}""", BatchListDatum::class.java)
        val adapter = BatchDashboardItemAdapter(listOf(batch), student)
        // The adapter is not attached to a list, so a holder is created with a bare FrameLayout as
        // parent and view type 0 and then bound to position 0.
        val row = adapter.createViewHolder(FrameLayout(student), 0).also { adapter.bindViewHolder(it, 0) }.itemView
        // The reset makes sure the toast checked next comes from the click and not from the
        // startPayment call above.
        ShadowToast.reset()
        row.findViewById<View>(R.id.buy_text).performClick()
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Razorpay API key"))
    }
}
