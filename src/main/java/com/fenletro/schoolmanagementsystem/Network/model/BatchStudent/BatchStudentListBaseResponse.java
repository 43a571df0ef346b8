/*
 * Gson target for the students of one batch. studentListData becomes a list of StudentListDatum
 * beside BaseResponse's message and success, or null when the key is absent.
 */
package com.fenletro.schoolmanagementsystem.Network.model.BatchStudent;

import com.fenletro.schoolmanagementsystem.Network.model.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BatchStudentListBaseResponse extends BaseResponse {

    @SerializedName("studentListData")
    private List<StudentListDatum> mStudentListData;

    public List<StudentListDatum> getStudentListData() {
        return mStudentListData;
    }

}
