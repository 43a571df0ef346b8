/*
 * Holds the reply for a list of sub-admins, read by Gson from the keys in the annotations: a
 * message, a success code and the sub-admin rows. Unlike GetStudentListBaseResponse, it does not
 * implement Reply.
 */
package com.fenletro.schoolmanagementsystem.Network.model.SubAdmin;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubAdminListBaseResponse {

    @SerializedName("message")
    private String mMessage;
    /**
     * The key's casing must match exactly; otherwise this stays null.
     */
    @SerializedName("SubadminData")
    private List<SubadminDatum> mSubadminData;
    @SerializedName("success")
    private Long mSuccess;

    public String getMessage() {
        return mMessage;
    }

    public void setMessage(String message) {
        mMessage = message;
    }

    public List<SubadminDatum> getSubadminData() {
        return mSubadminData;
    }

    public void setSubadminData(List<SubadminDatum> subadminData) {
        mSubadminData = subadminData;
    }

    public Long getSuccess() {
        return mSuccess;
    }

    public void setSuccess(Long success) {
        mSuccess = success;
    }

}
