/*
 * Retrofit interface that posts one form-encoded email field to VerifyEmailAPI and parses the
 * reply into VerifyEmailModel.
 */
package com.pelsalor.foodexchange.verifyemail;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface VerifyEmailService {

    @FormUrlEncoded
    @POST("VerifyEmailAPI")
    Call<VerifyEmailModel> getForgotPassword(@Field("user_email_id") String user_email_id);
}
