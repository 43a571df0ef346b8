/*
 * Gson target for one banner entry, holding only the string read from the bannerImage key, or null
 * when that key is missing.
 */
package com.fenletro.schoolmanagementsystem.Network.model.Banner;

import com.google.gson.annotations.SerializedName;

public class BannerListDatum {

    @SerializedName("bannerImage")
    private String mBannerImage;

    public String getBannerImage() {
        return mBannerImage;
    }

}
