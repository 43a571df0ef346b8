/*
 * Gson target for one submission, holding the khcHomeworkSubmissionData value as a single string,
 * which is null when the key is absent.
 */
package com.fenletro.schoolmanagementsystem.Network.model.HomeworkSubmittedStudList;

import com.google.gson.annotations.SerializedName;

public class SubmittedDatum {

    @SerializedName("khcHomeworkSubmissionData")
    private String mKhcHomeworkSubmissionData;

    public String getKhcHomeworkSubmissionData() {
        return mKhcHomeworkSubmissionData;
    }

}
