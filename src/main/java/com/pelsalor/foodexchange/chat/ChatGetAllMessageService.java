/*
 * Retrofit form POST sending the sender, receiver and product ids to GetAllMessageAPI, parsed into
 * ChatGetAllMessageModel.
 */
package com.pelsalor.foodexchange.chat;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ChatGetAllMessageService {

    @FormUrlEncoded
    @POST("GetAllMessageAPI")
    Call<ChatGetAllMessageModel>  GetResponseMsg(@Field("sender_id") String sender_id, @Field("receiver_id") String receiver_id, @Field("product_id") String product_id);
}
