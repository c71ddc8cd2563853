/*
 * Retrofit definition of the multipart POST that sends an invited contact's user id, name, number
 * and image part, and returns the server reply as a FindFriendModel.
 */
package com.pelsalor.foodexchange.findfriends.findfriend;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface FindFriendService {

    @Multipart
    @POST("InviteContactAPI")
    Call<FindFriendModel> inviteFriend(@Part("user_id") RequestBody user_id, @Part("contact_name") RequestBody contact_name, @Part("contact_number") RequestBody contact_number, @Part MultipartBody.Part image);

}
