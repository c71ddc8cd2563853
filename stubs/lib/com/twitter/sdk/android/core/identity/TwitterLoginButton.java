package com.twitter.sdk.android.core.identity;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

/**
 * Stand-in for the Twitter kit's TwitterLoginButton. A click signs in with the device's Twitter
 * account (AccountManager, type com.twitter.android), which becomes the active session; without
 * one the callback's failure() is called.
 */
public class TwitterLoginButton extends Button implements View.OnClickListener {

    private Callback<TwitterSession> callback;

    public TwitterLoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    public void setCallback(Callback<TwitterSession> callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        AccountManager manager = AccountManager.get(getContext());
        Account[] accounts = manager.getAccountsByType("com.twitter.android");
        if (accounts.length == 0) {
            callback.failure(new TwitterException("No Twitter account on this device"));
            return;
        }
        TwitterSession session = new TwitterSession(accounts[0].name,
                new TwitterAuthToken(manager.peekAuthToken(accounts[0], "token"), manager.peekAuthToken(accounts[0], "secret")));
        TwitterCore.getInstance().getSessionManager().setActiveSession(session);
        callback.success(new Result<>(session));
    }

    /** The sign-in answers at once here, so there is no screen's reply to hand on. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
