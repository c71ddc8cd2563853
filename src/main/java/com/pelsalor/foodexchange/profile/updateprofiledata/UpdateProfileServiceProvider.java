/*
 * Uploads a user's edited profile as one multipart request through a Retrofit-built
 * UpdateProfileService: each text field is a RequestBody part and the picture is one
 * MultipartBody.Part. The reply is parsed as UpdateProfileModel, which has the same shape as a
 * profile fetch, and reaches the caller's APICallback.
 */
package com.pelsalor.foodexchange.profile.updateprofiledata;

import android.content.Context;

import com.pelsalor.foodexchange.apiutils.APICallback;
import com.pelsalor.foodexchange.apiutils.APIServiceFactory;
import com.pelsalor.foodexchange.apiutils.ServiceCallback;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UpdateProfileServiceProvider {

    private final UpdateProfileService mUpdateProfileService;

    public UpdateProfileServiceProvider(Context context) {
        mUpdateProfileService = APIServiceFactory.retrofit.create(UpdateProfileService.class);
    }

    public void updateProfile(RequestBody user_id, RequestBody user_mobile_number, MultipartBody.Part file,
                              RequestBody user_email_id, RequestBody user_name, RequestBody user_area,
                              RequestBody user_city, RequestBody user_state, RequestBody user_pin_code,
                              APICallback callback) {
        // Eight RequestBody values share one type, so a swapped pair compiles; keep the service's
        // parameter order.
        mUpdateProfileService.UpdateProfile(user_id, user_mobile_number, file, user_email_id, user_name, user_area,
                user_city, user_state, user_pin_code).enqueue(new ServiceCallback<UpdateProfileModel>(callback));
    }
}
