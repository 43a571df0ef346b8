/*
 * Hands each screen a ready Call for one ApiInterface method, without starting it, through a
 * single lazily built Retrofit interface. That interface shares one OkHttpClient, parses replies
 * with Gson and posts enqueue callbacks onto the main looper, so a screen's callback may touch its
 * views directly. The cached interface is tied to the Links.BASE_URL value it was built with and
 * is rebuilt under a lock when that value changes. Each wrapper only forwards its arguments, so
 * the caller still chooses enqueue or execute and handles errors.
 */
package com.fenletro.schoolmanagementsystem.Network.servicecall;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.fenletro.schoolmanagementsystem.Model.CreateQuiz;
import com.fenletro.schoolmanagementsystem.Network.Webutlis.Links;
import com.fenletro.schoolmanagementsystem.Network.model.Banner.GetBannerBaseResponse;
import com.fenletro.schoolmanagementsystem.Network.model.BaseResponse;
import com.fenletro.schoolmanagementsystem.Network.model.BatchList.BatchListBaseResponse;
import com.fenletro.schoolmanagementsystem.Network.model.BatchStudent.BatchStudentListBaseResponse;
import com.fenletro.schoolmanagementsystem.Network.model.CheckTestResult.CheckTestResultBaseResponse;
import com.fenletro.schoolmanagementsystem.Network.model.HomeworkSubmittedStudList.HomeworkSubmittedBaseResponse;
import com.fenletro.schoolmanagementsystem.Network.model.Quiz.QuizListBaseResponse;
import com.fenletro.schoolmanagementsystem.Network.model.StudentList.GetStudentListBaseResponse;
import com.fenletro.schoolmanagementsystem.Network.model.StudyMaterial.GetStudyMaterilBaseResponse;
import com.fenletro.schoolmanagementsystem.Network.model.TeacherList.TeacherListBaseResponse;
import com.fenletro.schoolmanagementsystem.Network.model.TestDemo.TestDemoBaseResponse;
import com.fenletro.schoolmanagementsystem.Network.model.TestList.TestListBaseResponse;
import com.fenletro.schoolmanagementsystem.Network.model.TestQuestion.TestQuestionBaseResponse;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The screens' calls to the school server at Links.BASE_URL; each returns the call for the
 * screen to enqueue. Replies are handed back on the main thread.
 */
public class ServiceCall {

    /**
     * One client serves every interface built here, so a rebuild after a base URL change keeps the
     * same connection pool and dispatcher threads. It uses OkHttp's default settings and is
     * package-visible, so code in this package can reach it.
     */
    static final OkHttpClient client = new OkHttpClient();
    /**
     * The Links.BASE_URL value that api was last built with; every api() call compares against it.
     */
    private static String apiBaseUrl;
    /**
     * Null until the first api() call. It is replaced, not changed, when the base URL moves.
     */
    private static ApiInterface api;

