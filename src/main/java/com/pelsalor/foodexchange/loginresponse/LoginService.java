/*
 * Retrofit interface for login. getLogin posts its five values as form-encoded fields to LoginAPI
 * and converts the reply to LoginModel. Nothing is sent until the returned Call is executed or
 * enqueued.
 */
package com.pelsalor.foodexchange.loginresponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LoginService {

    @FormUrlEncoded
    @POST("LoginAPI")
    Call<LoginModel> getLogin(@Field("user_email_id") String user_email_id,
                              @Field("user_password") String user_password,
                              @Field("device_id") String device_id,
                              @Field("login_type") String login_type,
                              @Field("registration_type") String registration_type);
}
