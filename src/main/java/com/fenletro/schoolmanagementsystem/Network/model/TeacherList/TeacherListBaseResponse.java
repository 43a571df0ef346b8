/*
 * Gson target for the teacher list reply. teacherListData becomes a list of TeacherListDatum
 * beside BaseResponse's message and success, and is null if absent.
 */
package com.fenletro.schoolmanagementsystem.Network.model.TeacherList;

import com.fenletro.schoolmanagementsystem.Network.model.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TeacherListBaseResponse extends BaseResponse {

    @SerializedName("teacherListData")
    private List<TeacherListDatum> mTeacherListData;

    public List<TeacherListDatum> getTeacherListData() {
        return mTeacherListData;
    }

}
