/*
 * Retrofit interface for a single multipart POST to the AddProductAPI path, resolved against the
 * base URL of whatever Retrofit instance builds it. Each text field travels as a named RequestBody
 * part. The three MultipartBody.Part arguments carry their own part headers, so their @Part
 * annotations take no name.
 */
package com.pelsalor.foodexchange.addproduct;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface AddProductService {

    /**
     * Retrofit skips a null part value, so a caller can pass null for any of the three file slots
     * or text fields it does not fill; argument order must match the parameter list exactly.
     */
    @Multipart
    @POST("AddProductAPI")
    Call<AddProductModel> addProduct(@Part("user_id") RequestBody userid,
                                     @Part("product_name")RequestBody pName,
                                     @Part("category_id")RequestBody cValue,
                                     @Part("product_description")RequestBody description,
                                     @Part("product_location")RequestBody location,
                                     @Part("product_note")RequestBody note,
                                     @Part("product_details") RequestBody details,
                                     @Part MultipartBody.Part file,
                                     @Part MultipartBody.Part file2,
                                     @Part MultipartBody.Part file3,
                                     @Part("currency") RequestBody currency);
}
