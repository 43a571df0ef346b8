package com.fenletro.schoolmanagementsystem.Network.model.TestDemo;

import com.fenletro.schoolmanagementsystem.Network.model.TestQuestion.TestQuestionBaseResponse;

/**
 * Same reply as the question list: one TestQuestionListDatum per question.
 */
public class TestDemoBaseResponse extends TestQuestionBaseResponse {
}
