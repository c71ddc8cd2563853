package com.pelsalor.foodexchange.loginwithsocial;

import com.pelsalor.foodexchange.loginresponse.LoginModel;

/**
 * Reply to a social log-in (LoginAPI with login_type social_media): the user in data.
 */
public class SocialLoginModel extends LoginModel {
}
