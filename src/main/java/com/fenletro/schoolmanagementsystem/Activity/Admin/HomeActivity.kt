/*
 * Runs the admin home screen: a drawer of shortcut rows that each open another screen, a profile
 * header filled from the shared preferences file, an auto-scrolling banner pager and a horizontal
 * batch list. On create and again on each resume the screen reads the profile and sends the banner
 * and batch requests with the stored Auth_ID, Auth_Token and Ins_id. Each reply clears the shared
 * Links lists, refills them and installs a fresh adapter. The banner pager and the swiper Handler
 * both read Links.banner_list; the swiper restarts at page 0 on each accepted banner reply and is
 * taken off the Handler in onDestroy. Logout blanks the same preference keys the requests read.
 */
package com.fenletro.schoolmanagementsystem.Activity.Admin

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.cymevia.logisticbookingapp.Adpater.BatchDashboardItemAdapter
import com.razorpay.Checkout
import com.shashank.sony.fancydialoglib.Animation
import com.shashank.sony.fancydialoglib.FancyAlertDialog
import com.shashank.sony.fancydialoglib.FancyAlertDialogListener
import com.shashank.sony.fancydialoglib.Icon
import com.fenletro.schoolmanagementsystem.Activity.Announcement.AnnouncemnetLsitActivity
import com.fenletro.schoolmanagementsystem.Activity.Attendance.AttendanceListActivity
import com.fenletro.schoolmanagementsystem.Activity.Batch.BatchClassActivity
import com.fenletro.schoolmanagementsystem.Activity.DailyQuiz.DailyQuizActivity
import com.fenletro.schoolmanagementsystem.Activity.Book.BookListActivity
import com.fenletro.schoolmanagementsystem.Activity.ChoseUserRoleActivity
import com.fenletro.schoolmanagementsystem.Activity.DoubtSession.DoubtSessionActivity
import com.fenletro.schoolmanagementsystem.Activity.Gallery.GalleryActivity
import com.fenletro.schoolmanagementsystem.Activity.HomeWork.HomeWorkListActivity
import com.fenletro.schoolmanagementsystem.Activity.Live.GetLiveClassActivity
import com.fenletro.schoolmanagementsystem.Activity.Notification.NotificationActivity
import com.fenletro.schoolmanagementsystem.Activity.Settings.SettingsActivity
import com.fenletro.schoolmanagementsystem.Activity.StoreActivity
import com.fenletro.schoolmanagementsystem.Activity.Student.PaymentHitsoryActivity
import com.fenletro.schoolmanagementsystem.Activity.Student.StudentListActivity
import com.fenletro.schoolmanagementsystem.Activity.StudyMaterial.StudyMaterialActivity
import com.fenletro.schoolmanagementsystem.Activity.Teacher.TeacherListActivity
import com.fenletro.schoolmanagementsystem.Activity.Test.TestListActivity
import com.fenletro.schoolmanagementsystem.Network.Webutlis.Links
import com.fenletro.schoolmanagementsystem.Network.model.Banner.GetBannerBaseResponse
import com.fenletro.schoolmanagementsystem.Network.model.BatchList.BatchListBaseResponse
import com.fenletro.schoolmanagementsystem.Network.servicecall.ServiceCall
import com.fenletro.schoolmanagementsystem.R

