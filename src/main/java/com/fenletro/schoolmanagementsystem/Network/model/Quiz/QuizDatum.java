/*
 * Gson target for one daily quiz: three strings read from quizId, quizTitle and quizDescription,
 * each null when its key is missing from the reply.
 */
package com.fenletro.schoolmanagementsystem.Network.model.Quiz;

import com.google.gson.annotations.SerializedName;

public class QuizDatum {

    @SerializedName("quizId")
    private String mQuizId;
    @SerializedName("quizTitle")
    private String mQuizTitle;
    @SerializedName("quizDescription")
    private String mQuizDescription;

    public String getQuizId() {
        return mQuizId;
    }

    public String getmQuizTitle() {
        return mQuizTitle;
    }

    public String getmQuizDescription() {
        return mQuizDescription;
    }

}
