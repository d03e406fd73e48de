package com.okta.oidc;

import com.okta.oidc.util.AuthorizationException;

/** STAND-IN for Okta OIDC (Okta sign-in can not run here): see Okta. */
public interface ResultCallback<T, U extends AuthorizationException> {
    void onSuccess(T result);

    void onCancel();

    void onError(String msg, U exception);
}
