package com.twitter.sdk.android.core;

import android.content.Context;

/**
 * Stand-in for the Twitter kit's Twitter. Sign-in reads the device's accounts through the login
 * button's own context, so there is nothing to set up.
 */
public class Twitter {

    public static void initialize(Context context) {
    }
}
