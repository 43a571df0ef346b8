/*
 * Describes one sub-admin row: institute, id, full name, contact number and profile photo. Each is
 * stored as the raw string from the JSON key named in its annotation. These keys start with
 * capitals, unlike the lower-case keys of StudentListDatum. Because Gson matches keys exactly, a
 * reply in the other casing leaves the fields null.
 */
package com.fenletro.schoolmanagementsystem.Network.model.SubAdmin;

import com.google.gson.annotations.SerializedName;

public class SubadminDatum {

    @SerializedName("InstituteId")
    private String mInstituteId;
    @SerializedName("SubAdminContactNumber")
    private String mSubAdminContactNumber;
    @SerializedName("SubAdminFullName")
    private String mSubAdminFullName;
    @SerializedName("SubAdminId")
    private String mSubAdminId;
    /**
     * Only the string is stored; this class does not load or check the photo it refers to.
     */
    @SerializedName("SubAdminProfilePhoto")
    private String mSubAdminProfilePhoto;

    public String getInstituteId() {
        return mInstituteId;
    }

    public void setInstituteId(String instituteId) {
        mInstituteId = instituteId;
    }

    public String getSubAdminContactNumber() {
        return mSubAdminContactNumber;
    }

    public void setSubAdminContactNumber(String subAdminContactNumber) {
        mSubAdminContactNumber = subAdminContactNumber;
    }

    public String getSubAdminFullName() {
        return mSubAdminFullName;
    }

    public void setSubAdminFullName(String subAdminFullName) {
        mSubAdminFullName = subAdminFullName;
    }

    public String getSubAdminId() {
        return mSubAdminId;
    }

    public void setSubAdminId(String subAdminId) {
        mSubAdminId = subAdminId;
    }

    public String getSubAdminProfilePhoto() {
        return mSubAdminProfilePhoto;
    }

    public void setSubAdminProfilePhoto(String subAdminProfilePhoto) {
        mSubAdminProfilePhoto = subAdminProfilePhoto;
    }

}
