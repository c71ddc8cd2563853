/*
 * Retrofit form POST to SendMessageAPI carrying the sender, receiver, text, image name, media-type
 * flag and product id, returning ChatModel.
 */
package com.pelsalor.foodexchange.chat;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ChatService {

    @FormUrlEncoded
    @POST("SendMessageAPI")
    Call<ChatModel> SendMsg(@Field("sender_id") String sender_id, @Field("receiver_id") String receiver_id, @Field("message") String message, @Field("image") String image, @Field("is_media_type") String is_media_type,@Field("product_id") String product_id);

}
