package com.twitter.sdk.android.core;

import android.content.Context;

/** Stand-in for the Twitter kit's Twitter: keeps the application context. */
public class Twitter {

    private static Context context;

    public static void initialize(Context context) {
        Twitter.context = context.getApplicationContext();
    }
}
