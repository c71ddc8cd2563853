/*
 * Retrofit endpoint that posts a product id as the form field product_id to GetAllCommentsAPI and
 * parses the reply into GetAllCommentModel.
 */
package com.pelsalor.foodexchange.comment.getcomment;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface GetAllCommentService {

    @FormUrlEncoded
    @POST("GetAllCommentsAPI")
    public Call<GetAllCommentModel> getAllComment(@Field("product_id") String productId);

}
