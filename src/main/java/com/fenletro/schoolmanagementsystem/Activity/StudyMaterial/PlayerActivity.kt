/*
 * Plays the video whose address arrives as the Url_link extra, with the platform's media
 * controller for pausing and seeking.
 */
package com.fenletro.schoolmanagementsystem.Activity.StudyMaterial

import android.net.Uri
import android.os.Bundle
import android.widget.MediaController
import android.widget.VideoView

import androidx.appcompat.app.AppCompatActivity

import com.fenletro.schoolmanagementsystem.R

/**
 * Plays the video at Url_link.
 */
class PlayerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_player)
        val video = findViewById<VideoView>(R.id.video_view)
        video.setMediaController(MediaController(this))
        // A missing extra becomes the text "null". Calling start() right after setting the URI
        // begins playback once the video is prepared.
        video.setVideoURI(Uri.parse(intent.getStringExtra("Url_link").toString()))
        video.start()
    }
}
