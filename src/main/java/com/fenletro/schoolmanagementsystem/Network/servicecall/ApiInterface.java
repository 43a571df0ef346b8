/*
 * Retrofit turns each method into a POST to a path relative to the base URL the builder was given.
 * Each method returns an unstarted Call typed to the reply class that the converter will parse.
 * All but addDailyQuiz are form-encoded and send auth_id, auth_token, user_type and ins_id first,
 * then the ids each call needs; addDailyQuiz sends a CreateQuiz body through the converter
 * instead. A reply with a non-2xx HTTP status gives a Response with a null body, while a failed
 * connection or a body that does not fit the reply class reaches onFailure.
 */
package com.fenletro.schoolmanagementsystem.Network.servicecall;

import com.fenletro.schoolmanagementsystem.Model.CreateQuiz;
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

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The school server's calls. Each sends the signed-in user's credentials as form fields.
 */
public interface ApiInterface {

    @FormUrlEncoded
    @POST("get_banner_list")
    Call<GetBannerBaseResponse> getBannerList(@Field("auth_id") String authId, @Field("auth_token") String authToken,
                                              @Field("user_type") String userType, @Field("ins_id") String insId);

    /**
     * Sends the same four credential fields as getBannerList; the reply is parsed into
     * BatchListBaseResponse, whose items carry the device-only selection flag.
     */
    @FormUrlEncoded
    @POST("get_batch_list")
    Call<BatchListBaseResponse> getBatchList(@Field("auth_id") String authId, @Field("auth_token") String authToken,
                                             @Field("user_type") String userType, @Field("ins_id") String insId);

    /**
     * Scoped to one batch. status is passed through as given, and this interface puts no limit on
     * its values.
     */
    @FormUrlEncoded
    @POST("get_daily_quiz_list")
    Call<QuizListBaseResponse> getDailyQuizList(@Field("auth_id") String authId, @Field("auth_token") String authToken,
                                                @Field("user_type") String userType, @Field("ins_id") String insId,
                                                @Field("batch_id") String batchId, @Field("status") String status);

    /**
     * Answers with a bare BaseResponse, so its success and message are the only result to check.
     * Both batch_id and quiz_id travel with the credentials.
     */
    @FormUrlEncoded
    @POST("delete_daily_quiz")
    Call<BaseResponse> deleteDailyQuiz(@Field("auth_id") String authId, @Field("auth_token") String authToken,
                                       @Field("user_type") String userType, @Field("ins_id") String insId,
                                       @Field("batch_id") String batchId, @Field("quiz_id") String quizId);

    @POST("add_daily_quiz")
    Call<BaseResponse> addDailyQuiz(@Body CreateQuiz createQuiz);

    /**
     * Sends the credentials only; the parsed TeacherListDatum items carry no id field.
     */
    @FormUrlEncoded
    @POST("get_teacher_list")
    Call<TeacherListBaseResponse> getTeacherList(@Field("auth_id") String authId, @Field("auth_token") String authToken,
                                                 @Field("user_type") String userType, @Field("ins_id") String insId);

    /**
     * Sends the credentials only and parses into GetStudentListBaseResponse; unlike
     * getBatchStudentList, it takes no batch_id.
     */
    @FormUrlEncoded
    @POST("get_student_list")
    Call<GetStudentListBaseResponse> getStudentList(@Field("auth_id") String authId, @Field("auth_token") String authToken,
                                                    @Field("user_type") String userType, @Field("ins_id") String insId);

    /**
     * Lists the tests for one batch_id, and each TestListDatum keeps its counts and flags as
     * strings.
     */
    @FormUrlEncoded
    @POST("get_test_list")
    Call<TestListBaseResponse> getTestList(@Field("auth_id") String authId, @Field("auth_token") String authToken,
                                           @Field("user_type") String userType, @Field("ins_id") String insId,
                                           @Field("batch_id") String batchId);

    /**
     * The signature orders test_id before batch_id, while checkTestResult orders student_id before
     * test_id. Swapping positional String arguments in either compiles without any error.
     */
    @FormUrlEncoded
    @POST("get_test_question")
    Call<TestQuestionBaseResponse> getTestQuestion(@Field("auth_id") String authId, @Field("auth_token") String authToken,
                                                   @Field("user_type") String userType, @Field("ins_id") String insId,
                                                   @Field("test_id") String testId, @Field("batch_id") String batchId);

    /**
     * Takes the same fields as getTestQuestion but posts to a different path. TestDemoBaseResponse
     * adds nothing to its parent, so both calls parse into the same TestQuestionListDatum list.
     */
    @FormUrlEncoded
    @POST("get_test_question_for_student")
    Call<TestDemoBaseResponse> getTestQuestion2(@Field("auth_id") String authId, @Field("auth_token") String authToken,
                                                @Field("user_type") String userType, @Field("ins_id") String insId,
                                                @Field("test_id") String testId, @Field("batch_id") String batchId);

    /**
     * Names a student_id as well as a test_id. The reply reuses the question list shape, where
     * each item's submittedAnswer may be null.
     */
    @FormUrlEncoded
    @POST("check_test_result")
    Call<CheckTestResultBaseResponse> checkTestResult(@Field("auth_id") String authId, @Field("auth_token") String authToken,
                                                      @Field("user_type") String userType, @Field("ins_id") String insId,
                                                      @Field("student_id") String studentId, @Field("test_id") String testId);

    /**
     * Parses into StudentListDatum items, which Gson creates with their transient selection flag
     * already true.
     */
    @FormUrlEncoded
    @POST("get_batch_student_list")
    Call<BatchStudentListBaseResponse> getBatchStudentList(@Field("auth_id") String authId, @Field("auth_token") String authToken,
                                                           @Field("user_type") String userType, @Field("ins_id") String insId,
                                                           @Field("batch_id") String batchId);

    /**
     * Lists the study material for one batch_id, parsed into GetStudyMaterilBaseResponse.
     */
    @FormUrlEncoded
    @POST("get_study_material")
    Call<GetStudyMaterilBaseResponse> getStudyMaterial(@Field("auth_id") String authId, @Field("auth_token") String authToken,
                                                       @Field("user_type") String userType, @Field("ins_id") String insId,
                                                       @Field("batch_id") String batchId);

    /**
     * Takes no batch_id, only study_material_id, and answers with a bare BaseResponse.
     */
    @FormUrlEncoded
    @POST("delete_study_material")
    Call<BaseResponse> deleteStudyMaterial(@Field("auth_id") String authId, @Field("auth_token") String authToken,
                                           @Field("user_type") String userType, @Field("ins_id") String insId,
                                           @Field("study_material_id") String studyMaterialId);

    /**
     * Returns the submissions for one batch_id as a list of SubmittedDatum, each holding one
     * string.
     */
    @FormUrlEncoded
    @POST("get_submitted_homework")
    Call<HomeworkSubmittedBaseResponse> getSubmittedHomework(@Field("auth_id") String authId, @Field("auth_token") String authToken,
                                                             @Field("user_type") String userType, @Field("ins_id") String insId,
                                                             @Field("batch_id") String batchId);
}
