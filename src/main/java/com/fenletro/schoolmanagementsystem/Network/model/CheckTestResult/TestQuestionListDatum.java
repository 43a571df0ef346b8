/*
 * Gson target for one test question. Through TestQuestionBaseResponse it is shared by the question
 * list, the student question list and the result check replies. Marks arrive as strings, so a
 * caller must parse them before any arithmetic, and the question and its explanation arrive as
 * HTML text.
 */
package com.fenletro.schoolmanagementsystem.Network.model.CheckTestResult;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class TestQuestionListDatum {

    @SerializedName("khcCorrectMarks")
    private String mKhcCorrectMarks;
    @SerializedName("khcIncorrectMarks")
    private String mKhcIncorrectMarks;
    @SerializedName("khcAnswer")
    private String mKhcAnswer;
    @SerializedName("khcMainHtml")
    private String mKhcMainHtml;
    @SerializedName("khcExplanationHtml")
    private String mKhcExplanationHtml;
    /**
     * "A" to "D"; null where the student skipped the question or no answer belongs to the list.
     */
    @SerializedName("submittedAnswer")
    private String mSubmittedAnswer;

    public String getKhcCorrectMarks() {
        return mKhcCorrectMarks;
    }

    public String getKhcIncorrectMarks() {
        return mKhcIncorrectMarks;
    }

    /**
     * Kept as sent, so comparing it with getSubmittedAnswer is a plain string match, letter case
     * included.
     */
    public String getKhcAnswer() {
        return mKhcAnswer;
    }

    public String getKhcMainHtml() {
        return mKhcMainHtml;
    }

    public String getKhcExplanationHtml() {
        return mKhcExplanationHtml;
    }

    @Nullable
    public String getSubmittedAnswer() {
        return mSubmittedAnswer;
    }

}
