/*
 * Wraps the Okta OIDC web client, built from a JSON config resource, together with its session
 * client, which shares stored tokens. `login` reuses a valid session by fetching the user profile
 * directly, and otherwise starts browser sign-in. `getCallback` turns the browser result into a
 * profile fetch on `AUTHORIZED` or a local session clear on `SIGNED_OUT`. `getUserInfo` builds an
 * `OktaUser` from profile claims plus the current access token. Library callbacks run on one
 * background executor thread, not the UI thread.
 */
package com.caltetor.sso.okta;

import android.app.Activity;
import android.util.Log;

import com.okta.oidc.AuthorizationStatus;
import com.okta.oidc.OIDCConfig;
import com.okta.oidc.Okta;
import com.okta.oidc.RequestCallback;
import com.okta.oidc.ResultCallback;
import com.okta.oidc.Tokens;
import com.okta.oidc.clients.sessions.SessionClient;
import com.okta.oidc.clients.web.WebAuthClient;
import com.okta.oidc.net.response.UserInfo;
import com.okta.oidc.storage.SharedPreferenceStorage;
import com.okta.oidc.util.AuthorizationException;

import java.util.concurrent.Executors;

public class OktaNXO {
    private static final String TAG = OktaNXO.class.getSimpleName();
    /**
     * A new result callback is registered on this client before each browser sign-in or sign-out,
     * replacing the one before it.
     */
    private WebAuthClient oktaClient;
    private SessionClient sessionClient;
    private Activity activity;

    /**
     * A hardware-backed keystore is required unless `isDebug` is true. Tokens go to
     * shared-preferences storage, and every library callback is delivered on a single background
     * thread.
     */
    public OktaNXO(Activity activity, int configFileID, boolean isDebug) {
        this.activity = activity;
        final OIDCConfig config = new OIDCConfig.Builder()
                .withJsonFile(activity, configFileID)
                .create();
        // Create a WebAuthClient instance
        oktaClient = new Okta.WebAuthBuilder()
                .withConfig(config)
                .withContext(activity)
                .setRequireHardwareBackedKeyStore(!isDebug)
                .withStorage(new SharedPreferenceStorage(activity))
                .withCallbackExecutor(Executors.newSingleThreadExecutor())
                .browserMatchAll(true)
                .create();
        // Create a SessionClient instance
        sessionClient = oktaClient.getSessionClient();
    }

    /**
     * Refreshes only when a session exists; the outcome is only logged and never reported to a
     * caller.
     */
    public void refreshOktaToken() {
        if (sessionClient.isAuthenticated()) {
            sessionClient.refreshToken(new RequestCallback<Tokens, AuthorizationException>() {
                @Override
                public void onSuccess(Tokens result) {
                    Log.e(TAG, "onSuccess: refreshed token");
                }

                @Override
                public void onError(String error, AuthorizationException exception) {
                    Log.e(TAG, "onError: " + exception.toJsonString());
                }
            });
        }

    }

    /**
     * Authenticated with an unexpired access token goes straight to the profile fetch; an expired
     * token, a token read failure, or no session goes to browser sign-in.
     */
    public void login(OktaLoginCallback oktaLoginCallback) {
        if (sessionClient.isAuthenticated()) {
            Log.e(TAG, "login: isAuthenticated");

            try {
                if (sessionClient.getTokens().isAccessTokenExpired()) {
                    Log.e(TAG, "login: isAccessTokenExpired");
                    loginInteractive(oktaLoginCallback);
                } else {
                    getUserInfo(oktaLoginCallback);
                }
            } catch (AuthorizationException e) {
                Log.e(TAG, "login: ----" + e.getMessage());
                loginInteractive(oktaLoginCallback);
            }
        } else {
            Log.e(TAG, "login: isAuthenticated false");
            loginInteractive(oktaLoginCallback);
        }
    }

    /**
     * With a session it signs out in the browser, and the result arrives as `SIGNED_OUT` in
     * `getCallback`, which clears the session and calls `onLogout`. Without a session `onLogout`
     * is called immediately.
     */
    public void logout(OktaLoginCallback oktaLoginCallback) {
        if (oktaClient.getSessionClient().isAuthenticated()) {
            oktaClient.registerCallback(getCallback(oktaLoginCallback), activity);
            Log.e(TAG, "logout: ");
            oktaClient.signOutOfOkta(activity);
        } else {
            oktaLoginCallback.onLogout();
        }
    }

