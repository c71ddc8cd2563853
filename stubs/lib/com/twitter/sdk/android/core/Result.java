package com.twitter.sdk.android.core;

/** Stand-in for the Twitter kit's Result: what a successful call hands on. */
public class Result<T> {

    public final T data;

    public Result(T data) {
        this.data = data;
    }
}
