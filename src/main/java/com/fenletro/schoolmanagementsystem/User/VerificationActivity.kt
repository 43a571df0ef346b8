package com.fenletro.schoolmanagementsystem.User

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.snackbar.Snackbar
import com.fenletro.schoolmanagementsystem.R

/**
 * Checks a code typed into four digit fields against the one handed in by the caller and, on a
 * match, opens ResetPwdActivity for the same mobile number.
 */
class VerificationActivity : AppCompatActivity() {
    /**
     * Expected code read from the "OTP" extra in init(), before any tap can reach validation().
     */
    var sent_otp = ""
    var mobile_no = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val decorView = window.decorView
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        // Block screenshots and screen recording of the OTP screen
        getWindow().setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        );
        setContentView(R.layout.activity_verification)
        // init() must run before click_fun() so both fields are set before Verify can be tapped.
        init();
        click_fun();
    }

    private fun init() {
        sent_otp = getIntent().getStringExtra("OTP").toString();
        mobile_no = getIntent().getStringExtra("Mobile_no").toString();

    }

    private fun validation() {
        // Joins the four fields in order, e.g. 1,2,3,4 gives "1234"; a blank field just adds
        // nothing.
        var otp = findViewById<EditText>(R.id.edDigit1).text.toString() + findViewById<EditText>(
            R.id.edDigit2
        ).text.toString() + findViewById<EditText>(R.id.edDigit3).text.toString() + findViewById<EditText>(
            R.id.edDigit4
        ).text.toString()
        // Exact string match, so any difference in length or characters shows the Snackbar
        // instead.
        if (otp.equals(sent_otp)) {
            move_next_page();
        } else {
            Snackbar.make(
                findViewById<RelativeLayout>(R.id.main_layout),
                "Please enter validate OTP",
                Snackbar.LENGTH_LONG
            ).show();
        }
    }

    private fun move_next_page() {
        var intent =Intent(this,ResetPwdActivity::class.java);
        // Forwards the number unchanged so the reset screen knows which account it is.
        intent.putExtra("Mobile_no", "" + mobile_no);
        startActivity(intent);
        // Removes this screen, so Back from the reset screen skips it.
        finish()
    }

    private fun click_fun() {
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            finish();
        }
        findViewById<LinearLayout>(R.id.llVerify).setOnClickListener {
            validation();
        };
    }
}
