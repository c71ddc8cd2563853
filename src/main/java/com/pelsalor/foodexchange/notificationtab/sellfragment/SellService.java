/*
 * Retrofit declaration of the sell-list call: a form-encoded POST that sends the integer user_id
 * and is answered as a SellModel.
 */
package com.pelsalor.foodexchange.notificationtab.sellfragment;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SellService {

    @FormUrlEncoded
    @POST("GetAllRequestedProductByOwnerIDAPI")
    Call<SellModel> getSellList(@Field("user_id") int user_id);

}
