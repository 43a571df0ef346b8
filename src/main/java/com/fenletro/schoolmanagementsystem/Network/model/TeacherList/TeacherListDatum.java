/*
 * Gson target for one teacher: name, contact number, email and profile photo as four strings, each
 * null when its key was missing. The class carries no id field, so two teachers with equal values
 * cannot be told apart from this object alone.
 */
package com.fenletro.schoolmanagementsystem.Network.model.TeacherList;

import com.google.gson.annotations.SerializedName;

public class TeacherListDatum {

    @SerializedName("teacherName")
    private String mTeacherName;
    @SerializedName("teacherContactNumber")
    private String mTeacherContactNumber;
    @SerializedName("teacherEmail")
    private String mTeacherEmail;
    @SerializedName("teacherProfilePhoto")
    private String mTeacherProfilePhoto;

    public String getTeacherName() {
        return mTeacherName;
    }

    public String getTeacherContactNumber() {
        return mTeacherContactNumber;
    }

    public String getTeacherEmail() {
        return mTeacherEmail;
    }

    public String getTeacherProfilePhoto() {
        return mTeacherProfilePhoto;
    }

}
