/*
 * Gson target for the daily quiz list reply, holding quizData as a list of QuizDatum beside
 * BaseResponse's message and success.
 */
package com.fenletro.schoolmanagementsystem.Network.model.Quiz;

import com.fenletro.schoolmanagementsystem.Network.model.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuizListBaseResponse extends BaseResponse {

    @SerializedName("quizData")
    private List<QuizDatum> mQuizData;

    public List<QuizDatum> getQuizData() {
        return mQuizData;
    }

}
