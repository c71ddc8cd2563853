package com.pelsalor.foodexchange.comment.addcomment;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * <h>AddCommentService</h>
 * <p>
 * This class(AddCommentService) is interface created for add comment api with send ,retuen data like parameter
 * and it's have post call for send user_id,product_id and comment.
 * </p>
 */

public interface AddCommentService {

    @FormUrlEncoded
    @POST("AddCommentAPI")
    Call<AddCommentModel> addComment(@Field("user_id") String userId,
                                     @Field("product_id") String productId,
                                     @Field("comment") String comment);

}
