package com.twitter.sdk.android.core;

/** Stand-in for the Twitter kit's TwitterException. */
public class TwitterException extends RuntimeException {

    public TwitterException(String message) {
        super(message);
    }
}
