package com.okta.oidc;

/** STAND-IN for Okta OIDC (Okta sign-in can not run here): see Okta. */
public class Tokens {
    private final String accessToken;
    private final long expiresAt;

    public Tokens(String accessToken, long expiresAt) {
        this.accessToken = accessToken;
        this.expiresAt = expiresAt;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public boolean isAccessTokenExpired() {
        return System.currentTimeMillis() >= expiresAt;
    }
}
