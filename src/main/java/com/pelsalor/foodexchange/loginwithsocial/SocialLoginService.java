/*
 * Retrofit interface for social login. getSocialLogin posts its eight values as form-encoded
 * fields to the same LoginAPI path that LoginService uses, and converts the reply to
 * SocialLoginModel.
 */
package com.pelsalor.foodexchange.loginwithsocial;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SocialLoginService {

    @FormUrlEncoded
    @POST("LoginAPI")
    Call<SocialLoginModel> getSocialLogin(@Field("user_email_id") String user_email_id,
                              @Field("login_type") String logi_type,
                              @Field("device_id") String device_id,
                              @Field("user_name") String user_name,
                              @Field("user_first_name") String user_first_name,
                              @Field("user_last_name") String user_last_name,
                              @Field("user_profile_url") String user_profile_url,
                              @Field("registration_type") String registration_type);
}
