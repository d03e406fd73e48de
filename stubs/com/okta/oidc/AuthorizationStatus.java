package com.okta.oidc;

/** STAND-IN for Okta OIDC (Okta sign-in can not run here): see Okta. */
public enum AuthorizationStatus {
    AUTHORIZED, SIGNED_OUT, CANCELED, ERROR
}
