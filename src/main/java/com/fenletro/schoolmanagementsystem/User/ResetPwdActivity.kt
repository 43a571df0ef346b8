package com.fenletro.schoolmanagementsystem.User

import androidx.appcompat.app.AppCompatActivity

/**
 * Opened by the app, but its screen is not part of this code base: a plain declared activity.
 */
class ResetPwdActivity : AppCompatActivity()
