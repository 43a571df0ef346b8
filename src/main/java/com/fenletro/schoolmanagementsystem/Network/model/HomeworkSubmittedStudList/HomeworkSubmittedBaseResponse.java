/*
 * Gson target for the submitted homework of a batch. submittedData becomes a list of
 * SubmittedDatum beside BaseResponse's message and success, and is null when the key is missing.
 */
package com.fenletro.schoolmanagementsystem.Network.model.HomeworkSubmittedStudList;

import com.fenletro.schoolmanagementsystem.Network.model.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeworkSubmittedBaseResponse extends BaseResponse {

    @SerializedName("submittedData")
    private List<SubmittedDatum> mSubmittedData;

    public List<SubmittedDatum> getSubmittedData() {
        return mSubmittedData;
    }

}
