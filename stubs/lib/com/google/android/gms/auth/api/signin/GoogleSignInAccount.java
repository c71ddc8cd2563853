package com.google.android.gms.auth.api.signin;

import android.net.Uri;

/**
 * Stand-in for Google Play services' GoogleSignInAccount, made from the device account's email:
 * the name is the part before the @, and there is no photo.
 */
public final class GoogleSignInAccount {

    private final String email;

    GoogleSignInAccount(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return email.substring(0, email.indexOf('@'));
    }

    public String getGivenName() {
        return getDisplayName();
    }

    public String getFamilyName() {
        return "";
    }

    public Uri getPhotoUrl() {
        return null;
    }
}