    private void loginInteractive(OktaLoginCallback oktaLoginCallback) {
        // Registered before `signIn` so the browser result reaches this caller's callback.
        oktaClient.registerCallback(getCallback(oktaLoginCallback), activity);
        oktaClient.signIn(activity, null);
    }

    /**
     * Maps browser results: `AUTHORIZED` checks tokens, then fetches the profile; `SIGNED_OUT`
     * clears the local session and reports logout; any other status, cancellation or error reports
     * a failure.
     */
    private ResultCallback getCallback(OktaLoginCallback oktaLoginCallback) {
        return new ResultCallback<AuthorizationStatus, AuthorizationException>() {

            @Override
            public void onSuccess(AuthorizationStatus status) {
                Log.e(TAG, "onSuccess: " + status.name());
                if (status == AuthorizationStatus.AUTHORIZED) {
                    try {
                        // Fails with AuthorizationException when no tokens are available
                        sessionClient.getTokens();
                        Log.e(TAG, "onSuccess: access token received");
                        getUserInfo(oktaLoginCallback);
                    } catch (AuthorizationException e) {
                        e.printStackTrace();
                        oktaLoginCallback.onFailedOktaLogin(new NXOOktaException(e.getMessage()));
                    }
                } else if (status == AuthorizationStatus.SIGNED_OUT) {
                    Log.e(TAG, "onSuccess: signed out");
                    // Clears the local session so `isAuthenticated` no longer reports the
                    // signed-out user and a later `login` goes to browser sign-in.
                    sessionClient.clear();
                    oktaLoginCallback.onLogout();
                }else
                    oktaLoginCallback.onFailedOktaLogin(new NXOOktaException("Failed to authorize"));
            }

            @Override
            public void onCancel() {
                Log.e(TAG, "onCancel: ");
                oktaLoginCallback.onFailedOktaLogin(new NXOOktaException("Canceled"));
            }

            @Override
            public void onError(String msg, AuthorizationException error) {
                Log.e(TAG, "onError: " + msg);
                Log.e(TAG, "onError ee: " + error.toJsonString());
                oktaLoginCallback.onFailedOktaLogin(new NXOOktaException(msg));
            }
        };
    }

    /**
     * Requests the user profile with the current session. On success it reads the `given_name`,
     * `family_name` and `email` claims and attaches the current access token.
     */
    private void getUserInfo(OktaLoginCallback oktaLoginCallback) {
        Log.e(TAG, "getUserInfo: ");
        sessionClient.getUserProfile(new RequestCallback<UserInfo, AuthorizationException>() {

            @Override
            public void onSuccess(UserInfo result) {
                try {
                    // Tokens are read again here, so tokens lost between calls make this throw and
                    // report a failure.
                    Tokens tokens = sessionClient.getTokens();
                    // A missing claim yields null; a non-String value would throw
                    // `ClassCastException`.
                    String given_name = (String) result.get("given_name");
                    String family_name = (String) result.get("family_name");
                    String email = (String) result.get("email");
                    Log.e(TAG, "onSuccess: user info: " + result.getRaw());
                    OktaUser user = new OktaUser();
                    user.setEmail(email);
                    user.setGivenName(given_name);
                    user.setSurname(family_name);
                    user.setAccessToken(tokens.getAccessToken());
                    oktaLoginCallback.onSuccessOktaLogin(user);
                } catch (AuthorizationException e) {
                    e.printStackTrace();
                    Log.e(TAG, "onSuccess: getUserProfile on error");
                    oktaLoginCallback.onFailedOktaLogin(new NXOOktaException(e.getMessage()));
                }
            }

            @Override
            public void onError(String error, AuthorizationException exception) {
                exception.printStackTrace();
                Log.e(TAG, "onError: getUserProfile error: " + exception.toJsonString());
                // The caller gets only the exception message; the library's error string is not
                // passed on.
                oktaLoginCallback.onFailedOktaLogin(new NXOOktaException(exception.getMessage()));
            }
        });
    }


}
