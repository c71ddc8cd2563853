package com.pelsalor.foodexchange.notificationtab.buyfragment;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/** The requests this user made as a buyer. */
public interface BuyService {
    @FormUrlEncoded
    @POST("GetAllRequestedProductByUserIDAPI")
    Call<BuyModel> getBuyList(@Field("user_id") int user_id);
}
