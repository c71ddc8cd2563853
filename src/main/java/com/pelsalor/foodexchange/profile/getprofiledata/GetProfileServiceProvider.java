/*
 * Fetches one user's profile by id through a Retrofit-built GetProfileService; the reply is parsed
 * as GetProfileModel and reaches the caller's APICallback through ServiceCallback.
 */
package com.pelsalor.foodexchange.profile.getprofiledata;

import android.content.Context;

import com.pelsalor.foodexchange.apiutils.APICallback;
import com.pelsalor.foodexchange.apiutils.APIServiceFactory;
import com.pelsalor.foodexchange.apiutils.ServiceCallback;

public class GetProfileServiceProvider {

    private final GetProfileService mGetProfileService;

    public GetProfileServiceProvider(Context context) {
        mGetProfileService = APIServiceFactory.retrofit.create(GetProfileService.class);
    }

    public void getProfileById(String user_id, APICallback callback) {
        // Returns at once; the profile arrives only through the callback.
        mGetProfileService.getProfileById(user_id).enqueue(new ServiceCallback<GetProfileModel>(callback));
    }
}
