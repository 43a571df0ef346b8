/*
 * Robolectric tests of the daily quiz screens: the quiz list of batch B1, building a quiz from
 * question forms, editing a question, deleting a quiz, the details screen for each user type and
 * the order of the validation messages. Questions are added through AddQuizQuestionActivity's add
 * button, which starts AddQuestionActivity. add_question opens that form from the recorded intent,
 * fills it and submits it, and the form finishing is how the test tells that the save went
 * through. The saved questions collect in the shared Links.create_question_list. Before the quiz
 * screen's rows are read, its controller goes through pause().resume().
 */
package com.fenletro.schoolmanagementsystem.Activity.DailyQuiz

import android.view.View
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity

import com.fenletro.schoolmanagementsystem.Model.CreateQuestion
import com.fenletro.schoolmanagementsystem.Network.Webutlis.Links
import com.fenletro.schoolmanagementsystem.Network.servicecall.AppTest
import com.fenletro.schoolmanagementsystem.R

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class DailyQuizTest : AppTest() {

    /**
     * Sets the text directly, with no key events, on a field that must exist in the layout.
     */
    private fun AppCompatActivity.type(id: Int, text: String) = findViewById<EditText>(id)!!.setText(text)

    /**
     * Opens a fresh quiz list and waits for its reply before reading the titles.
     */
    private fun quiz_titles(): List<String> =
        open(DailyQuizActivity::class.java).get().rows(R.id.quiz_detail_rv).map { it.text(R.id.quiz_title_txt) }

    /**
     * Fills in the question form that the quiz screen's add button opens, and saves it.
     */
    private fun add_question(quiz: AddQuizQuestionActivity, question: String, answer: Int) {
        quiz.click(R.id.add_question_detail_fab)
        // The form is started from the intent that the add button recorded, so any extras the
        // button set reach it unchanged.
        val form = open(AddQuestionActivity::class.java, shadowOf(quiz).nextStartedActivity).get()
        form.type(R.id.et_question, question)
        form.type(R.id.et_option_a, "one")
        form.type(R.id.et_option_b, "two")
        // The marks are typed as text, 4 for a right answer and 1 for a wrong one.
        form.type(R.id.et_postive_marks, "4")
        form.type(R.id.et_negative_marks, "1")
        // answer is the view id of an option, for example R.id.answer_b_txt, and clicking it picks
        // the correct answer.
        form.click(answer)
        form.click(R.id.btn_submit)
        assertTrue(form.isFinishing)
    }

    @Test
    fun daily_quiz_lists_the_running_quizzes_of_the_selected_batch() {
        assertEquals(listOf("Cells and tissues", "Periodic table"), quiz_titles())
    }

    @Test
    fun a_quiz_built_from_two_questions_is_added_and_listed() {
        // The list is opened first so that it can be resumed, and so reloaded, after the new quiz
        // has been sent.
        val daily_quiz = open(DailyQuizActivity::class.java)
        // Edit "no" with position "0" opens the form for a new quiz.
        val controller = open(AddQuizQuestionActivity::class.java, "Edit" to "no", "position" to "0")
        val quiz = controller.get()
        add_question(quiz, "What is 2 + 2?", R.id.answer_b_txt)
        add_question(quiz, "What is 3 + 3?", R.id.answer_c_txt)
        controller.pause().resume()
        assertEquals(listOf("What is 2 + 2?", "What is 3 + 3?"), quiz.rows(R.id.add_quiz_rv_list).map { it.text(R.id.question_txt) })
        quiz.type(R.id.et_quiz_title, "Sums")
        quiz.type(R.id.et_quiz_desc, "Adding small numbers")
        quiz.click(R.id.add_quiz_txt)
        // Waits for the reply to the add call before looking for the "Quiz added" text.
        replied()
        assertTrue(shown(quiz).contains("Quiz added"))
        daily_quiz.pause().resume()
        // Waits for the reload that resume starts, and the new quiz is expected third, after the
        // two from the server.
        replied()
        assertEquals(listOf("Cells and tissues", "Periodic table", "Sums"),
            daily_quiz.get().rows(R.id.quiz_detail_rv).map { it.text(R.id.quiz_title_txt) })
    }

    @Test
    fun an_edited_question_replaces_its_entry_and_keeps_its_answer() {
        val controller = open(AddQuizQuestionActivity::class.java, "Edit" to "no", "position" to "0")
        val quiz = controller.get()
        add_question(quiz, "First?", R.id.answer_a_txt)
        add_question(quiz, "Second?", R.id.answer_d_txt)
        controller.pause().resume()
        // Tapping the second row, index 1, starts the question form in edit mode for that entry.
        quiz.rows(R.id.add_quiz_rv_list)[1].performClick()
        val edit = shadowOf(quiz).nextStartedActivity
        assertEquals("yes", edit.getStringExtra("Edit"))
        val form = open(AddQuestionActivity::class.java, edit).get()
        form.type(R.id.et_question, "Second, edited?")
        // Only the question text is changed, so the other fields must keep the values of the entry
        // being edited.
        form.click(R.id.btn_submit)
        assertTrue(form.isFinishing)
        controller.pause().resume()
        assertEquals(listOf("First?", "Second, edited?"), quiz.rows(R.id.add_quiz_rv_list).map { it.text(R.id.question_txt) })
        // The answer picked for the second question, D, must survive the edit.
        assertEquals("D", Links.create_question_list[1].correctAnswer)
    }

    @Test
    fun delete_removes_the_quiz_from_the_list() {
        val list = open(DailyQuizActivity::class.java).get()
        // Deleting the first row must leave only "Periodic table" once the reply has been handled.
        list.rows(R.id.quiz_detail_rv)[0].findViewById<View>(R.id.delete_icon).performClick()
        replied()
        assertEquals(listOf("Periodic table"), list.rows(R.id.quiz_detail_rv).map { it.text(R.id.quiz_title_txt) })
    }

    @Test
    fun a_tapped_quiz_shows_its_details_and_only_a_student_can_start_it() {
        // User type "4" is expected to see the start button and no delete icon, and user type "1"
        // the reverse.
        for ((user_type, start) in listOf("4" to View.VISIBLE, "1" to View.GONE)) {
            sign_in(user_type)
            val list = open(DailyQuizActivity::class.java).get()
            // Index 1 is the "Periodic table" row, whose details are checked below.
            val row = list.rows(R.id.quiz_detail_rv)[1]
            assertEquals(if (user_type == "4") View.GONE else View.VISIBLE, row.findViewById<View>(R.id.delete_icon).visibility)
            row.performClick()
            val details = open(StartQuizActivity::class.java, shadowOf(list).nextStartedActivity).get()
            assertEquals("Periodic table", details.text(R.id.quiz_title_txt))
            assertEquals("Groups and periods", details.text(R.id.quiz_desc_txt))
            assertTrue(details.text(R.id.general_instruction_detail_txt).contains("multiple choice"))
            assertEquals(start, details.findViewById<View>(R.id.btn_submit)!!.visibility)
        }
        // Quiz Q2 is opened by id directly, and its title matches the "Periodic table" row.
        val details = open(StartQuizActivity::class.java, "Quiz_id" to "Q2").get()
        details.click(R.id.btn_submit)
        val answers = open(QuizQuestionAnswerActivity::class.java, shadowOf(details).nextStartedActivity).get()
        assertEquals("Periodic table", answers.text(R.id.test_name_txt))
    }

    @Test
    fun each_missing_field_shows_its_own_message_in_order() {
        val form = open(AddQuestionActivity::class.java, "Edit" to "no", "position" to "0").get()
        // Each submit is expected to show only the first message that applies, so the fields are
        // filled one at a time.
        form.click(R.id.btn_submit)
        assertEquals("Please enter the question", form.text(R.id.et_question_error))
        form.type(R.id.et_question, "Q?")
        form.type(R.id.et_option_a, "a")
        form.click(R.id.btn_submit)
        // A message already shown is cleared to an empty text once its field has been filled.
        assertEquals("", form.text(R.id.et_question_error))
        assertEquals("Please enter option B", form.text(R.id.et_option_b_error))
        form.type(R.id.et_option_b, "b")
        form.click(R.id.btn_submit)
        // A missing correct answer is reported in shown text rather than in an error view.
        assertTrue(shown(form).contains("Please choose the correct answer"))
        form.click(R.id.answer_a_txt)
        form.type(R.id.et_postive_marks, "4")
        form.click(R.id.btn_submit)
        assertEquals("Please enter the negative marks", form.text(R.id.et_negative_marks_error))

        val quiz = open(AddQuizQuestionActivity::class.java, "Edit" to "no", "position" to "0").get()
        // A question is put straight into the shared list, so the quiz form has one when the title
        // and description are checked.
        Links.create_question_list.add(CreateQuestion("Q?", "a", "b", "", "", "A", "4", "1"))
        quiz.click(R.id.add_quiz_txt)
        assertEquals("Please enter the quiz title", quiz.text(R.id.et_quiz_title_error))
        quiz.type(R.id.et_quiz_title, "T")
        quiz.click(R.id.add_quiz_txt)
        assertEquals("", quiz.text(R.id.et_quiz_title_error))
        assertEquals("Please enter the quiz description", quiz.text(R.id.et_quiz_desc_error))
    }
}
