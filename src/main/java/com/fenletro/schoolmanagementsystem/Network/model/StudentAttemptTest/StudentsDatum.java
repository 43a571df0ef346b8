/*
 * Describes one student's row in a test-attempt reply: who the student is, how to reach them, the
 * result record and when the test was taken. Every value arrives as a string, so percentages,
 * dates and times are not parsed or checked here. Callers convert or format them as needed.
 */
package com.fenletro.schoolmanagementsystem.Network.model.StudentAttemptTest;

import com.google.gson.annotations.SerializedName;

public class StudentsDatum {

    /**
     * The JSON key must be spelled exactly "precentage"; if the server sends any other spelling,
     * Gson leaves this null.
     */
    @SerializedName("precentage")
    private String mPrecentage;
    @SerializedName("resultId")
    private String mResultId;
    @SerializedName("StudentContactNumber")
    private String mStudentContactNumber;
    @SerializedName("StudentId")
    private String mStudentId;
    @SerializedName("StudentName")
    private String mStudentName;
    /**
     * This key has a lower-case "email" while its neighbours are capitalised; matching is exact,
     * so the casing must stay as the server sends it.
     */
    @SerializedName("Studentemail")
    private String mStudentemail;
    /**
     * Date and time arrive as two separate strings, so a caller that wants one moment has to
     * combine them.
     */
    @SerializedName("testDate")
    private String mTestDate;
    @SerializedName("testTime")
    private String mTestTime;

    public String getPrecentage() {
        return mPrecentage;
    }

    public void setPrecentage(String precentage) {
        mPrecentage = precentage;
    }

    public String getResultId() {
        return mResultId;
    }

    public void setResultId(String resultId) {
        mResultId = resultId;
    }

    public String getStudentContactNumber() {
        return mStudentContactNumber;
    }

    public void setStudentContactNumber(String studentContactNumber) {
        mStudentContactNumber = studentContactNumber;
    }

    public String getStudentId() {
        return mStudentId;
    }

    public void setStudentId(String studentId) {
        mStudentId = studentId;
    }

    public String getStudentName() {
        return mStudentName;
    }

    public void setStudentName(String studentName) {
        mStudentName = studentName;
    }

    public String getStudentemail() {
        return mStudentemail;
    }

    public void setStudentemail(String studentemail) {
        mStudentemail = studentemail;
    }

    public String getTestDate() {
        return mTestDate;
    }

    public void setTestDate(String testDate) {
        mTestDate = testDate;
    }

    public String getTestTime() {
        return mTestTime;
    }

    public void setTestTime(String testTime) {
        mTestTime = testTime;
    }

}
