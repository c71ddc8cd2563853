/*
 * Retrofit interface that POSTs a form-encoded user_id to GetAllWishListAPI and parses the reply
 * as GetAllWishlistModel.
 */
package com.pelsalor.foodexchange.mypurchase.mypurchaseinterested;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface GetWishlistService {
    @FormUrlEncoded  //post
    @POST("GetAllWishListAPI")//GetAllWishListAPI
    Call<GetAllWishlistModel> addWishlist(
            @Field("user_id") int user_id
    );

}
