/*
 * Robolectric tests of the study material list and the homework list. Under native graphics the
 * drawables that Glide loads draw real pixels, and colour() reads the centre pixel to tell the
 * thumbnails and the file type icons apart. The tests cover downloads through the shadow
 * DownloadManager, deletion for user type 1, the hidden delete icon and the screen each file type
 * opens for user type 4, and the ticking of homework, whose state is kept in the shared
 * Links.checked_status_list.
 */
package com.fenletro.schoolmanagementsystem.Activity.StudyMaterial

import android.app.DownloadManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView

import com.fenletro.schoolmanagementsystem.Activity.HomeWork.HomeWorkListActivity
import com.fenletro.schoolmanagementsystem.Network.Webutlis.Links
import com.fenletro.schoolmanagementsystem.Network.servicecall.AppTest
import com.fenletro.schoolmanagementsystem.R

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Native graphics make drawing on a Canvas produce real pixels, which colour() depends on.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StudyMaterialAndHomeworkTest : AppTest() {

    /**
     * The colour at the middle of what an image view shows, once Glide has loaded it.
     */
    private fun ImageView.colour(): Int {
        // The image loads off the main thread, so the loop idles the looper and sleeps 10 ms up to
        // 200 times, at least 2 seconds in all, until a drawable appears.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            drawable?.let {
                // Any drawable is scaled into 48 by 48 bounds, so its centre is always the pixel
                // at 24, 24.
                val bitmap = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888)
                it.setBounds(0, 0, 48, 48)
                it.draw(Canvas(bitmap))
                return bitmap.getPixel(24, 24)
            }
            Thread.sleep(10)
        }
        throw AssertionError("no image was shown")
    }

    @Test
    fun study_material_lists_downloads_and_deletes_the_batch_materials() {
        sign_in("1")
        val materials = open(StudyMaterialActivity::class.java).get()
        val rows = materials.rows(R.id.list_rv)
        assertEquals(listOf("Cell structure notes", "Lab demonstration", "Diagram of a leaf", "Heart sounds", "Osmosis explained"),
            rows.map { it.text(R.id.folder_name) })
        // The hex literal is a Long because it is above Int.MAX_VALUE, and toInt keeps the low 32
        // bits, which gives the same signed ARGB value that getPixel returns.
        assertEquals(0xFF1E5AA8.toInt(), rows[0].findViewById<ImageView>(R.id.thumbnail_img).colour())
        assertEquals(View.VISIBLE, rows[0].findViewById<View>(R.id.delete_icon).visibility)

        rows[0].findViewById<View>(R.id.download_img).performClick()
        val downloads = shadowOf(materials.getSystemService(DownloadManager::class.java))
        assertEquals(1, downloads.requestCount)
        // The test does not see the id of the enqueued request, so ids 0 to 99 are scanned and
        // exactly one request must be found.
        val request = (0L..99L).mapNotNull { downloads.getRequest(it) }.single()
        assertEquals("http://localhost/files/cell-notes.pdf", shadowOf(request).uri.toString())

        // The third row, "Diagram of a leaf", is deleted, and the list must no longer show it once
        // the reply has been handled.
        rows[2].findViewById<View>(R.id.delete_icon).performClick()
        replied()
        assertTrue(shown(materials).contains("Study material deleted"))
        assertFalse(materials.rows(R.id.list_rv).map { it.text(R.id.folder_name) }.contains("Diagram of a leaf"))
    }

    @Test
    fun each_file_type_has_its_icon_and_opens_its_screen() {
        sign_in("4")
        val materials = open(StudyMaterialActivity::class.java).get()
        // Each entry gives the row's file type, the colour of its icon and the screen it opens:
        // video rows open PlayerActivity and the others MaterialShowActivity.
        val expected = listOf(
            Triple("file", 0xFFE53935, MaterialShowActivity::class.java),
            Triple("video", 0xFFFF5722, PlayerActivity::class.java),
            Triple("photo", 0xFF7B1FA2, MaterialShowActivity::class.java),
            Triple("audio", 0xFF00897B, MaterialShowActivity::class.java),
            Triple("video link", 0xFFFF5722, PlayerActivity::class.java)
        )
        // zip stops at the shorter list, so a row beyond the five expected ones would not be
        // checked.
        for ((row, type) in materials.rows(R.id.list_rv).zip(expected)) {
            assertEquals(View.GONE, row.findViewById<View>(R.id.delete_icon).visibility)
            // The file type serves as the assertion message, so a failure names the row.
            assertEquals(type.first, type.second.toInt(), row.findViewById<ImageView>(R.id.img_icon).colour())
            row.performClick()
            val screen = shadowOf(materials).nextStartedActivity
            assertEquals(type.third.name, screen.component!!.className)
            assertEquals(type.first, screen.getStringExtra("File_Type"))
            assertTrue(screen.getStringExtra("Url_link")!!.startsWith("http://localhost/"))
        }
    }

    @Test
    fun ticking_submitted_homework_sets_its_entry() {
        val homework = open(HomeWorkListActivity::class.java).get()
        val rows = homework.rows(R.id.list_rv)
        assertEquals(2, rows.size)
        // One status entry is kept for each homework row.
        assertEquals(2, Links.checked_status_list.size)
        assertFalse(Links.checked_status_list[1].isIs_checked)
        // Ticking the second row sets only the second entry, and ticking it again clears it.
        rows[1].findViewById<CheckBox>(R.id.checked_home_work).performClick()
        assertTrue(Links.checked_status_list[1].isIs_checked)
        assertFalse(Links.checked_status_list[0].isIs_checked)
        rows[1].findViewById<CheckBox>(R.id.checked_home_work).performClick()
        assertFalse(Links.checked_status_list[1].isIs_checked)
    }
}
