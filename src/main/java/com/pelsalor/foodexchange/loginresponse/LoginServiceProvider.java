/*
 * Sends a log-in: a LoginService proxy is built from the shared Retrofit instance, and
 * callLoginDetail queues one request parsed as LoginModel.
 */
package com.pelsalor.foodexchange.loginresponse;

import android.content.Context;

import com.pelsalor.foodexchange.apiutils.APICallback;
import com.pelsalor.foodexchange.apiutils.APIServiceFactory;
import com.pelsalor.foodexchange.apiutils.ServiceCallback;

public class LoginServiceProvider {

    private final LoginService mLoginService;

    public LoginServiceProvider(Context context) {
        mLoginService = APIServiceFactory.retrofit.create(LoginService.class);
    }

    public void callLoginDetail(String user_email_id, String user_password, String device_id, String login_type,
                                String registration_type, APICallback callback) {
        // Passes the five strings positionally to getLogin, so their order must match
        // LoginService; the callback gets the result later.
        mLoginService.getLogin(user_email_id, user_password, device_id, login_type, registration_type)
                .enqueue(new ServiceCallback<LoginModel>(callback));
    }
}
