package com.okta.oidc;

/** STAND-IN for Okta OIDC (Okta sign-in can not run here): see Okta. */
public class AuthenticationPayload {
}
