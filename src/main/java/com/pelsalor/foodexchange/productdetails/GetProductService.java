/*
 * Declares a Retrofit call that form-posts a product id and a user id to GetProductByIDAPI and
 * yields a GetProductModel.
 */
package com.pelsalor.foodexchange.productdetails;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface GetProductService {
    @FormUrlEncoded
    @POST("GetProductByIDAPI")
    Call<GetProductModel> getProduct(@Field("product_id") String strProductId, @Field("user_id") String strUserId);
}
