package com.pelsalor.foodexchange.notification.shareproduct;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/** A request from this user on a product, sent to its owner. */
public interface NotificationService {
    @FormUrlEncoded
    @POST("SendProductRequestAPI")
    Call<NotificationModel> addNotification(@Field("user_id") String user_id, @Field("product_id") String product_id);
}
