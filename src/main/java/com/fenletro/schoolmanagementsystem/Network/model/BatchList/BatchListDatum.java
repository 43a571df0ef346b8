/*
 * Gson target for one batch. Ids and prices arrive as strings exactly as sent, and isPurchased is
 * a primitive that reads false when its key is missing. The selection flag is transient, so Gson
 * neither reads nor writes it, and every parsed batch starts unselected until the screen sets one.
 */
package com.fenletro.schoolmanagementsystem.Network.model.BatchList;

import com.google.gson.annotations.SerializedName;

public class BatchListDatum {

    @SerializedName("batchId")
    private String mBatchId;
    @SerializedName("batchName")
    private String mBatchName;
    @SerializedName("batchPrice")
    private String mBatchPrice;
    @SerializedName("batchOfferPrice")
    private String mBatchOfferPrice;
    /**
     * "Free" or "Paid".
     */
    @SerializedName("batchType")
    private String mBatchType;
    @SerializedName("bannerImage")
    private String mBannerImage;
    @SerializedName("isPurchased")
    private boolean mIsPurchased;
    /**
     * Which batch the dashboard strip shows as selected; kept on the device only.
     */
    private transient boolean is_selected;

    public String getBatchId() {
        return mBatchId;
    }

    public String getBatchName() {
        return mBatchName;
    }

    public String getBatchPrice() {
        return mBatchPrice;
    }

    public String getBatchOfferPrice() {
        return mBatchOfferPrice;
    }

    public String getBatchType() {
        return mBatchType;
    }

    public String getBannerImage() {
        return mBannerImage;
    }

    public boolean getmIsPurchased() {
        return mIsPurchased;
    }

    public boolean isIs_selected() {
        return is_selected;
    }

    /**
     * Only the device changes this flag, and fetching the list again builds new objects with it
     * false.
     */
    public void setIs_selected(boolean is_selected) {
        this.is_selected = is_selected;
    }

}
