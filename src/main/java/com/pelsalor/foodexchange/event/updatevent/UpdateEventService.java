/*
 * Retrofit description of the event update request: a multipart POST to the UpdateEventAPI path
 * whose call yields an UpdateEventModel. Seven text parts carry the event's id, its user and its
 * details under the names given in @Part. event_image is a file part whose form name comes from
 * the part itself.
 */
package com.pelsalor.foodexchange.event.updatevent;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface UpdateEventService {

    @Multipart
    @POST("UpdateEventAPI")
    Call<UpdateEventModel> UpdateEventAPI(
            @Part("event_id") RequestBody event_id,
            @Part("user_id") RequestBody user_id,
            @Part("event_name") RequestBody event_name,
            @Part("event_location") RequestBody event_location,
            @Part("event_date") RequestBody event_date,
            @Part("event_time") RequestBody event_time,
            @Part("event_description") RequestBody event_description,
            @Part MultipartBody.Part event_image
    );
}
