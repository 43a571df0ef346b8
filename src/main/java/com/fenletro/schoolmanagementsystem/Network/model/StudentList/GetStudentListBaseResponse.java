/*
 * Wraps the server's reply for a list of students, as Gson reads it: a message, a success code and
 * the student rows. It implements Reply, so it can be passed wherever that type is accepted.
 */
package com.fenletro.schoolmanagementsystem.Network.model.StudentList;

import com.fenletro.schoolmanagementsystem.Network.model.Reply;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetStudentListBaseResponse implements Reply {

    @SerializedName("message")
    private String mMessage;
    /**
     * Null when the key is absent from the JSON, so check it before iterating.
     */
    @SerializedName("studentListData")
    private List<StudentListDatum> mStudentListData;
    @SerializedName("success")
    private Long mSuccess;

    public String getMessage() {
        return mMessage;
    }

    public void setMessage(String message) {
        mMessage = message;
    }

    public List<StudentListDatum> getStudentListData() {
        return mStudentListData;
    }

    public void setStudentListData(List<StudentListDatum> studentListData) {
        mStudentListData = studentListData;
    }

    public Long getSuccess() {
        return mSuccess;
    }

    public void setSuccess(Long success) {
        mSuccess = success;
    }

}
