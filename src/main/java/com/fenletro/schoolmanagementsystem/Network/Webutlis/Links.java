package com.fenletro.schoolmanagementsystem.Network.Webutlis;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;

import com.fenletro.schoolmanagementsystem.Model.CheckedStatus;
import com.fenletro.schoolmanagementsystem.Model.CreateQuestion;
import com.fenletro.schoolmanagementsystem.Model.CreateQuiz;
import com.fenletro.schoolmanagementsystem.Network.model.Banner.BannerListDatum;
import com.fenletro.schoolmanagementsystem.Network.model.BatchList.BatchListDatum;
import com.fenletro.schoolmanagementsystem.Network.model.CheckTestResult.TestQuestionListDatum;
import com.fenletro.schoolmanagementsystem.Network.model.Quiz.QuizDatum;
import com.fenletro.schoolmanagementsystem.Network.model.TeacherList.TeacherListDatum;
import com.google.android.material.snackbar.Snackbar;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The school server's address and the lists that the screens hand to each other.
 */
public class Links {

    /**
     * Where ServiceCall sends every call: the school server, by default the stand-in on this
     * machine; the system property school.base.url, or a test, points it elsewhere.
     */
    public static String BASE_URL = System.getProperty("school.base.url", "http://localhost:8080/");

    /**
     * The app's own download folder, under its external files directory.
     */
    public static final String DOWNLOAD_FOLDER = "School App";

    /**
     * These lists live as long as the process. Each screen replaces or clears the one it reads, or
     * it sees what an earlier screen left.
     */
    public static List<BannerListDatum> banner_list = new ArrayList<>();
    public static List<BatchListDatum> batch_list = new ArrayList<>();
    public static List<BatchListDatum> dashboard_batch_list = new ArrayList<>();
    public static List<TeacherListDatum> teacher_list = new ArrayList<>();
    public static List<QuizDatum> quiz_list = new ArrayList<>();
    public static List<CreateQuestion> create_question_list = new ArrayList<>();
    public static CreateQuiz create_quiz;
    public static List<TestQuestionListDatum> test_question_list = new ArrayList<>();
    public static List<TestQuestionListDatum> test_question_list2 = new ArrayList<>();
    public static List<String> Correct_student_ans = new ArrayList<>();
    public static List<CheckedStatus> checked_status_list = new ArrayList<>();
    public static List<String> selected_student_ids_list = new ArrayList<>();
    /**
     * "" means no batch has been selected yet; the screens send it to the server unchanged.
     */
    public static String selected_batch_id = "";
    public static String payment_amount = "";
    public static boolean selected_batch_is_purchase = false;

    public static void setCreate_folder(Context context) {
        // getExternalFilesDir creates the folder when missing; only that side effect is wanted,
        // and the returned path is dropped.
        context.getExternalFilesDir(DOWNLOAD_FOLDER);
    }

    /**
     * Hands the file to Android's DownloadManager, which saves it into the app's download folder
     * and shows its progress as a notification.
     */
    public static void download_video(Context context, String file_url) {
        Uri uri = Uri.parse(file_url);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        // The notification stays after the download ends, so the user can open the file.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The file is named after the URL's last segment: ".../files/notes.pdf" saves as
        // notes.pdf.
        request.setDestinationInExternalFilesDir(context, DOWNLOAD_FOLDER, uri.getLastPathSegment());
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        manager.enqueue(request);
    }

    public static void Snackbar_Short(View view, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * Reads the newest version from the app's store page; the result is null when the page can't
     * be read or shows no version.
     */
    public static class VersionChecker extends AsyncTask<String, String, String> {

        /**
         * AsyncTask runs this off the main thread, where network reads are allowed.
         */
        @Override
        protected String doInBackground(String... params) {
            // try-with-resources closes the stream on every path.
            try (InputStream in = new URL("https://play.google.com/store/apps/details?id="
                    + "com.fenletro.schoolmanagementsystem&hl=en").openStream()) {
                // The \A delimiter reads the whole page as a single token. An empty page throws,
                // and the catch turns that into null.
                String page = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
                // Takes the first match, after any whitespace, up to the next < or whitespace: ">
                // 1.2.3<" gives "1.2.3".
                Matcher version = Pattern.compile("itemprop=\"softwareVersion\">\\s*([^<\\s]+)").matcher(page);
                return version.find() ? version.group(1) : null;
            } catch (Exception e) {
                return null;
            }
        }
    }
}
