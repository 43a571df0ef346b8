/*
 * Gson target for the batch list reply. It adds the batchListData array to BaseResponse's message
 * and success, and callers must allow for a null list when the key is absent.
 */
package com.fenletro.schoolmanagementsystem.Network.model.BatchList;

import com.fenletro.schoolmanagementsystem.Network.model.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BatchListBaseResponse extends BaseResponse {

    @SerializedName("batchListData")
    private List<BatchListDatum> mBatchListData;

    public List<BatchListDatum> getBatchListData() {
        return mBatchListData;
    }

}
