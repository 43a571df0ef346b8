/*
 * Gson target for one student of a batch. The five strings come straight from their keys and are
 * null when missing. The selection flag is transient, so Gson skips it and it keeps the value of
 * its initializer.
 */
package com.fenletro.schoolmanagementsystem.Network.model.BatchStudent;

import com.google.gson.annotations.SerializedName;

public class StudentListDatum {

    @SerializedName("studentId")
    private String mStudentId;
    @SerializedName("studentName")
    private String mStudentName;
    @SerializedName("studentContactNumber")
    private String mStudentContactNumber;
    @SerializedName("studentEmail")
    private String mStudentEmail;
    @SerializedName("studentProfilePhoto")
    private String mStudentProfilePhoto;
    /**
     * Checked box: every listed student is in the batch, so Gson's no-argument construction
     * starts each one checked.
     */
    private transient boolean is_selected = true;

    public String getStudentId() {
        return mStudentId;
    }

    public String getStudentName() {
        return mStudentName;
    }

    public String getStudentContactNumber() {
        return mStudentContactNumber;
    }

    public String getStudentEmail() {
        return mStudentEmail;
    }

    public String getStudentProfilePhoto() {
        return mStudentProfilePhoto;
    }

    public boolean isIs_selected() {
        return is_selected;
    }

    /**
     * The screen flips this per row; the value lives only in this object and is lost when the list
     * is fetched again.
     */
    public void setIs_selected(boolean is_selected) {
        this.is_selected = is_selected;
    }

}
