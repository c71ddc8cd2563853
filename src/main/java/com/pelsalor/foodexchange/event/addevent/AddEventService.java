/*
 * Retrofit endpoint that sends a new event to AddEventAPI as a multipart request. It carries six
 * text parts, each a RequestBody under the part name given in its annotation, plus one file part
 * for the image, whose part name comes from the MultipartBody.Part itself.
 */
package com.pelsalor.foodexchange.event.addevent;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface AddEventService {

    @Multipart
    @POST("AddEventAPI")
    Call<AddEventModel> AddEventAPI(@Part("user_id") RequestBody user_id, @Part("event_name") RequestBody event_name, @Part("event_location") RequestBody event_location,
                                    @Part("event_date") RequestBody event_date, @Part("event_time") RequestBody event_time, @Part("event_description") RequestBody event_description,
                                    @Part MultipartBody.Part event_image);
}
