package com.twitter.sdk.android.core;

/** Stand-in for the Twitter kit's SessionManager: the active session. */
public class SessionManager<T> {

    private T activeSession;

    public T getActiveSession() {
        return activeSession;
    }

    public void setActiveSession(T session) {
        activeSession = session;
    }
}
