/*
 * Gson target for a list of questions, each a TestQuestionListDatum from the CheckTestResult
 * package. TestDemoBaseResponse and CheckTestResultBaseResponse extend it unchanged, so all three
 * replies parse the same testQuestionListData key.
 */
package com.fenletro.schoolmanagementsystem.Network.model.TestQuestion;

import com.fenletro.schoolmanagementsystem.Network.model.BaseResponse;
import com.fenletro.schoolmanagementsystem.Network.model.CheckTestResult.TestQuestionListDatum;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TestQuestionBaseResponse extends BaseResponse {

    @SerializedName("testQuestionListData")
    private List<TestQuestionListDatum> mTestQuestionListData;

    public List<TestQuestionListDatum> getTestQuestionListData() {
        return mTestQuestionListData;
    }

}
