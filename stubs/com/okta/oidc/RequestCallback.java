package com.okta.oidc;

import com.okta.oidc.util.AuthorizationException;

/** STAND-IN for Okta OIDC (Okta sign-in can not run here): see Okta. */
public interface RequestCallback<T, U extends AuthorizationException> {
    void onSuccess(T result);

    void onError(String error, U exception);
}
