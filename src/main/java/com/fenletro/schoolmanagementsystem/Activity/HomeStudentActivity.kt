package com.fenletro.schoolmanagementsystem.Activity

import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.razorpay.Checkout
import com.fenletro.schoolmanagementsystem.R

import org.json.JSONObject

/**
 * The student's home, as far as this code base holds it: the Buy of BatchDashboardItemAdapter
 * pays for a batch here through Razorpay's checkout. No key is set, so no payment completes.
 */
class HomeStudentActivity : AppCompatActivity() {

    /**
     * Opens the checkout for amount rupees; Razorpay takes the amount in paise. Without a key it
     * refuses to open, and the reason shows.
     */
    fun startPayment(amount: Int, batch_id: String) {
        val options = JSONObject()
        options.put("name", getString(R.string.app_name))
        options.put("description", batch_id)
        options.put("currency", "INR")
        // Razorpay takes paise: 499 rupees goes as 49900. Int overflows above 21,474,836 rupees.
        options.put("amount", amount * 100)
        // open can throw; the catch shows its message rather than ending the app.
        try {
            Checkout().open(this, options)
        } catch (e: Exception) {
            Toast.makeText(this, "Error in payment: " + e.message, Toast.LENGTH_LONG).show()
        }
    }
}
