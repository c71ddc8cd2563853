/*
 * Holds the reply that lists the users an owner accepted: Gson fills one Data entry for each user
 * with the name, mobile number and profile picture. The getters only read the parsed fields.
 */
package com.pelsalor.foodexchange.event.getaccepteduserdetail;

import com.google.gson.annotations.SerializedName;
import com.pelsalor.foodexchange.utils.BaseServiceResponseModel;

import java.util.ArrayList;

/** Reply to GetAllRequestedUserByOwnerIDAPI: the users whose requests this owner accepted. */
public class GetAcceptedUserDetailModel extends BaseServiceResponseModel {

    /**
     * Filled by Gson from "data"; it stays null if the reply has no such key.
     */
    @SerializedName("data")
    public ArrayList<Data> data;

    /**
     * One accepted user, holding only the contact details the reply carries.
     */
    public static class Data {
        @SerializedName("user_name")
        private String user_name;
        @SerializedName("user_mobile_number")
        private String user_mobile_number;
        /**
         * A picture reference as the server sends it, not a loaded image.
         */
        @SerializedName("user_profile_image")
        private String user_profile_image;

        public String getUser_name() {
            return user_name;
        }

        public String getUser_mobile_number() {
            return user_mobile_number;
        }

        public String getUser_profile_image() {
            return user_profile_image;
        }
    }
}
