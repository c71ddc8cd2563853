/*
 * Declares a Retrofit form POST to BuyProductAPI that sends the buyer, seller, product id and
 * price as strings. The returned Call does nothing until it is executed or enqueued.
 */
package com.pelsalor.foodexchange.productdetails.buyfunctionality;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface BuyProductService {
    @FormUrlEncoded
    @POST("BuyProductAPI")
    Call<BuyProductModel> buyProduct(@Field("buyer_id") String strBuyer,
                                     @Field("seller_id") String strSeller,
                                     @Field("product_id") String strProductId,
                                     @Field("product_price") String strPrice);
}
