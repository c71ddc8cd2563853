/*
 * Retrofit endpoint that fetches every category with a GET to GetAllCategoriesAPI.
 */
package com.pelsalor.foodexchange.getallcategory;

import retrofit2.Call;
import retrofit2.http.GET;

public interface GetAllCategoryService {
    @GET("GetAllCategoriesAPI")
    Call<GetAllCategoryModel> getAllCategory();
}
