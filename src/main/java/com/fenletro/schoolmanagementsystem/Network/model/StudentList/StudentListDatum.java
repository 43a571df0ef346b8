/*
 * Holds one entry of the student-list reply. Some fields are typed String and others Object. The
 * Object fields take whatever JSON type the server sends, so callers must check the runtime type
 * before use.
 */
package com.fenletro.schoolmanagementsystem.Network.model.StudentList;

import com.google.gson.annotations.SerializedName;

public class StudentListDatum {

    @SerializedName("instituteId")
    private String mInstituteId;
    /**
     * For an Object field, Gson by default turns a JSON string into a String, a number into a
     * Double and a nested object into a map. For example, 9876543210 sent as a number comes back
     * as a Double and prints as 9.87654321E9.
     */
    @SerializedName("studentContactNumber")
    private Object mStudentContactNumber;
    @SerializedName("studentId")
    private Object mStudentId;
    @SerializedName("studentName")
    private Object mStudentName;
    @SerializedName("studentProfilePhoto")
    private String mStudentProfilePhoto;
    @SerializedName("studentEmail")
    private String mstudentEmail;

    public String getInstituteId() {
        return mInstituteId;
    }

    public void setInstituteId(String instituteId) {
        mInstituteId = instituteId;
    }

    public Object getStudentContactNumber() {
        return mStudentContactNumber;
    }

    public void setStudentContactNumber(Object studentContactNumber) {
        mStudentContactNumber = studentContactNumber;
    }

    public Object getStudentId() {
        return mStudentId;
    }

    public void setStudentId(Object studentId) {
        mStudentId = studentId;
    }

    public Object getStudentName() {
        return mStudentName;
    }

    public void setStudentName(Object studentName) {
        mStudentName = studentName;
    }

    public String getStudentProfilePhoto() {
        return mStudentProfilePhoto;
    }

    public void setStudentProfilePhoto(String studentProfilePhoto) {
        mStudentProfilePhoto = studentProfilePhoto;
    }

    public String getMstudentEmail() {
        return mstudentEmail;
    }

    public void setMstudentEmail(String mstudentEmail) {
        this.mstudentEmail = mstudentEmail;
    }

}
