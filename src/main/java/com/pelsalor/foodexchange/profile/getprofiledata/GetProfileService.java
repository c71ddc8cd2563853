/*
 * Declares a Retrofit form POST to GetRecordByIDAPI that fetches a GetProfileModel for one user
 * id.
 */
package com.pelsalor.foodexchange.profile.getprofiledata;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface GetProfileService {
    @FormUrlEncoded
    @POST("GetRecordByIDAPI")
    Call<GetProfileModel> getProfileById(@Field("user_id")String strUserId);
}
