/*
 * Gson target for one test in a batch's list. Every field is a string, counts and flags included,
 * so callers compare against text such as "0" and "1" rather than numbers. Only the attempts and
 * attempted getters are marked nullable, yet any getter returns null for a missing key.
 */
package com.fenletro.schoolmanagementsystem.Network.model.TestList;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class TestListDatum {

    @SerializedName("testId")
    private String mTestId;
    @SerializedName("testTitle")
    private String mTestTitle;
    @SerializedName("khcType")
    private String mKhcType;
    @SerializedName("khcUnPublishAt")
    private String mKhcUnPublishAt;
    /**
     * "0" means unlimited attempts.
     */
    @SerializedName("khcAttempts")
    private String mKhcAttempts;
    /**
     * "1" once the signed-in student has attempted the test.
     */
    @SerializedName("test_attempted")
    private String mTest_attempted;

    public String getTestId() {
        return mTestId;
    }

    public String getTestTitle() {
        return mTestTitle;
    }

    public String getKhcType() {
        return mKhcType;
    }

    public String getKhcUnPublishAt() {
        return mKhcUnPublishAt;
    }

    @Nullable
    public String getKhcAttempts() {
        return mKhcAttempts;
    }

    /**
     * Read from the snake_case key test_attempted, unlike the camelCase keys around it.
     */
    @Nullable
    public String getMTest_attempted() {
        return mTest_attempted;
    }

}
