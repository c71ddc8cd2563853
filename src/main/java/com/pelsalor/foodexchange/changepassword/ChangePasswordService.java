package com.pelsalor.foodexchange.changepassword;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * <h>ChangePasswordService</h>
 * <p>
 * This class(ChangePasswordService) is interface created for change password api with send ,retuen data like parameter
 * and it's have post call for send user_id and new_password.
 * </p>
 */

public interface ChangePasswordService {

    @FormUrlEncoded
    @POST("ChangePasswordAPI")
    Call<ChangePasswordModel> changePassword(@Field("user_id") String userId, @Field("new_password") String newPassword);
}
