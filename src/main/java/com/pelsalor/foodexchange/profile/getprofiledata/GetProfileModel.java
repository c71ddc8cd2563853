/*
 * Holds a user's profile as Gson reads it from the backend's JSON. It carries the shared status
 * and message, then a list of Data records that add address and picture fields to the fields of a
 * login's user.
 */
package com.pelsalor.foodexchange.profile.getprofiledata;

import com.google.gson.annotations.SerializedName;
import com.pelsalor.foodexchange.loginresponse.LoginModel;
import com.pelsalor.foodexchange.utils.BaseServiceResponseModel;

import java.util.ArrayList;

/**
 * Reply to GetRecordByIDAPI: the user in data, with the address and the picture.
 */
public class GetProfileModel extends BaseServiceResponseModel {

    /**
     * Gson leaves this null when the reply has no data key, so check it before reading the first
     * entry.
     */
    @SerializedName("data")
    public ArrayList<Data> data;

    /**
     * Inherits the login record's fields, so one object carries both those fields and the address.
     */
    public static class Data extends LoginModel.Data {
        /**
         * There are no setters: Gson fills these fields by reflection from the named keys, and a
         * missing key leaves the field null.
         */
        @SerializedName("user_area")
        private String user_area;
        @SerializedName("user_city")
        private String user_city;
        @SerializedName("user_state")
        private String user_state;
        @SerializedName("user_pin_code")
        private String user_pin_code;
        /** The name of an uploaded picture, or "". */
        @SerializedName("user_profile_image")
        private String user_profile_image;
        /** The picture of a social account, or "". */
        @SerializedName("user_profile_url")
        private String user_profile_url;

        public String getUser_area() {
            return user_area;
        }

        public String getUser_city() {
            return user_city;
        }

        public String getUser_state() {
            return user_state;
        }

        public String getUser_pin_code() {
            return user_pin_code;
        }

        public String getUser_profile_image() {
            return user_profile_image;
        }

        public String getUser_profile_url() {
            return user_profile_url;
        }
    }
}
