package com.twitter.sdk.android.core;

/**
 * Stand-in for the Twitter kit's TwitterSession, made from the device's Twitter account: its name
 * is the account's email, the user name is the part before the @, the id is derived from it.
 */
public class TwitterSession {

    private final String accountName;
    private final TwitterAuthToken authToken;

    public TwitterSession(String accountName, TwitterAuthToken authToken) {
        this.accountName = accountName;
        this.authToken = authToken;
    }

    public String getAccountName() {
        return accountName;
    }

    public TwitterAuthToken getAuthToken() {
        return authToken;
    }

    public long getUserId() {
        return accountName.hashCode() & 0x7fffffff;
    }

    public String getUserName() {
        int at = accountName.indexOf('@');
        return at < 0 ? accountName : accountName.substring(0, at);
    }
}