import kotlinx.android.synthetic.main.admin_drawer_layout.*

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeActivity : AppCompatActivity() {

    /**
     * Time of the last back press that found the drawer closed, in System.currentTimeMillis()
     * units; it starts at 0, so the first such press never exits.
     */
    var mBackPressed: Long = 0
    /**
     * Milliseconds, compared against System.currentTimeMillis() in onBackPressed.
     */
    val TIME_INTERVAL = 9000 //for back button

    /**
     * Index of the banner page the swiper last moved to; reset to 0 whenever a new banner adapter
     * is installed and advanced modulo the list size.
     */
    var counter_banner: Int = 0
    /**
     * Delay in milliseconds between banner swipes, and before the first swipe after a reset.
     */
    var speedScroll: Long = 9000
    var newVersion: String = ""

    /**
     * setContentView must come before init and the other setup calls, because they reach the
     * layout's views through the synthetic properties. init sends both requests before the drawer
     * and click handlers exist; the replies arrive later on the main thread.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Asks for dark status bar icons; assigning the value replaces any other visibility flags
        // on the decor view.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        setContentView(R.layout.admin_drawer_layout)
        // Preloads the Razorpay Checkout with the application context rather than the activity.
        Checkout.preload(applicationContext)
        init()
        profile_detail()
        set_drawer()
        click_fun()
        tab_click_fun()
    }

    private fun tab_click_fun() {

        Links.setCreate_folder(this)
        download_rel.setOnClickListener {

        }

        enquiry_rel.setOnClickListener {

        }

        btn_notification.setOnClickListener {
            val i = Intent(this@HomeActivity, NotificationActivity::class.java)
            startActivity(i)
        }
    }

    /**
     * Runs once from onCreate. The batch list scrolls sideways, and both list requests are sent
     * here and again from onResume.
     */
    private fun init() {
        batch_dashboard_rv.layoutManager = LinearLayoutManager(
            applicationContext, RecyclerView.HORIZONTAL, false
        )


        viewpager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }
        })

        api_calling_for_banner_list()
        api_calling_for_batch_list()
    }

    /**
     * Compares the installed versionName with the one VersionChecker returns, waiting on get() for
     * that result. The comparison is exact text: 1.2 against 1.2.0 counts as different and shows
     * the update dialog. A null result shows nothing, and so does an activity that is already
     * finishing.
     */
    private fun check_version_code() {

        val sc = Links.VersionChecker()

        val newVersion = sc.execute().get()
        val currentVersion = packageManager.getPackageInfo(
            packageName, 0
        ).versionName

        Log.e("Version", " $newVersion $currentVersion")

        if (newVersion != null) {
            if (!currentVersion.equals(newVersion) && !isFinishing) {
                update_app_dilogbox("Oops! Your application is in old version, Please update from play store")
            }
        }
    }

    /**
     * Fills the drawer header from the stored FullName, ContactNumber and Photo. Called from
     * onCreate and again from onResume, so values saved on other screens show when the user
     * returns. Glide shows the ic_engineer drawable until the photo loads.
     */
    private fun profile_detail() {
        // All screens read the same "School App" preferences file in private mode. Missing
        // keys fall back to empty strings.
        val pref = getSharedPreferences("School App", Context.MODE_PRIVATE)
        val name = pref.getString("FullName", "")
        val mobile = pref.getString("ContactNumber", "")
        val img = pref.getString("Photo", "")

        Glide.with(applicationContext)
            .load("$img")
            .placeholder(resources.getDrawable(R.drawable.ic_engineer))
            .into(profile_img)

        // Prefixing an empty string turns the nullable preference value into a String for the
        // TextView.
        tv_user_name.text = "" + name
        tv_user_mobile.text = "" + mobile
    }


    /**
     * Binds the drawer rows. Each row that opens a screen first closes the drawer, so returning
     * from that screen shows the plain home content. live_class_rel and live_class_li both open
     * GetLiveClassActivity.
     */
    private fun click_fun() {

        btnMenu.setOnClickListener {
            drawerlayout.openDrawer(GravityCompat.START)
        }
        store_rel.setOnClickListener {
            drawerlayout.closeDrawer(GravityCompat.START)
            val intent= Intent(this@HomeActivity,StoreActivity::class.java)
            startActivity(intent)
        }
        batch_class_li.setOnClickListener {
            drawerlayout.closeDrawer(GravityCompat.START)
            val batchClass = Intent(this@HomeActivity, BatchClassActivity::class.java)
            startActivity(batchClass)
        }
        live_class_rel.setOnClickListener {
            drawerlayout.closeDrawer(GravityCompat.START)
            val liveClass = Intent(this@HomeActivity, GetLiveClassActivity::class.java)
            startActivity(liveClass)
        }
        test_rel.setOnClickListener {
            drawerlayout.closeDrawer(GravityCompat.START)
            val v=Intent(this@HomeActivity, TestListActivity::class.java)
            startActivity(v)
        }
        home_work_rel.setOnClickListener {
            drawerlayout.closeDrawer(GravityCompat.START)
            val v=Intent(this@HomeActivity, HomeWorkListActivity::class.java)
            startActivity(v)
        }
        attendance_rel.setOnClickListener {
            drawerlayout.closeDrawer(GravityCompat.START)
            val attendance=Intent(this@HomeActivity, AttendanceListActivity::class.java)
            startActivity(attendance)
        }
        fees_rel.setOnClickListener {

        }
        silder_img_video_li.setOnClickListener {
            drawerlayout.closeDrawer(GravityCompat.START)
            val v=Intent(this@HomeActivity, SilderActivity::class.java)
            startActivity(v)
        }
        announcement_rel.setOnClickListener {
            drawerlayout.closeDrawer(GravityCompat.START)
            val n=Intent(this@HomeActivity, AnnouncemnetLsitActivity::class.java)
            startActivity(n)
        }
        doubt_session_rel.setOnClickListener {
            drawerlayout.closeDrawer(GravityCompat.START)
            val ds=Intent(this@HomeActivity, DoubtSessionActivity::class.java)
            startActivity(ds)
        }
        book_rel.setOnClickListener {
            drawerlayout.closeDrawer(GravityCompat.START)
            val b=Intent(this@HomeActivity, BookListActivity::class.java)
            startActivity(b)
        }
        gallery_rel.setOnClickListener {
            drawerlayout.closeDrawer(GravityCompat.START)
            val g=Intent(this@HomeActivity, GalleryActivity::class.java)
            startActivity(g)
        }
        your_students_li.setOnClickListener {
            drawerlayout.closeDrawer(GravityCompat.START)
            val s=Intent(this@HomeActivity, StudentListActivity::class.java)
            startActivity(s)
        }
        your_faculty_li.setOnClickListener {
            drawerlayout.closeDrawer(GravityCompat.START)
            val f=Intent(this@HomeActivity, TeacherListActivity::class.java)
            startActivity(f)
        }
        live_class_li.setOnClickListener {
            drawerlayout.closeDrawer(GravityCompat.START)
            val l=Intent(this@HomeActivity, GetLiveClassActivity::class.java)
            startActivity(l)
        }
        transaction_history_li.setOnClickListener {
            drawerlayout.closeDrawer(GravityCompat.START)
            val th=Intent(this@HomeActivity, PaymentHitsoryActivity::class.java)
            startActivity(th)
        }
        study_material_rel.setOnClickListener {
            drawerlayout.closeDrawer(GravityCompat.START)
            val sub=Intent(this@HomeActivity, StudyMaterialActivity::class.java)
            startActivity(sub)
        }
        daily_quiz_rel.setOnClickListener {
            drawerlayout.closeDrawer(GravityCompat.START)
            val q=Intent(this@HomeActivity, DailyQuizActivity::class.java)
            startActivity(q)
        }
        // Sharing goes through share_app, which only logs its errors.
        share_layout.setOnClickListener {
            drawerlayout.closeDrawer(GravityCompat.START)
            share_app()
        }
        settings_li.setOnClickListener {
            drawerlayout.closeDrawer(GravityCompat.START)
            val s=Intent(this@HomeActivity, SettingsActivity::class.java)
            startActivity(s)
        }
        // Closes the drawer, then clears the session; logout also finishes this screen.
        logout_li.setOnClickListener {
            drawerlayout.closeDrawer(GravityCompat.START)
            logout()
        }
    }
    /**
     * Blanks each session key with an empty string instead of removing it, and sets Is_Login to
     * "False". These are the keys profile_detail and both list requests read. commit() writes
     * synchronously, so the values are stored before the next screen starts.
     */
    private fun logout() {
        val pref: SharedPreferences =
            this@HomeActivity.getSharedPreferences("School App", Context.MODE_PRIVATE)
        val editor: SharedPreferences.Editor = pref.edit()
        editor.putString("FullName", "")
        editor.putString("ContactNumber", "")
        editor.putString("Photo", "")
        editor.putString("Auth_ID", "")
        editor.putString("Auth_Token", "")
        editor.putString("Ins_id", "")
        editor.putString("User_Type", "")
        editor.putString("Is_Login", "False")
        editor.commit()

        // finish() only marks this screen to close; the startActivity call on the next line still
        // runs.
        finish()
        startActivity(Intent(this@HomeActivity, ChoseUserRoleActivity::class.java))
    }
    /**
     * Makes opening the drawer push and shrink the main content instead of covering it, and swaps
     * the menu icon between the drawer icon and a back arrow.
     */
    private fun set_drawer() {
        val actionBarDrawerToggle: ActionBarDrawerToggle =
            object : ActionBarDrawerToggle(
                this,
                drawerlayout,
                R.string.open,
                R.string.close
            ) {
                // Divides slideOffset, so at full open the content shrinks by a tenth.
                private val scaleFactor = 10f
                override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                    super.onDrawerSlide(drawerView, slideOffset)

                    // slideOffset runs from 0 when closed to 1 when open. With a 300 px drawer
                    // half open (0.5), content moves 150 px right and scales to 1 - 0.5/10 = 0.95.
                    // Fully open, it moves 300 px and scales to 0.9.
                    val slideX = drawerView.width * slideOffset
                    content.translationX = slideX
                    content.scaleX = 1 - slideOffset / scaleFactor
                    content.scaleY = 1 - slideOffset / scaleFactor
                }

                override fun onDrawerClosed(drawerView: View) {
                    super.onDrawerClosed(drawerView)
                    btnMenu.setImageResource(R.drawable.ic_drawer)
                }

                override fun onDrawerOpened(drawerView: View) {
                    super.onDrawerOpened(drawerView)
                    btnMenu.setImageResource(R.drawable.ic_back_arrow)
                }
            }

        // With no scrim and no elevation, the shifted content stays visible and unshadowed beside
        // the drawer.
        drawerlayout.setScrimColor(Color.TRANSPARENT)
        drawerlayout.drawerElevation = 0f
        // The toggle is only added as a listener; its callbacks drive the slide effect and the
        // icon swap.
        drawerlayout.addDrawerListener(actionBarDrawerToggle)
    }

    /**
     * Shows the loader, sends the banner request with the stored credentials and installs a new
     * pager adapter on an accepted reply. Every callback branch hides the loader. Because the
     * batch request toggles the same loading_layout, whichever reply comes first hides it.
     */
    private fun api_calling_for_banner_list() {
        loading_layout.visibility = View.VISIBLE
        val pref = getSharedPreferences("School App", Context.MODE_PRIVATE)
        val authId = pref.getString("Auth_ID", "")
        val authToken = pref.getString("Auth_Token", "")
        // Fixed role id sent with this request; the batch request sends the same value.
        val roll_id = "2"
        val inst_id = pref.getString("Ins_id", "")

        val bannerListCall =
            ServiceCall.callGetBannerList(this@HomeActivity, authId, authToken, roll_id, inst_id)
        // Retrofit's enqueue runs the call off the main thread and delivers these callbacks on it,
        // so views are touched directly here.
        bannerListCall.enqueue(object : Callback<GetBannerBaseResponse?> {
            override fun onResponse(
                call: Call<GetBannerBaseResponse?>,
                response: Response<GetBannerBaseResponse?>
            ) {
                loading_layout.visibility = View.GONE
                if (response.isSuccessful) {
                    val success = response.body()?.success
                    // Cleared before checking success, so a failed or rejected reply leaves the
                    // banner list empty. Any adapter already attached is told it now has 0 pages.
                    Links.banner_list.clear()
                    viewpager.adapter?.notifyDataSetChanged()
                    // Only a success value that converts to 1 counts as accepted; null or any
                    // other value shows the reply's message instead.
                    if (success != null && success.toInt() == 1) {
                        loading_layout.visibility = View.GONE
                        // A null bannerListData keeps the cleared list, so the new adapter has 0
                        // pages and the swiper finds nothing to move.
                        if (response.body()!!.bannerListData != null) {
                            Links.banner_list = response.body()!!.bannerListData
                        }
                        // The adapter is replaced on every accepted reply and the dots are bound
                        // to the pager again. Then the swiper restarts from page 0.
                        val walkAdapter = WalkAdapter()
                        viewpager.adapter = walkAdapter
                        dots.setViewPager(viewpager)
                        auto_swipe_banner()
                    } else {
                        loading_layout.visibility = View.GONE
                        Snackbar.make(
                            main_layout,
                            "" + response.body()?.message, Snackbar.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    loading_layout.visibility = View.GONE
                    Snackbar.make(
                        main_layout,
                        "" + response.body()?.message, Snackbar.LENGTH_SHORT
                    ).show()
                }
            }

            // Network errors and replies that cannot be read land here, and the throwable's
            // message is shown.
            override fun onFailure(call: Call<GetBannerBaseResponse?>, t: Throwable) {
                loading_layout.visibility = View.GONE
                Snackbar.make(main_layout, "" + t.message, Snackbar.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Same flow as the banner request, but it fills the batch lists and the horizontal batch
     * RecyclerView.
     */
    private fun api_calling_for_batch_list() {

        loading_layout.visibility = View.VISIBLE
        val pref = getSharedPreferences("School App", Context.MODE_PRIVATE)
        val authId = pref.getString("Auth_ID", "")
        val authToken = pref.getString("Auth_Token", "")
        val roll_id = "2"
        val inst_id = pref.getString("Ins_id", "")

        val batchListCall =
            ServiceCall.callGetBatchList(this@HomeActivity, authId, authToken, roll_id, inst_id)
        batchListCall.enqueue(object : Callback<BatchListBaseResponse?> {
            override fun onResponse(
                call: Call<BatchListBaseResponse?>,
                response: Response<BatchListBaseResponse?>
            ) {
                loading_layout.visibility = View.GONE
                if (response.isSuccessful) {
                    val success = response.body()?.success
                    // Both lists are cleared and the attached adapter is notified before the
                    // success check, so a rejected reply leaves the batch row empty.
                    Links.batch_list.clear()
                    Links.dashboard_batch_list.clear()
                    batch_dashboard_rv.adapter?.notifyDataSetChanged()
                    if (success != null && success.toInt() == 1) {
                        loading_layout.visibility = View.GONE
                        if (response.body()!!.batchListData != null) {
                            // batch_list and dashboard_batch_list are both set from the same
                            // response list.
                            Links.batch_list = response.body()!!.batchListData
                            Links.dashboard_batch_list = Links.batch_list

                            // Resets every batch's selection flag, so that once item 0 is set
                            // below exactly one batch is marked. With 3 batches the flags end as
                            // true, false, false.
                            for (c in 0 until Links.dashboard_batch_list.size) {
                                val s = Links.dashboard_batch_list[c]
                                s.setIs_selected(false)
                            }

                            // the first batch starts out selected
                            if (Links.dashboard_batch_list.isNotEmpty()) {
                                val s = Links.dashboard_batch_list[0]
                                s.setIs_selected(true)
                            }
                        }
                        // A new adapter is built even when batchListData was null; it then
                        // receives the cleared, empty list.
                        batch_dashboard_rv.adapter = BatchDashboardItemAdapter(
                            Links.dashboard_batch_list, this@HomeActivity
                        )
                    } else {
                        loading_layout.visibility = View.GONE
                        Snackbar.make(
                            main_layout,
                            "" + response.body()?.message, Snackbar.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    loading_layout.visibility = View.GONE
                    Snackbar.make(
                        main_layout,
                        "" + response.body()?.message, Snackbar.LENGTH_SHORT
                    ).show()
                }
            }

            override fun onFailure(call: Call<BatchListBaseResponse?>, t: Throwable) {
                loading_layout.visibility = View.GONE
                Snackbar.make(main_layout, "" + t.message, Snackbar.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Builds a plain-text send intent with the app name as subject and a store link to this
     * package, and lets the user pick the target through a chooser. Any exception is logged and
     * the share is dropped.
     */
    private fun share_app() {
        try {
            val share = Intent(Intent.ACTION_SEND)
            share.type = "text/plain"
            share.putExtra(Intent.EXTRA_SUBJECT, "" + resources.getString(R.string.app_name))
            share.putExtra(
                Intent.EXTRA_TEXT, "\nLet me recommend you this application\n\n"
                        + "https://play.google.com/store/apps/details?id=" + "com.fenletro.schoolmanagementsystem"
                        + "\n\n"
            )
            startActivity(Intent.createChooser(share, "choose one"))
        } catch (e: Exception) {
            Log.e("error", "" + e.toString())
        }
    }

    /**
     * Opens this app's store page through the market: scheme, which needs an app that handles it.
     * When none does, ActivityNotFoundException falls back to the web address. NO_HISTORY keeps
     * the store page off the back stack, and NEW_DOCUMENT with MULTIPLE_TASK opens it in a task of
     * its own.
     */
    private fun rate_app() {
        val uri: Uri = Uri.parse("market://details?id=" + packageName)
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        goToMarket.addFlags(
            Intent.FLAG_ACTIVITY_NO_HISTORY or
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK
        )
        try {
            startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)
                )
            )
        }
    }

    /**
     * Also runs right after onCreate on first start, so at launch the profile is read twice and
     * each list request is sent twice. Each reply clears and refills the lists, so the last reply
     * to arrive decides what is shown.
     */
    override fun onResume() {
        super.onResume()
        profile_detail()
        api_calling_for_banner_list()
        api_calling_for_batch_list()
    }

    /**
     * Back first closes an open drawer; the double-press exit applies only when the drawer is
     * shut.
     */
    override fun onBackPressed() {
        val drawerLayout: DrawerLayout = findViewById(R.id.drawerlayout)
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(Gravity.LEFT)
        } else {
            // a second back press within TIME_INTERVAL closes the screen
            if (mBackPressed + TIME_INTERVAL > System.currentTimeMillis()) {
                finish()
            } else {
                Links.Snackbar_Short(
                    main_layout,
                    resources.getString(R.string.exit_press_back_twice_message)
                )
            }
            // Updated on both branches, so each hinted press starts a new window. A press at T
            // shows the hint and a press at T + 4000 exits, but a press at T + 10000 shows the
            // hint again and restarts the window from there.
            mBackPressed = System.currentTimeMillis()
        }

    }

    /**
     * Handler() takes the looper of the thread that builds the activity, which is the main thread,
     * so the runnable may touch the pager.
     */
    private val handlerBanner = Handler()
    /**
     * Reposts itself after every run, even when there are no banners, so it keeps ticking until
     * auto_swipe_banner or onDestroy removes it.
     */
    private val runnableBanner = object : Runnable {
        override fun run() {
            // One page each speedScroll (9000 ms): with 3 banners the pages shown are 0, 1, 2,
            // then 0 again.
            if (Links.banner_list.isNotEmpty()) {
                counter_banner = (counter_banner + 1) % Links.banner_list.size
                viewpager.setCurrentItem(counter_banner)
                Log.e("counter_banner", "" + counter_banner)
            }
            handlerBanner.postDelayed(this, speedScroll)
        }
    }

    /**
     * Every successful banner response calls this with a new adapter on page 0. The one runnable
     * is taken off the Handler first, so only one swiper ever runs.
     */
    private fun auto_swipe_banner() {
        handlerBanner.removeCallbacks(runnableBanner)
        counter_banner = 0
        handlerBanner.postDelayed(runnableBanner, speedScroll)
    }

    /**
     * Removing the runnable stops the self-reposting loop from holding this activity and touching
     * its pager after destruction.
     */
    override fun onDestroy() {
        handlerBanner.removeCallbacks(runnableBanner)
        super.onDestroy()
    }

    /**
     * Pages come straight from Links.banner_list, so any change to that list must be followed by
     * notifyDataSetChanged or a new adapter, as the banner request does. ViewPager throws if
     * getCount changes without that notice.
     */
    inner class WalkAdapter : PagerAdapter() {
        /**
         * instantiateItem returns the page view itself as the key, so an identity check is enough.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }

        override fun getCount(): Int {
            return Links.banner_list.size
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        /**
         * Inflates one banner page, loads its bannerImage with Glide and adds the page to the
         * container, which a PagerAdapter must do itself. destroyItem later removes that same
         * view.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val layoutInflater = LayoutInflater.from(container.context)
            val view = layoutInflater.inflate(R.layout.layout_viewpager, container, false)
            Glide.with(applicationContext)
                .load("" + Links.banner_list[position].bannerImage)
                .placeholder(resources.getDrawable(R.drawable.ic_engineer))
                .into(view.findViewById<ImageView>(R.id.img_banner))
            container.addView(view)
            return view
        }

    }

    //..............................Check App inside version code

    fun update_app_dilogbox(error: String) {
        // Builds a dialog that cannot be cancelled, so it closes only through its two buttons. OK
        // opens the store page of the package named in the link and shows a toast if starting that
        // intent throws. Cancel calls System.exit(0), which ends the whole process.
        FancyAlertDialog.Builder(this)
            .setTitle(resources.getString(R.string.app_name))
            .setMessage(error)
            .setPositiveBtnText(resources.getString(R.string.okay))
            .setNegativeBtnText(resources.getString(R.string.cancel))
            .setAnimation(Animation.POP)
            .isCancellable(false)
            .setIcon(R.drawable.ic_error, Icon.Visible)
            .OnPositiveClicked(object : FancyAlertDialogListener {
                override fun OnClick() {
                    try {
                        val uri = Uri.parse("https://play.google.com/store/apps/details?id=" +
                                    "com.example.tutoring.managementapp")
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        startActivity(intent)
                    } catch (e: Exception) {
                        Toast.makeText(
                            applicationContext,
                            "Unable to Connect Try Again...",
                            Toast.LENGTH_LONG
                        ).show()
                        e.printStackTrace()
                    }
                }
            })
            .OnNegativeClicked(object : FancyAlertDialogListener {
                override fun OnClick() {
                    System.exit(0)
                }
            })
            .build()
    }
}