    /**
     * The interface at Links.BASE_URL, made again only when that setting has changed.
     */
    private static synchronized ApiInterface api() {
        // On the first call api is null, so an interface is built with the current base URL and
        // that value is stored. Later calls with the same value return the cache, and once
        // Links.BASE_URL holds a new value, equals fails and a new interface is made.
        // Links.BASE_URL must be set before this runs, because equals is called on it and Retrofit
        // rejects a null base.
        if (api == null || !Links.BASE_URL.equals(apiBaseUrl)) {
            // Handler.post returns a boolean, but the method reference still fits Executor, whose
            // execute ignores that value. Each enqueue callback becomes a message on the main
            // thread's queue.
            Handler main = new Handler(Looper.getMainLooper());
            // baseUrl throws IllegalArgumentException unless the URL's path ends in a slash,
            // because each method's relative path is resolved against it.
            api = new Retrofit.Builder()
                    .baseUrl(Links.BASE_URL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(main::post)
                    .build()
                    .create(ApiInterface.class);
            // Stored only after build succeeds. A base URL that Retrofit rejects therefore leaves
            // the old pair in place, and the next call tries again.
            apiBaseUrl = Links.BASE_URL;
        }
        // Calls made from an earlier interface keep the base URL it was built with, even after a
        // rebuild.
        return api;
    }

    /**
     * A returned Call runs only once: a second enqueue or execute throws IllegalStateException, so
     * a retry needs clone(). execute blocks, and Android refuses network access on the main
     * thread.
     */
    public static Call<GetBannerBaseResponse> callGetBannerList(Context context, String authId, String authToken, String userType, String insId) {
        return api().getBannerList(authId, authToken, userType, insId);
    }

    public static Call<BatchListBaseResponse> callGetBatchList(Context context, String authId, String authToken, String userType, String insId) {
        return api().getBatchList(authId, authToken, userType, insId);
    }

    public static Call<QuizListBaseResponse> callGetDailyQuizList(Context context, String authId, String authToken, String userType, String insId,
                                                                  String batchId, String status) {
        return api().getDailyQuizList(authId, authToken, userType, insId, batchId, status);
    }

    /**
     * Builds a fresh call on every invocation; only the interface itself is cached.
     */
    public static Call<BaseResponse> callDeleteDailyQuiz(Context context, String authId, String authToken, String userType, String insId,
                                                         String batchId, String quizId) {
        return api().deleteDailyQuiz(authId, authToken, userType, insId, batchId, quizId);
    }

    /**
     * Passes the CreateQuiz object straight through as the JSON body. No credential arguments are
     * taken here, so anything the request needs travels inside that object.
     */
    public static Call<BaseResponse> callAddDailyQuiz(Context context, CreateQuiz createQuiz) {
        return api().addDailyQuiz(createQuiz);
    }

    public static Call<TeacherListBaseResponse> callGetTeacherList(Context context, String authId, String authToken, String userType, String insId) {
        return api().getTeacherList(authId, authToken, userType, insId);
    }

    public static Call<GetStudentListBaseResponse> callGetStudentList(Context context, String authId, String authToken, String userType, String insId) {
        return api().getStudentList(authId, authToken, userType, insId);
    }

    public static Call<TestListBaseResponse> callGetTestList(Context context, String authId, String authToken, String userType, String insId,
                                                             String batchId) {
        return api().getTestList(authId, authToken, userType, insId, batchId);
    }

    public static Call<TestQuestionBaseResponse> callGetTestQuestion(Context context, String authId, String authToken, String userType, String insId,
                                                                     String testId, String batchId) {
        return api().getTestQuestion(authId, authToken, userType, insId, testId, batchId);
    }

    public static Call<TestDemoBaseResponse> callGetTestQuestion2(Context context, String authId, String authToken, String userType, String insId,
                                                                  String testId, String batchId) {
        return api().getTestQuestion2(authId, authToken, userType, insId, testId, batchId);
    }

    /**
     * The argument order is studentId then testId, matching checkTestResult's fields, whereas the
     * question calls take testId then batchId.
     */
    public static Call<CheckTestResultBaseResponse> callCheckTestResult(Context context, String authId, String authToken, String userType, String insId,
                                                                        String studentId, String testId) {
        return api().checkTestResult(authId, authToken, userType, insId, studentId, testId);
    }

    public static Call<BatchStudentListBaseResponse> callGetBatchStudentList(Context context, String authId, String authToken, String userType,
                                                                             String insId, String batchId) {
        return api().getBatchStudentList(authId, authToken, userType, insId, batchId);
    }

    public static Call<GetStudyMaterilBaseResponse> callGetStudyMaterial(Context context, String authId, String authToken, String userType,
                                                                         String insId, String batchId) {
        return api().getStudyMaterial(authId, authToken, userType, insId, batchId);
    }

    public static Call<BaseResponse> callDeleteStudyMaterial(Context context, String authId, String authToken, String userType, String insId,
                                                             String studyMaterialId) {
        return api().deleteStudyMaterial(authId, authToken, userType, insId, studyMaterialId);
    }

    public static Call<HomeworkSubmittedBaseResponse> callGetSubmittedHomework(Context context, String authId, String authToken, String userType,
                                                                               String insId, String batchId) {
        return api().getSubmittedHomework(authId, authToken, userType, insId, batchId);
    }
}
