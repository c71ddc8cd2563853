package com.twitter.sdk.android.core.identity;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

/** Stand-in for the Twitter kit's TwitterAuthClient: the email of the session's account. */
public class TwitterAuthClient {

    public void requestEmail(TwitterSession session, Callback<String> callback) {
        // Answers at once from the account name, not from Twitter's servers.
        if (session.getAccountName().contains("@")) {
            callback.success(new Result<>(session.getAccountName()));
        } else {
            callback.failure(new TwitterException("The account has no email address"));
        }
    }
}
