package com.microsoft.identity.client.exception;

/** STAND-IN for MSAL (Microsoft identity platform sign-in can not run here): see PublicClientApplication. */
public class MsalClientException extends MsalException {
    public MsalClientException(String errorCode, String message) {
        super(errorCode, message);
    }
}
