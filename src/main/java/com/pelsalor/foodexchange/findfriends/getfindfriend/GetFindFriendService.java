/*
 * Retrofit definition of a form-encoded POST that asks for the invited contacts of one numeric
 * user id.
 */
package com.pelsalor.foodexchange.findfriends.getfindfriend;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface GetFindFriendService {

    @FormUrlEncoded
    @POST("GetInvitedContactAPI")
    Call<GetFindFriendModel> GetInviteFriend(@Field("user_id") int user_id);
}
