/*
 * Carries the summary block of a test-attempt reply: the test name, the attempt counts and the
 * best rank and score. Gson fills the fields straight from the JSON keys named in the annotations,
 * so the setters matter only to code that builds one by hand.
 */
package com.fenletro.schoolmanagementsystem.Network.model.StudentAttemptTest;

import com.google.gson.annotations.SerializedName;

public class Overview {

    /**
     * This is kept as text while total_attempts is a Long, so a caller comparing the two must
     * parse this one first.
     */
    @SerializedName("attempts_left")
    private String mAttemptsLeft;
    @SerializedName("highestRank")
    private String mHighestRank;
    @SerializedName("highestScore")
    private String mHighestScore;
    @SerializedName("highestScoreInPercentage")
    private String mHighestScoreInPercentage;
    @SerializedName("TestName")
    private String mTestName;
    @SerializedName("total_attempts")
    private Long mTotalAttempts;

    public String getAttemptsLeft() {
        return mAttemptsLeft;
    }

    public void setAttemptsLeft(String attemptsLeft) {
        mAttemptsLeft = attemptsLeft;
    }

    public String getTestName() {
        return mTestName;
    }

    public void setTestName(String testName) {
        mTestName = testName;
    }

    public Long getTotalAttempts() {
        return mTotalAttempts;
    }

    public void setTotalAttempts(Long totalAttempts) {
        mTotalAttempts = totalAttempts;
    }

    /**
     * These highest-score accessors keep the m prefix in their names, unlike the accessors above.
     */
    public String getmHighestScoreInPercentage() {
        return mHighestScoreInPercentage;
    }

    public void setmHighestScoreInPercentage(String mHighestScoreInPercentage) {
        this.mHighestScoreInPercentage = mHighestScoreInPercentage;
    }

    public String getmHighestRank() {
        return mHighestRank;
    }

    public void setmHighestRank(String mHighestRank) {
        this.mHighestRank = mHighestRank;
    }

    public String getmHighestScore() {
        return mHighestScore;
    }

    public void setmHighestScore(String mHighestScore) {
        this.mHighestScore = mHighestScore;
    }

}
