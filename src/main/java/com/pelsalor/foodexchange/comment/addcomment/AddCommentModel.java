package com.pelsalor.foodexchange.comment.addcomment;

import com.google.gson.annotations.SerializedName;
import com.pelsalor.foodexchange.utils.BaseServiceResponseModel;

/**
 * <h>AddCommentModel</h>
 * <p>
 * This class(AddCommentModel) extends BaseServiceResponseModel class, It is the response model of the add comment api
 * </p>
 */

public class AddCommentModel extends BaseServiceResponseModel {

    @SerializedName("user_name")
    public String user_name;

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
