/*
 * Retrofit endpoint that posts a form with user_id and location to GetAllCategoryWiseProductsAPI;
 * the mobileNumber argument is what goes out as user_id.
 */
package com.pelsalor.foodexchange.getallcategorywiseproduct;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CategoryService {
    @FormUrlEncoded
    @POST("GetAllCategoryWiseProductsAPI")
    Call<CategoryModel> getAllCategory(@Field("user_id") String mobileNumber,
                                       @Field("location") String location);
}
