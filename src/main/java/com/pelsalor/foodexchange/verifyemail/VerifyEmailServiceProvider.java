/*
 * Sends an email address for the forgotten-password step through a Retrofit-built
 * VerifyEmailService. The VerifyEmailModel reply, whose data holds a user id, reaches the caller's
 * APICallback.
 */
package com.pelsalor.foodexchange.verifyemail;

import android.content.Context;

import com.pelsalor.foodexchange.apiutils.APICallback;
import com.pelsalor.foodexchange.apiutils.APIServiceFactory;
import com.pelsalor.foodexchange.apiutils.ServiceCallback;

public class VerifyEmailServiceProvider {

    private final VerifyEmailService mVerifyEmailService;

    public VerifyEmailServiceProvider(Context context) {
        mVerifyEmailService = APIServiceFactory.retrofit.create(VerifyEmailService.class);
    }

    public void callForgotPassword(String user_email_id, APICallback callback) {
        // The call is queued, so the method returns before the server answers.
        mVerifyEmailService.getForgotPassword(user_email_id).enqueue(new ServiceCallback<VerifyEmailModel>(callback));
    }
}
