/*
 * Retrofit endpoint that posts a user id as the form field user_id to
 * GetAllRequestedUserByOwnerIDAPI and parses the reply into GetAcceptedUserDetailModel.
 */
package com.pelsalor.foodexchange.event.getaccepteduserdetail;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface GetAcceptedUserDetailEventService {

    @FormUrlEncoded
    @POST("GetAllRequestedUserByOwnerIDAPI")
    public Call<GetAcceptedUserDetailModel> GetAcceptedUserAPI(@Field("user_id") String user_id);
}
