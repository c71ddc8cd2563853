package com.pelsalor.foodexchange.utils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The part every reply of the backend shares: status 200 is success, any other status carries
 * the server's message. ErrorUtils reads a failed reply's body into this class.
 */
public class BaseServiceResponseModel {

    @Expose
    @SerializedName("status")
    private int status;

    @Expose
    @SerializedName("message")
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
