/*
 * Retrofit endpoint that posts user_id as a form field to GetProductsByUserIDAPI and returns a
 * ListingModel.
 */
package com.pelsalor.foodexchange.listing.listing;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ListingService {
    @FormUrlEncoded
    @POST("GetProductsByUserIDAPI")
    Call<ListingModel> getAddedProduct(@Field("user_id") int user_id);
}
