package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Stand-in for Google Play services' GoogleSignInApi. Signing in picks the device's Google
 * account (AccountManager, type com.google): the sign-in screen's reply carries its email, and
 * there is no reply to succeed with when the device has no such account.
 */
public final class GoogleSignInApi {

    static final String ACTION = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    static final String EXTRA_EMAIL = "email";

    public Intent getSignInIntent(GoogleApiClient client) {
        Intent intent = new Intent(ACTION);
        Account[] accounts = AccountManager.get(client.getContext()).getAccountsByType("com.google");
        if (accounts.length > 0) {
            intent.putExtra(EXTRA_EMAIL, accounts[0].name);
        }
        return intent;
    }

    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        String email = data == null ? null : data.getStringExtra(EXTRA_EMAIL);
        return new GoogleSignInResult(email == null ? null : new GoogleSignInAccount(email));
    }
}
