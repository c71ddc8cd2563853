/*
 * Response body for the comment-removal call, adding the user_name JSON field, which Gson fills
 * through the annotation, to the fields inherited from the base response.
 */
package com.pelsalor.foodexchange.comment.deletecomment;

import com.google.gson.annotations.SerializedName;
import com.pelsalor.foodexchange.utils.BaseServiceResponseModel;

public class DeleteCommentModel extends BaseServiceResponseModel {

    @SerializedName("user_name")
    public String user_name;

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
