package com.pelsalor.foodexchange.notification.acceptrejectproduct;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/** The owner accepts or rejects a request: status is "accept" or "reject". */
public interface AcceptProductService {
    @FormUrlEncoded
    @POST("AcceptRejectRequestAPI")
    Call<AcceptProductModel> acceptProduct(@Field("request_id") String request_id, @Field("product_id") String product_id, @Field("status") String status);
}
