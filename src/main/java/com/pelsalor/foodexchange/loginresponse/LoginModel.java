/*
 * Gson parses the log-in reply into a list of user entries plus a top-level token string;
 * SocialLoginModel extends this class, so password and social log-ins read the same shape.
 */
package com.pelsalor.foodexchange.loginresponse;

import com.google.gson.annotations.SerializedName;
import com.pelsalor.foodexchange.utils.BaseServiceResponseModel;

import java.util.ArrayList;

/**
 * Reply to LoginAPI: the signed-in user in data, and the device token.
 */
public class LoginModel extends BaseServiceResponseModel {

    /**
     * Null when the reply has no data key; check before taking an entry.
     */
    @SerializedName("data")
    public ArrayList<Data> data;

    /**
     * Sits beside data at the top level, not inside a user entry.
     */
    @SerializedName("token")
    private String token;

    public String getToken() {
        return token;
    }

    /**
     * One user's profile fields, all strings, the id included; no password field comes back.
     */
    public static class Data {
        @SerializedName("user_id")
        private String user_id;
        @SerializedName("user_first_name")
        private String user_first_name;
        @SerializedName("user_last_name")
        private String user_last_name;
        @SerializedName("user_name")
        private String user_name;
        @SerializedName("user_mobile_number")
        private String user_mobile_number;
        @SerializedName("user_email_id")
        private String user_email_id;

        public String getUser_id() {
            return user_id;
        }

        public String getUser_first_name() {
            return user_first_name;
        }

        public String getUser_last_name() {
            return user_last_name;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getUser_mobile_number() {
            return user_mobile_number;
        }

        public String getUser_email_id() {
            return user_email_id;
        }
    }
}
