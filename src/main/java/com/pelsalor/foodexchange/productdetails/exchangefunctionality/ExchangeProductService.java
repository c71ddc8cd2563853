/*
 * Declares a Retrofit form POST to ExchangeProductAPI that pairs the user's product and price with
 * the owner's product and price, along with both user ids. All six values are strings, so the
 * caller formats the prices.
 */
package com.pelsalor.foodexchange.productdetails.exchangefunctionality;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ExchangeProductService {
    @FormUrlEncoded
    @POST("ExchangeProductAPI")
    Call<ExchangeProductModel> exchangeProduct(@Field("user_id") String strUserId,
                                               @Field("owner_id") String strOwnerId,
                                               @Field("user_product_id") String strUserProductId,
                                               @Field("owner_product_id") String strOwnerProductId,
                                               @Field("user_product_price") String strUserProductPrice,
                                               @Field("owner_product_price") String strOwnerProductPrice);
}
