package com.fenletro.schoolmanagementsystem.Network.model;

import com.google.gson.annotations.SerializedName;

/**
 * A reply with no data; the list replies extend it with theirs.
 */
public class BaseResponse implements Reply {

    @SerializedName("message")
    private String mMessage;
    /**
     * A boxed Long, so a reply without success leaves it null instead of 0.
     */
    @SerializedName("success")
    private Long mSuccess;

    public String getMessage() {
        return mMessage;
    }

    public Long getSuccess() {
        return mSuccess;
    }

}
