/*
 * Response body for event creation, adding the new record's int id from inserted_id and the
 * inserted_by string to the base response fields. Gson fills both from the JSON keys named in the
 * annotations.
 */
package com.pelsalor.foodexchange.event.addevent;

import com.google.gson.annotations.SerializedName;
import com.pelsalor.foodexchange.utils.BaseServiceResponseModel;

public class AddEventModel extends BaseServiceResponseModel {
    @SerializedName("inserted_id")
    public int inserted_id;

    @SerializedName("inserted_by")
    public String inserted_by;

    public int getInserted_id() {
        return inserted_id;
    }

    public void setInserted_id(int inserted_id) {
        this.inserted_id = inserted_id;
    }

    public String getInserted_by() {
        return inserted_by;
    }

    public void setInserted_by(String inserted_by) {
        this.inserted_by = inserted_by;
    }
}
