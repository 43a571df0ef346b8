/*
 * Gson target for the test list of a batch, holding testListData as a list of TestListDatum beside
 * BaseResponse's message and success.
 */
package com.fenletro.schoolmanagementsystem.Network.model.TestList;

import com.fenletro.schoolmanagementsystem.Network.model.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TestListBaseResponse extends BaseResponse {

    @SerializedName("testListData")
    private List<TestListDatum> mTestListData;

    public List<TestListDatum> getTestListData() {
        return mTestListData;
    }

}
