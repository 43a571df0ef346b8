package com.fenletro.schoolmanagementsystem.Activity.Admin

import androidx.appcompat.app.AppCompatActivity

/**
 * Opened by the app, but its screen is not part of this code base: a plain declared activity.
 */
class SilderActivity : AppCompatActivity()
