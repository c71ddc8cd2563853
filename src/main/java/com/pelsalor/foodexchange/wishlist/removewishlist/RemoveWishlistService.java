/*
 * Retrofit endpoint that posts a user id and product id as form fields to remove a wishlist entry.
 */
package com.pelsalor.foodexchange.wishlist.removewishlist;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RemoveWishlistService {

    /**
     * The returned Call is lazy: nothing is sent until execute or enqueue runs on it.
     */
    @FormUrlEncoded
    @POST("RemoveWishListAPI")
    Call<RemoveWishlistModel> removeWishlist(
            @Field("user_id") int userId,
            @Field("product_id") String productId);
}
