package com.fenletro.schoolmanagementsystem.Network.model.CheckTestResult;

import com.fenletro.schoolmanagementsystem.Network.model.TestQuestion.TestQuestionBaseResponse;

/**
 * Same reply as the question list: one TestQuestionListDatum per question.
 */
public class CheckTestResultBaseResponse extends TestQuestionBaseResponse {
}
