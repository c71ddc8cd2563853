/*
 * Retrofit interface for a multipart POST to UpdateProductAPI that sends a product's text fields
 * and three image parts, with the reply parsed into UpdateProductModel.
 */
package com.pelsalor.foodexchange.updateproduct;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface UpdateProductService {
    /**
     * Each RequestBody is sent as a part named by its annotation. The MultipartBody.Part images
     * take their name and file name from where they are built. Retrofit omits a part whose value
     * is null, so an image can be left out by passing null.
     */
    @Multipart
    @POST("UpdateProductAPI")
    Call<UpdateProductModel> updateProduct(@Part("user_id") RequestBody user_id,
                                           @Part("product_id") RequestBody product_id,
                                           @Part("product_name") RequestBody product_name,
                                           @Part("category_id") RequestBody category_id,
                                           @Part("product_description") RequestBody product_description,
                                           @Part("product_location") RequestBody product_location,
                                           @Part("product_note") RequestBody product_note,
                                           @Part("product_details") RequestBody product_details,
                                           @Part MultipartBody.Part image1,
                                           @Part MultipartBody.Part image2,
                                           @Part MultipartBody.Part image3,
                                           @Part("currency") RequestBody currency);
}
