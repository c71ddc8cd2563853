/*
 * Holds the reply that lists a product's comments: Gson fills one Data entry for each comment from
 * the matching JSON keys, alongside the status and message that BaseServiceResponseModel carries.
 * The getters only read the parsed fields.
 */
package com.pelsalor.foodexchange.comment.getcomment;

import com.google.gson.annotations.SerializedName;
import com.pelsalor.foodexchange.utils.BaseServiceResponseModel;

import java.util.ArrayList;

/** Reply to GetAllCommentsAPI: the comments on a product, each with its writer. */
public class GetAllCommentModel extends BaseServiceResponseModel {

    /**
     * Filled by Gson from "data"; it stays null if the reply has no such key.
     */
    @SerializedName("data")
    public ArrayList<Data> data;

    /**
     * One comment, as the server sends it; every field is a string, ids included.
     */
    public static class Data {
        /**
         * The id that DeleteCommentServiceProvider takes to remove this comment.
         */
        @SerializedName("comment_id")
        private String comment_id;
        @SerializedName("product_id")
        private String product_id;
        /** The user who wrote the comment. */
        @SerializedName("owner_id")
        private String owner_id;
        /**
         * The writer's name, sent with each comment, so no separate user lookup is needed.
         */
        @SerializedName("user_name")
        private String user_name;
        /**
         * The comment's text.
         */
        @SerializedName("comment")
        private String comment;

        public String getComment_id() {
            return comment_id;
        }

        public String getProduct_id() {
            return product_id;
        }

        public String getOwner_id() {
            return owner_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getComment() {
            return comment;
        }
    }
}
