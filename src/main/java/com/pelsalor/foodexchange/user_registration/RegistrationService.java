/*
 * Retrofit interface that posts the sign-up form to RegistrationAPI as URL-encoded fields: name,
 * mobile number, email, password and device id. The reply is parsed into RegistrationModel.
 */
package com.pelsalor.foodexchange.user_registration;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RegistrationService {
    @FormUrlEncoded
    @POST("RegistrationAPI")
    Call<RegistrationModel> getRegistration(@Field("user_name") String user_name,
                                                                 @Field("user_mobile_number") String user_mobile_number,
                                                                 @Field("user_email_id") String user_email_id,
                                                                 @Field("user_password") String user_password,
                                                                 @Field("device_id") String device_id);
}
