package com.microsoft.identity.client;

/** STAND-IN for MSAL (Microsoft identity platform sign-in can not run here): see PublicClientApplication. */
public interface IAuthenticationResult {
    String getAccessToken();

    IAccount getAccount();
}
