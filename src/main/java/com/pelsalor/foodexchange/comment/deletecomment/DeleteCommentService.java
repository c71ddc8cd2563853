/*
 * Retrofit endpoint that posts a comment id as the form field comment_id to RemoveCommentAPI and
 * parses the reply into DeleteCommentModel.
 */
package com.pelsalor.foodexchange.comment.deletecomment;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface DeleteCommentService {

    @FormUrlEncoded
    @POST("RemoveCommentAPI")
    public Call<DeleteCommentModel> deleteComment(@Field("comment_id") String commentId);

}
