/*
 * Holds the reply to a check of students' attempts at one test, as Gson reads it from JSON. The
 * reply has a message, a success code, one Overview summary and a list of StudentsDatum rows, one
 * per attempt record.
 */
package com.fenletro.schoolmanagementsystem.Network.model.StudentAttemptTest;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheckStudentAttemptForTestBaseResponse {

    @SerializedName("message")
    private String mMessage;
    /**
     * Gson matches keys by exact case, so the JSON must use a capital-O "Overview"; if the key is
     * missing, this stays null.
     */
    @SerializedName("Overview")
    private Overview mOverview;
    @SerializedName("StudentsData")
    private List<StudentsDatum> mStudentsData;
    @SerializedName("success")
    private Long mSuccess;

    public String getMessage() {
        return mMessage;
    }

    public void setMessage(String message) {
        mMessage = message;
    }

    public Overview getOverview() {
        return mOverview;
    }

    public void setOverview(Overview overview) {
        mOverview = overview;
    }

    public List<StudentsDatum> getStudentsData() {
        return mStudentsData;
    }

    public void setStudentsData(List<StudentsDatum> studentsData) {
        mStudentsData = studentsData;
    }

    public Long getSuccess() {
        return mSuccess;
    }

    public void setSuccess(Long success) {
        mSuccess = success;
    }

}
