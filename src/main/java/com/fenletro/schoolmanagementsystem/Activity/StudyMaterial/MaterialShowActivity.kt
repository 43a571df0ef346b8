package com.fenletro.schoolmanagementsystem.Activity.StudyMaterial

import android.os.Bundle
import android.webkit.WebView

import androidx.appcompat.app.AppCompatActivity

import com.fenletro.schoolmanagementsystem.R

/**
 * Shows the material at Url_link (a photo, a file, audio) in a web view.
 */
class MaterialShowActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_material_show)
        // A missing Url_link becomes the text "null", which the web view then tries to load.
        findViewById<WebView>(R.id.material_web_view).loadUrl(intent.getStringExtra("Url_link").toString())
    }
}
