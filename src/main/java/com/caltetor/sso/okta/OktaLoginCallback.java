package com.caltetor.sso.okta;

/**
 * Outcome of an Okta sign-in or sign-out.
 */
public interface OktaLoginCallback {
    void onSuccessOktaLogin(OktaUser user);

    void onFailedOktaLogin(NXOOktaException exception);

    /**
     * Called on sign-out; unlike success, it carries no user.
     */
    void onLogout();
}
