/*
 * Logs in with a social account: the constructor builds a SocialLoginService proxy from the shared
 * Retrofit instance, and callSocialMediaApi queues one request parsed as SocialLoginModel, which
 * has LoginModel's shape.
 */
package com.pelsalor.foodexchange.loginwithsocial;

import android.content.Context;

import com.pelsalor.foodexchange.apiutils.APICallback;
import com.pelsalor.foodexchange.apiutils.APIServiceFactory;
import com.pelsalor.foodexchange.apiutils.ServiceCallback;

public class SocialLoginServiceProvider {

    private final SocialLoginService mSocialLoginService;

    public SocialLoginServiceProvider(Context context) {
        mSocialLoginService = APIServiceFactory.retrofit.create(SocialLoginService.class);
    }

    /**
     * Takes no password, only the account's email, names and profile URL, each sent unchanged.
     */
    public void callSocialMediaApi(String user_email_id, String login_type, String device_id, String user_name,
                                   String user_first_name, String user_last_name, String user_profile_url,
                                   String registration_type, APICallback callback) {
        // Arguments go positionally, so reordering them here must be mirrored in
        // SocialLoginService.
        mSocialLoginService.getSocialLogin(user_email_id, login_type, device_id, user_name, user_first_name,
                user_last_name, user_profile_url, registration_type)
                .enqueue(new ServiceCallback<SocialLoginModel>(callback));
    }
}
