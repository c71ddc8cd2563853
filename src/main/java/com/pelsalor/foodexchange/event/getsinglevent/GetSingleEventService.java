/*
 * Declares the Retrofit call that posts an event_id form field to GetEventByIDAPI and returns a
 * GetSingleEventModel.
 */
package com.pelsalor.foodexchange.event.getsinglevent;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface GetSingleEventService {

    @FormUrlEncoded
    @POST("GetEventByIDAPI")
    Call<GetSingleEventModel> GetSingleEventAPI(@Field("event_id") String event_id);
}
