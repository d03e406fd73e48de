/*
 * Contract for the login screen's user actions: password, SSO and reactivation.
 */
package com.ralrimex.gtacv3.ui.login;

public interface LoginPresenter {

    void onForgotPassword();

    void onLogin();

    void onLoginAzure();

    void onOktaLogin();

    void onReactivate();
}
