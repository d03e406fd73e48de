package com.microsoft.identity.client;

import java.util.Map;

/** STAND-IN for MSAL (Microsoft identity platform sign-in can not run here): see PublicClientApplication. */
public interface ITenantProfile {
    Map<String, ?> getClaims();
}
