/*
 * Gson maps the add-product response onto this model: the inherited base response fields plus
 * inserted_by and inserted_id, read from the JSON keys of the same names.
 */
package com.pelsalor.foodexchange.addproduct;

import com.google.gson.annotations.SerializedName;
import com.pelsalor.foodexchange.utils.BaseServiceResponseModel;

public class AddProductModel extends BaseServiceResponseModel {

    @SerializedName("inserted_by")
    public String inserted_by;

    /**
     * Stays 0 when the response has no inserted_id key, because Gson leaves absent fields at their
     * default value.
     */
    @SerializedName("inserted_id")
    public int inserted_id;

    public String getInserted_by() {
        return inserted_by;
    }

    public void setInserted_by(String inserted_by) {
        this.inserted_by = inserted_by;
    }

    public int getInserted_id() {
        return inserted_id;
    }

    public void setInserted_id(int inserted_id) {
        this.inserted_id = inserted_id;
    }
}
