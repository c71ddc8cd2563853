package com.pelsalor.foodexchange.verifyemail;

import com.google.gson.annotations.SerializedName;
import com.pelsalor.foodexchange.utils.BaseServiceResponseModel;

/**
 * Reply to VerifyEmailAPI: data is the id of the user whose email it is.
 */
public class VerifyEmailModel extends BaseServiceResponseModel {

    @SerializedName("data")
    private String data;

    public String getData() {
        return data;
    }
}
