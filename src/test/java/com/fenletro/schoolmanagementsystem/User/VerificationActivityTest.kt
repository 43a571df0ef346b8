/*
 * Robolectric tests of the OTP screen, opened with code 4821 and a mobile number as extras. type
 * spreads a code over the four digit fields, one character each, so a code shorter than four
 * characters throws. The right code starts ResetPwdActivity with the mobile number. An empty code
 * or a wrong one starts no screen, and the empty code shows the snackbar.
 */
package com.fenletro.schoolmanagementsystem.User

import android.widget.EditText

import com.fenletro.schoolmanagementsystem.Network.servicecall.AppTest
import com.fenletro.schoolmanagementsystem.R

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class VerificationActivityTest : AppTest() {

    private fun verification() = open(VerificationActivity::class.java, "OTP" to "4821", "Mobile_no" to "9800000001").get()

    private fun VerificationActivity.type(code: String) =
        listOf(R.id.edDigit1, R.id.edDigit2, R.id.edDigit3, R.id.edDigit4)
            .forEachIndexed { i, id -> findViewById<EditText>(id)!!.setText(code.substring(i, i + 1)) }

    @Test
    fun the_right_code_opens_reset_password_with_the_mobile_number() {
        val screen = verification()
        screen.type("4821")
        screen.click(R.id.llVerify)
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(ResetPwdActivity::class.java.name, next.component!!.className)
        assertEquals("9800000001", next.getStringExtra("Mobile_no"))
    }

    @Test
    fun no_code_or_a_wrong_code_shows_the_snackbar_and_stays() {
        val screen = verification()
        screen.click(R.id.llVerify)
        assertNull(shadowOf(screen).nextStartedActivity)
        assertTrue(shown(screen).contains("Please enter validate OTP"))
        // 4829 differs from the expected code only in its last digit.
        screen.type("4829")
        screen.click(R.id.llVerify)
        assertNull(shadowOf(screen).nextStartedActivity)
    }
}
