/*
 * Wraps the server's reply for study material: a message, a success code and a list of
 * StudyMaterialList items, each of which is a single material entry. It implements Reply, so it
 * fits wherever that type is accepted.
 */
package com.fenletro.schoolmanagementsystem.Network.model.StudyMaterial;

import com.fenletro.schoolmanagementsystem.Network.model.Reply;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetStudyMaterilBaseResponse implements Reply {

    @SerializedName("message")
    private String mMessage;
    /**
     * Left null when the JSON lacks the key, so check it before iterating.
     */
    @SerializedName("studyMaterialList")
    private List<StudyMaterialList> mStudyMaterialList;
    @SerializedName("success")
    private Long mSuccess;

    public String getMessage() {
        return mMessage;
    }

    public void setMessage(String message) {
        mMessage = message;
    }

    public List<StudyMaterialList> getStudyMaterialList() {
        return mStudyMaterialList;
    }

    public void setStudyMaterialList(List<StudyMaterialList> studyMaterialList) {
        mStudyMaterialList = studyMaterialList;
    }

    public Long getSuccess() {
        return mSuccess;
    }

    public void setSuccess(Long success) {
        mSuccess = success;
    }

}
