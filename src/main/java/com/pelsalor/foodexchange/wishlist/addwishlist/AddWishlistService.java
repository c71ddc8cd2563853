/*
 * Retrofit endpoint that posts a user id and product id as form fields to add a wishlist entry.
 */
package com.pelsalor.foodexchange.wishlist.addwishlist;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AddWishlistService {

    @FormUrlEncoded
    @POST("AddWishListAPI")
    Call<AddWishlistModel>addWishlist(
            @Field("user_id") int userId,
            @Field("product_id") String productId);
}
