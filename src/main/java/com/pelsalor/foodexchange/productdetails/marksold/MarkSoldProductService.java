/*
 * Declares a Retrofit form POST to MarkProductSoldAPI that sends only the product id.
 */
package com.pelsalor.foodexchange.productdetails.marksold;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MarkSoldProductService {
    @FormUrlEncoded
    @POST("MarkProductSoldAPI")
    Call<MarkSoldProductModel> markSoldProduct(@Field("product_id") String strProductId);
}
