/*
 * Sends a user's new password through the shared Retrofit and hands the reply to the callback: the
 * ChangePasswordModel on success, otherwise the error model, or null when no reply came.
 */
package com.pelsalor.foodexchange.changepassword;

import android.content.Context;

import com.pelsalor.foodexchange.apiutils.APICallback;
import com.pelsalor.foodexchange.apiutils.APIServiceFactory;
import com.pelsalor.foodexchange.apiutils.ServiceCallback;

public class ChangePasswordServiceProvider {

    /**
     * The Retrofit implementation of ChangePasswordService, created once for each provider.
     */
    private final ChangePasswordService mChangePasswordService;

    public ChangePasswordServiceProvider(Context context) {
        mChangePasswordService = APIServiceFactory.retrofit.create(ChangePasswordService.class);
    }

    /**
     * Asynchronous; the callback runs later on the main thread.
     */
    public void changePassword(String user_id, String new_password, APICallback callback) {
        mChangePasswordService.changePassword(user_id, new_password).enqueue(new ServiceCallback<ChangePasswordModel>(callback));
    }
}
