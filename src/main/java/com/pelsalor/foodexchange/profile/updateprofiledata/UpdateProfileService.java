/*
 * Declares a Retrofit call that sends a user's id, mobile number, email, name, area, city, state
 * and pin code as text parts, plus one file part, in a multipart POST to "UpdateProfileAPI". The
 * reply body is parsed into an UpdateProfileModel.
 */
package com.pelsalor.foodexchange.profile.updateprofiledata;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface UpdateProfileService {

    /**
     * The file part has no name in its annotation, so the MultipartBody.Part passed in must carry
     * its own form name and file name; the text parts take the names in their annotations.
     */
    @Multipart
    @POST("UpdateProfileAPI")
    Call<UpdateProfileModel> UpdateProfile(@Part("user_id") RequestBody user_id,
                                           @Part("user_mobile_number") RequestBody user_mobile_number,
                                           @Part MultipartBody.Part file,
                                           @Part("user_email_id") RequestBody user_email_id,
                                           @Part("user_name") RequestBody user_name,
                                           @Part("user_area") RequestBody user_area,
                                           @Part("user_city") RequestBody user_city,
                                           @Part("user_state") RequestBody user_state,
                                           @Part("user_pin_code") RequestBody user_pin_code
    );

}
