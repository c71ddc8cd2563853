/*
 * Registers a new user with name, mobile number, email, password and device id through a
 * Retrofit-built RegistrationService. The reply is parsed as RegistrationModel, which has the same
 * shape as a login reply, and reaches the caller's APICallback.
 */
package com.pelsalor.foodexchange.user_registration;

import android.content.Context;

import com.pelsalor.foodexchange.apiutils.APICallback;
import com.pelsalor.foodexchange.apiutils.APIServiceFactory;
import com.pelsalor.foodexchange.apiutils.ServiceCallback;

public class RegistrationServiceProvider {

    private final RegistrationService mRegistrationService;

    public RegistrationServiceProvider(Context context) {
        mRegistrationService = APIServiceFactory.retrofit.create(RegistrationService.class);
    }

    public void callRegistration(String user_name, String user_mobile_number, String user_email_id,
                                 String user_password, String device_id, APICallback callback) {
        // These are five strings in the service's order; swapping two still compiles.
        mRegistrationService.getRegistration(user_name, user_mobile_number, user_email_id, user_password, device_id)
                .enqueue(new ServiceCallback<RegistrationModel>(callback));
    }
}
