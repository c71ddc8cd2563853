/*
 * Gson fills this model from the reply's JSON: the key data becomes a list of Data entries, one
 * per event, each taking its fields from keys of the same names. Every field is a plain string,
 * ids, date and time included, and is read only through getters, so nothing here converts or
 * checks a value.
 */
package com.pelsalor.foodexchange.event.getallevent;

import com.google.gson.annotations.SerializedName;
import com.pelsalor.foodexchange.utils.BaseServiceResponseModel;

import java.util.ArrayList;

/** Reply to GetAllEventsByUserIDAPI: this user's events. */
public class GetAllEventModel extends BaseServiceResponseModel {

    /**
     * Left null when the reply has no data key, since Gson only sets fields whose keys it finds.
     */
    @SerializedName("data")
    public ArrayList<Data> data;

    /**
     * GetSingleEventModel.Data extends this class, so both event replies share these fields and
     * getters.
     */
    public static class Data {
        @SerializedName("event_id")
        private String event_id;
        @SerializedName("user_id")
        private String user_id;
        @SerializedName("event_name")
        private String event_name;
        @SerializedName("event_location")
        private String event_location;
        @SerializedName("event_date")
        private String event_date;
        @SerializedName("event_time")
        private String event_time;
        @SerializedName("event_description")
        private String event_description;
        @SerializedName("event_image")
        private String event_image;

        public String getEvent_id() {
            return event_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getEvent_name() {
            return event_name;
        }

        public String getEvent_location() {
            return event_location;
        }

        public String getEvent_date() {
            return event_date;
        }

        public String getEvent_time() {
            return event_time;
        }

        public String getEvent_description() {
            return event_description;
        }

        public String getEvent_image() {
            return event_image;
        }
    }
}
