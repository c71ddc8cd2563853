/*
 * Retrofit endpoint that posts a user id as the form field user_id to GetAllEventsByUserIDAPI and
 * parses the reply into GetAllEventModel.
 */
package com.pelsalor.foodexchange.event.getallevent;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface GetAllEventService {

    @FormUrlEncoded
    @POST("GetAllEventsByUserIDAPI")
    public Call<GetAllEventModel> getAllEvent(@Field("user_id") String user_id);
}
