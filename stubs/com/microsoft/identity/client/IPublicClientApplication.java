package com.microsoft.identity.client;

import com.microsoft.identity.client.exception.MsalException;

/** STAND-IN for MSAL (Microsoft identity platform sign-in can not run here): see PublicClientApplication. */
public interface IPublicClientApplication {

    interface ISingleAccountApplicationCreatedListener {
        void onCreated(ISingleAccountPublicClientApplication application);

        void onError(MsalException exception);
    }
}
