package com.twitter.sdk.android.core;

/** Stand-in for the Twitter kit's TwitterCore: holds the signed-in session. */
public class TwitterCore {

    private static final TwitterCore instance = new TwitterCore();
    private final SessionManager<TwitterSession> sessionManager = new SessionManager<>();

    public static TwitterCore getInstance() {
        return instance;
    }

    public SessionManager<TwitterSession> getSessionManager() {
        return sessionManager;
    }
}
