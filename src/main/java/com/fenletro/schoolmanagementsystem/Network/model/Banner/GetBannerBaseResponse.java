/*
 * Gson target for the banner reply. message and success come from BaseResponse, and bannerListData
 * fills the list, which stays null rather than empty when the key is absent.
 */
package com.fenletro.schoolmanagementsystem.Network.model.Banner;

import com.fenletro.schoolmanagementsystem.Network.model.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetBannerBaseResponse extends BaseResponse {

    @SerializedName("bannerListData")
    private List<BannerListDatum> mBannerListData;

    public List<BannerListDatum> getBannerListData() {
        return mBannerListData;
    }

}
