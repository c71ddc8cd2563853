/*
 * Reply to a product update: the shared base response fields plus updated_id, which Gson fills
 * from the JSON key "updated_id".
 */
package com.pelsalor.foodexchange.updateproduct;

import com.google.gson.annotations.SerializedName;
import com.pelsalor.foodexchange.utils.BaseServiceResponseModel;

public class UpdateProductModel extends BaseServiceResponseModel {

    @SerializedName("updated_id")
    public String updated_id;

    public String getUpdated_id() {
        return updated_id;
    }

    public void setUpdated_id(String updated_id) {
        this.updated_id = updated_id;
    }
}
