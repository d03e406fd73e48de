package com.microsoft.identity.client;

import com.microsoft.identity.client.exception.MsalException;

/** STAND-IN for MSAL (Microsoft identity platform sign-in can not run here): see PublicClientApplication. */
public interface SilentAuthenticationCallback {
    void onSuccess(IAuthenticationResult authenticationResult);

    void onError(MsalException exception);
}
