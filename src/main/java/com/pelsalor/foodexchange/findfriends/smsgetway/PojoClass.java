package com.pelsalor.foodexchange.findfriends.smsgetway;

import com.google.gson.annotations.SerializedName;

/** The SMS gateway's reply to sendhttp.php: its type ("success") and the message's request id. */
public class PojoClass {

    @SerializedName("type")
    public String type;
    @SerializedName("message")
    public String message;
}
