package com.twitter.sdk.android.core;

/** Stand-in for the Twitter kit's Callback. */
public abstract class Callback<T> {

    public abstract void success(Result<T> result);

    public abstract void failure(TwitterException exception);
}
