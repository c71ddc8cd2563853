/*
 * Response body of the event update call; it adds, to the base response fields, the updated_id
 * value that Gson reads from the JSON key of the same name.
 */
package com.pelsalor.foodexchange.event.updatevent;

import com.google.gson.annotations.SerializedName;
import com.pelsalor.foodexchange.utils.BaseServiceResponseModel;

public class UpdateEventModel extends BaseServiceResponseModel{

    @SerializedName("updated_id")
    public String updated_id;

    public String getUpdated_id() {
        return updated_id;
    }

    public void setUpdated_id(String updated_id) {
        this.updated_id = updated_id;
    }
}
