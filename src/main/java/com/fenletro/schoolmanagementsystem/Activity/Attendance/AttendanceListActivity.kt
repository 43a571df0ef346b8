package com.fenletro.schoolmanagementsystem.Activity.Attendance

import androidx.appcompat.app.AppCompatActivity

/**
 * Opened by the app, but its screen is not part of this code base: a plain declared activity.
 */
class AttendanceListActivity : AppCompatActivity()
