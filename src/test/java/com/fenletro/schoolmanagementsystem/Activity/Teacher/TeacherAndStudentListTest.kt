/*
 * Robolectric tests of the teacher list and the student list: the rows and the teacher count
 * shown, the add button, the screen a rejected call leaves behind and the payment history a
 * student row opens. The rejection test points Links.BASE_URL at a server that refuses every call
 * and then resumes the screen, so the reload meets the refusal.
 */
package com.fenletro.schoolmanagementsystem.Activity.Teacher

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenletro.schoolmanagementsystem.Activity.Admin.StudentPaymentHitsoryActivity
import com.fenletro.schoolmanagementsystem.Activity.Student.StudentListActivity
import com.fenletro.schoolmanagementsystem.Network.servicecall.AppTest
import com.fenletro.schoolmanagementsystem.R

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class TeacherAndStudentListTest : AppTest() {

    private fun View.texts(vararg ids: Int) = ids.map { text(it) }

    @Test
    fun faculty_shows_each_teacher_and_the_count_and_adds() {
        val faculty = open(TeacherListActivity::class.java).get()
        val rows = faculty.rows(R.id.teacher_detail_rv_list)
        assertEquals(listOf("Anita Rao", "9800000001", "anita.rao@school.test"), rows[0].texts(R.id.name_txt, R.id.mobile_no_txt, R.id.email_txt))
        assertEquals("Vikram Sen", rows[1].text(R.id.name_txt))
        // A non-null drawable shows that the row's photo view was given an image.
        assertNotNull(rows[0].findViewById<ImageView>(R.id.teacher_img).drawable)
        // The count is shown as text, "2" for the two teachers listed.
        assertEquals("2", faculty.text(R.id.total_teacher_count))
        faculty.findViewById<View>(R.id.teacher_detail_fab)!!.performClick()
        assertEquals(AddTeacherActivity::class.java.name, shadowOf(faculty).nextStartedActivity.component!!.className)
    }

    @Test
    fun a_rejected_teacher_list_shows_its_message_and_no_teachers() {
        // a reload, as a first open sends two calls and Android's Snackbar queue may drop the second
        val controller = open(TeacherListActivity::class.java)
        // From now on every call gets success 0 with this message, so the reload that resume
        // starts is refused.
        reject_every_call("Session expired")
        controller.pause().resume()
        replied()
        val faculty = controller.get()
        assertTrue(shown(faculty).contains("Session expired"))
        // After the refusal the count reads "0" and the list adapter holds no rows.
        assertEquals("0", faculty.text(R.id.total_teacher_count))
        assertEquals(0, faculty.findViewById<RecyclerView>(R.id.teacher_detail_rv_list)!!.adapter!!.itemCount)
    }

    @Test
    fun your_students_shows_each_student_and_opens_their_payments() {
        val students = open(StudentListActivity::class.java).get()
        val rows = students.rows(R.id.list_rv)
        assertEquals(3, rows.size)
        assertEquals(listOf("Kabir Das", "9700000002", "kabir@school.test"), rows[1].texts(R.id.name_txt, R.id.mobile_no_txt, R.id.email_txt))
        // Tapping the second row must start the payment history with that student's id, S2.
        rows[1].performClick()
        val payments = shadowOf(students).nextStartedActivity
        assertEquals(StudentPaymentHitsoryActivity::class.java.name, payments.component!!.className)
        assertEquals("S2", payments.getStringExtra("student_id"))
    }
}
