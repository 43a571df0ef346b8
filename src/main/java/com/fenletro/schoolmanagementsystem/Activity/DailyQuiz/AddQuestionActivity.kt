/*
 * Shows a form for creating or editing one quiz question and writes the result into the shared
 * list Links.create_question_list. onCreate styles the window and loads the layout, init fills the
 * fields when editing, and click_fun attaches the listeners. Tapping an answer sets ans_click and
 * calls set_selected_ans, which restyles the four answer views and records the chosen letter in
 * correct_ans. On submit, validation checks the fields in a fixed order and shows only the first
 * problem. When every check passes, it builds a CreateQuestion, either replaces the entry at
 * selected_pos or appends it, and closes the screen.
 */
package com.fenletro.schoolmanagementsystem.Activity.DailyQuiz

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.snackbar.Snackbar
import com.fenletro.schoolmanagementsystem.Model.CreateQuestion
import com.fenletro.schoolmanagementsystem.Network.Webutlis.Links
import com.fenletro.schoolmanagementsystem.R

class AddQuestionActivity : AppCompatActivity() {

    /**
     * Set from the "Edit" extra. Only the exact text "yes" switches the screen into edit mode.
     */
    var is_edit = "";
    /**
     * Index into Links.create_question_list of the entry being edited. It is read on every launch,
     * even when adding.
     */
    var selected_pos = 0

