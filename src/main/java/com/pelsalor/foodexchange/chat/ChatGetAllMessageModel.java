package com.pelsalor.foodexchange.chat;

import com.google.gson.annotations.SerializedName;
import com.pelsalor.foodexchange.utils.BaseServiceResponseModel;

import java.util.ArrayList;

/** Reply to GetAllMessageAPI: the conversation about one product, oldest first. */
public class ChatGetAllMessageModel extends BaseServiceResponseModel {

    @SerializedName("data")
    public ArrayList<Data> data;

    public static class Data {
        @SerializedName("sender_id")
        private String sender_id;
        @SerializedName("message")
        private String message;
        /** A picture sent with the message, or "" for none. */
        @SerializedName("image")
        private String image;
        @SerializedName("product_id")
        private String product_id;
        /** "right" for the asking user's own messages, "left" for the other's. */
        @SerializedName("message_type")
        private String message_type;
        /** dd-MM-yyyy */
        @SerializedName("created_at")
        private String created_at;
        /** HH:mm:ss */
        @SerializedName("created_time")
        private String created_time;

        public String getSender_id() {
            return sender_id;
        }

        public String getMessage() {
            return message;
        }

        public String getImage() {
            return image;
        }

        public String getProduct_id() {
            return product_id;
        }

        public String getMessage_type() {
            return message_type;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getCreated_time() {
            return created_time;
        }
    }
}
