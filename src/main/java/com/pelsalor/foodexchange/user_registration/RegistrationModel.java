package com.pelsalor.foodexchange.user_registration;

import com.pelsalor.foodexchange.loginresponse.LoginModel;

/**
 * Reply to RegistrationAPI: the new user in data, in the same shape as a login's.
 */
public class RegistrationModel extends LoginModel {
}