    /**
     * Values 0 to 3 stand for answers A to D. The starting value 5 matches none of them, so
     * nothing is highlighted until an answer is tapped or restored.
     */
    var ans_click=5
    /**
     * Holds the letter of the chosen answer. Validation treats an empty value as "no answer
     * chosen".
     */
    var correct_ans=""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Assigning systemUiVisibility replaces all flags with this single one, so the status bar
        // gets dark icons and no other visibility flags stay set.
        val decorView: View = window.decorView
        val uiOptions =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        decorView.systemUiVisibility = uiOptions

        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        // FLAG_SECURE blocks screenshots and hides the window content in the recent-apps view.
        window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
        );
        setContentView(R.layout.activity_add_question)

        // init must run before click_fun. It may call set_selected_ans while restoring an edited
        // question, and that only needs the views to exist.
        init()
        click_fun()
    }

    private fun init() {

        // A missing extra is null, and toString turns it into "null". That text is not "yes", so a
        // missing extra means add mode.
        is_edit = intent.getStringExtra("Edit").toString()

        // The "position" extra must hold an integer string. A missing extra becomes "null", and
        // toInt then throws, so callers must pass it in add mode as well.
        selected_pos = intent.getStringExtra("position").toString().toInt()

        if (is_edit == "yes"){
            // Only the index equal to selected_pos is filled in. If selected_pos is outside the
            // list, no field is filled and nothing is highlighted.
            for (i in 0..Links.create_question_list.size-1){
                if (selected_pos == i){
                    findViewById<EditText>(R.id.et_question).setText(""+Links.create_question_list[i].question)
                    findViewById<EditText>(R.id.et_option_a).setText(""+Links.create_question_list[i].option1)
                    findViewById<EditText>(R.id.et_option_b).setText(""+Links.create_question_list[i].option2)
                    findViewById<EditText>(R.id.et_option_c).setText(""+Links.create_question_list[i].option3)
                    findViewById<EditText>(R.id.et_option_d).setText(""+Links.create_question_list[i].option4)
                    findViewById<EditText>(R.id.et_postive_marks).setText(""+Links.create_question_list[i].positiveMarks)
                    findViewById<EditText>(R.id.et_negative_marks).setText(""+Links.create_question_list[i].negativeMarks)

                    // Turns the stored letter back into an index. Any other value, for example
                    // lowercase "a", leaves no answer highlighted and correct_ans empty, so the
                    // user must pick again.
                    if (Links.create_question_list[i].correctAnswer=="A"){
                        ans_click=0
                        set_selected_ans()
                    }else if(Links.create_question_list[i].correctAnswer=="B"){
                        ans_click=1
                        set_selected_ans()
                    }else if(Links.create_question_list[i].correctAnswer=="C"){
                        ans_click=2
                        set_selected_ans()
                    }else if(Links.create_question_list[i].correctAnswer=="D"){
                        ans_click=3
                        set_selected_ans()
                    }

                }
            }
        }

    }

    private fun click_fun() {

        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            finish()
        }

        // Submitting closes the screen only after every check in validation passes.
        findViewById<Button>(R.id.btn_submit).setOnClickListener {
            validation()
        }

        // Each of the four answer views stores its index and then redraws all four, so the
        // previous choice loses its highlight.
        findViewById<TextView>(R.id.answer_a_txt).setOnClickListener {
            ans_click=0
            set_selected_ans()
        }

        findViewById<TextView>(R.id.answer_b_txt).setOnClickListener {
            ans_click=1
            set_selected_ans()
        }

        findViewById<TextView>(R.id.answer_c_txt).setOnClickListener {
            ans_click=2
            set_selected_ans()
        }

        findViewById<TextView>(R.id.answer_d_txt).setOnClickListener {
            ans_click=3
            set_selected_ans()
        }


    }

    /**
     * Checks run in order: question, option A, option B, correct answer, positive marks, negative
     * marks. Options C and D may be empty. clear_error runs first in every branch, so only the
     * current problem's message is shown. A missing answer has no error field of its own, so a
     * Snackbar reports it instead.
     */
    private fun validation() {
        if (findViewById<EditText>(R.id.et_question).text.toString().length==0){
            clear_error()
            findViewById<TextView>(R.id.et_question_error).text=resources.getText(R.string.question_error)
        }else if (findViewById<EditText>(R.id.et_option_a).text.toString().length==0){
            clear_error()
            findViewById<TextView>(R.id.et_option_a_error).text=resources.getText(R.string.option_a_error)
        }else if (findViewById<EditText>(R.id.et_option_b).text.toString().length==0){
            clear_error()
            findViewById<TextView>(R.id.et_option_b_error).text=resources.getText(R.string.option_b_error)
        }else if (correct_ans.length==0){
            clear_error()
            val snackbar = Snackbar.make(findViewById<RelativeLayout>(R.id.main_layout),"" + resources.getText(R.string.correct_answer_error), Snackbar.LENGTH_LONG)
            snackbar.show()
        }else if (findViewById<EditText>(R.id.et_postive_marks).text.toString().length==0){
            clear_error()
            findViewById<TextView>(R.id.et_postive_marks_error).text=resources.getText(R.string.postive_marks_error)
        }else if (findViewById<EditText>(R.id.et_negative_marks).text.toString().length==0){
            clear_error()
            findViewById<TextView>(R.id.et_negative_marks_error).text=resources.getText(R.string.negative_marks_error)
        }else{
            clear_error()

            val sharedPreferences: SharedPreferences = getSharedPreferences("School App", Context.MODE_PRIVATE)
            sharedPreferences.getString("Auth_ID", "")
            sharedPreferences.getString("Auth_Token", "")
            sharedPreferences.getString("User_Type", "")
            sharedPreferences.getString("Ins_id", "")

            // The marks fields are stored as raw text and are not parsed, so non-numeric input is
            // not rejected here. An edited entry replaces the one at its position; a new one is
            // appended at the end of the list.
            val question = CreateQuestion(""+findViewById<EditText>(R.id.et_question).text.toString()
            ,""+findViewById<EditText>(R.id.et_option_a).text.toString()
            ,""+findViewById<EditText>(R.id.et_option_b).text.toString()
            ,""+findViewById<EditText>(R.id.et_option_c).text.toString()
            ,""+findViewById<EditText>(R.id.et_option_d).text.toString()
            ,""+correct_ans
            ,""+findViewById<EditText>(R.id.et_postive_marks).text.toString()
            ,""+findViewById<EditText>(R.id.et_negative_marks).text.toString())
            if (is_edit == "yes") Links.create_question_list[selected_pos] = question
            else Links.create_question_list.add(question)

            // The shared list was changed in place, so the screen that opened this one sees the
            // new or replaced entry after it resumes.
            finish()
        }
    }


    /**
     * Blanks the five inline error views. Options C and D have none because they are never
     * required.
     */
    private fun clear_error() {
        findViewById<TextView>(R.id.et_question_error).text=null
        findViewById<TextView>(R.id.et_option_a_error).text=null
        findViewById<TextView>(R.id.et_option_b_error).text=null
        findViewById<TextView>(R.id.et_postive_marks_error).text=null
        findViewById<TextView>(R.id.et_negative_marks_error).text=null
    }

    /**
     * Resets all four answers to the plain border and header colour, then highlights the one
     * matching ans_click. For example, ans_click=2 sets correct_ans to "C" and turns answer_c_txt
     * white on the correct-answer border. Resetting first keeps at most one answer highlighted.
     */
    private fun set_selected_ans() {
        findViewById<TextView>(R.id.answer_a_txt).background=resources.getDrawable(R.drawable.answer_border)
        findViewById<TextView>(R.id.answer_a_txt).setTextColor(resources.getColor(R.color.textHeader))

        findViewById<TextView>(R.id.answer_b_txt).background=resources.getDrawable(R.drawable.answer_border)
        findViewById<TextView>(R.id.answer_b_txt).setTextColor(resources.getColor(R.color.textHeader))

        findViewById<TextView>(R.id.answer_c_txt).background=resources.getDrawable(R.drawable.answer_border)
        findViewById<TextView>(R.id.answer_c_txt).setTextColor(resources.getColor(R.color.textHeader))

        findViewById<TextView>(R.id.answer_d_txt).background=resources.getDrawable(R.drawable.answer_border)
        findViewById<TextView>(R.id.answer_d_txt).setTextColor(resources.getColor(R.color.textHeader))

        // These are separate ifs, but ans_click holds one value, so at most one branch runs. With
        // the starting value 5, none runs and correct_ans stays as it was.
        if(ans_click==0) {
            correct_ans="A"
            findViewById<TextView>(R.id.answer_a_txt).background=resources.getDrawable(R.drawable.correct_answer_border)
            findViewById<TextView>(R.id.answer_a_txt).setTextColor(resources.getColor(R.color.white))
        }
        if (ans_click==1){
            correct_ans="B"
            findViewById<TextView>(R.id.answer_b_txt).background=resources.getDrawable(R.drawable.correct_answer_border)
            findViewById<TextView>(R.id.answer_b_txt).setTextColor(resources.getColor(R.color.white))
        }
        if (ans_click==2){
            correct_ans="C"
            findViewById<TextView>(R.id.answer_c_txt).background=resources.getDrawable(R.drawable.correct_answer_border)
            findViewById<TextView>(R.id.answer_c_txt).setTextColor(resources.getColor(R.color.white))
        }
        if (ans_click==3){
            correct_ans="D"
            findViewById<TextView>(R.id.answer_d_txt).background=resources.getDrawable(R.drawable.correct_answer_border)
            findViewById<TextView>(R.id.answer_d_txt).setTextColor(resources.getColor(R.color.white))
        }
    }
}
