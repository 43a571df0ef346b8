/*
 * Robolectric tests of the test list as an admin (user type 1) and as student S1 (user type 4):
 * the row texts, which action buttons each row shows, the question view, the answer screen and the
 * marked answers in a result. shown_buttons reads the visible buttons in the fixed order of
 * buttons, and highlighted counts an option whose text is white as marked, so a result row with
 * only B in white gives ["B"].
 */
package com.fenletro.schoolmanagementsystem.Activity.Test

import android.graphics.Color
import android.view.View
import android.widget.TextView

import com.fenletro.schoolmanagementsystem.Network.Webutlis.Links
import com.fenletro.schoolmanagementsystem.Network.servicecall.AppTest
import com.fenletro.schoolmanagementsystem.R

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class TestScreensTest : AppTest() {

    /**
     * The fixed order here is the order in which shown_buttons returns them, and the expected
     * lists follow it.
     */
    private val buttons = listOf(R.id.view_img, R.id.attempt_img, R.id.view_results_img, R.id.students_img)

    private fun View.shown_buttons() = buttons.filter { findViewById<View>(it).visibility == View.VISIBLE }

    private fun View.highlighted() =
        listOf(R.id.answer_a_txt to "A", R.id.answer_b_txt to "B", R.id.answer_c_txt to "C", R.id.answer_d_txt to "D")
            .filter { findViewById<TextView>(it.first).currentTextColor == Color.WHITE }.map { it.second }

    @Test
    fun an_admin_sees_each_test_views_its_questions_and_opens_its_students() {
        sign_in("1")
        val list = open(TestListActivity::class.java).get()
        val rows = list.rows(R.id.list_rv)
        // The first test has no attempt limit and shows "Unlimited", while the second shows its
        // remaining count.
        assertEquals(listOf("Unit test 1", "MCQ", "Available till 2027-01-31 18:00", "Attempts Left: Unlimited"),
            listOf(R.id.test_title_txt, R.id.test_type_txt, R.id.test_time_date_txt, R.id.test_attempts_txt).map { rows[0].text(it) })
        assertEquals("Attempts Left: 2", rows[1].text(R.id.test_attempts_txt))

        rows[0].findViewById<View>(R.id.view_img).performClick()
        val view = shadowOf(list).nextStartedActivity
        assertEquals(DisplayAllQuestionsActivity::class.java.name, view.component!!.className)
        val questions = open(DisplayAllQuestionsActivity::class.java, view).get().rows(R.id.display_question_rv)
        assertEquals(3, questions.size)
        // The texts are trimmed before they are compared.
        assertEquals(listOf("1", "4", "1", "Correct answer: B", "Which organelle makes energy?", "Mitochondria release energy from food."),
            listOf(R.id.question_no_txt, R.id.marks_txt, R.id.negative_marks_txt, R.id.correct_answer_txt,
                R.id.question_detail_txt, R.id.explanation_detail_txt).map { questions[0].text(it).trim() })

        rows[0].findViewById<View>(R.id.students_img).performClick()
        val students = shadowOf(list).nextStartedActivity
        assertEquals(TestStudentListActivity::class.java.name, students.component!!.className)
        assertEquals("T1", students.getStringExtra("Test_id"))
    }

    @Test
    fun a_student_opens_the_answer_screen_and_the_checked_result() {
        // Signing in as student S1 makes the result intent carry S1 as student_id.
        sign_in("4", "S1")
        val list = open(TestListActivity::class.java).get()
        val attempted = list.rows(R.id.list_rv)[0]

        attempted.findViewById<View>(R.id.view_img).performClick()
        val answer = shadowOf(list).nextStartedActivity
        assertEquals(NewQuestionAnswerActivity::class.java.name, answer.component!!.className)
        // The screen itself is not read; the checks read the questions that opening it left in
        // Links.test_question_list2.
        open(NewQuestionAnswerActivity::class.java, answer)
        assertEquals(3, Links.test_question_list2.size)
        assertTrue(Links.test_question_list2[0].khcMainHtml.contains("energy"))

        attempted.findViewById<View>(R.id.view_results_img).performClick()
        val result = shadowOf(list).nextStartedActivity
        assertEquals("S1", result.getStringExtra("student_id"))
        val questions = open(TestResultActivity::class.java, result).get().rows(R.id.list_rv)
        // The third question is expected to have no white option at all.
        assertEquals(listOf(listOf("B"), listOf("D"), listOf()), questions.map { it.highlighted() })
    }

    @Test
    fun the_buttons_follow_the_user_type_and_the_attempt() {
        sign_in("1")
        val admin = open(TestListActivity::class.java).get().rows(R.id.list_rv)
        // An admin's first row shows the view and students buttons only.
        assertEquals(listOf(R.id.view_img, R.id.students_img), admin[0].shown_buttons())
        sign_in("4", "S1")
        val student = open(TestListActivity::class.java).get().rows(R.id.list_rv)
        assertEquals(listOf(R.id.attempt_img, R.id.view_results_img), student[0].shown_buttons())
        // The student's second test shows only the attempt button, while the first also shows view
        // results.
        assertEquals(listOf(R.id.attempt_img), student[1].shown_buttons())
    }
}
