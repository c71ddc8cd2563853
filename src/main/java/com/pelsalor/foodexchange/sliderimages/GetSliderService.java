/*
 * Retrofit interface with one GET call to the slider images endpoint, parsed into GetSliderModel.
 */
package com.pelsalor.foodexchange.sliderimages;

import retrofit2.Call;
import retrofit2.http.GET;

public interface GetSliderService {

    @GET("GetSliderImagesAPI")
    Call<GetSliderModel> getSliderImages();
}
