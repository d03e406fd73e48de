/*
 * Wraps a SessionClient over the given storage and executor, and runs the one registered callback
 * on that executor for sign-in and sign-out.
 */
package com.okta.oidc.clients.web;

import android.app.Activity;

import com.okta.oidc.AuthenticationPayload;
import com.okta.oidc.AuthorizationStatus;
import com.okta.oidc.Okta;
import com.okta.oidc.ResultCallback;
import com.okta.oidc.clients.sessions.SessionClient;
import com.okta.oidc.storage.SharedPreferenceStorage;
import com.okta.oidc.util.AuthorizationException;

import org.json.JSONObject;

import java.util.concurrent.Executor;

/**
 * STAND-IN for Okta OIDC's browser sign-in: signIn stores the session of the person on the
 * stand-in sign-in page (Okta.signInAs) and reports AUTHORIZED, or onCancel with nobody there;
 * signOutOfOkta clears the session and reports SIGNED_OUT.
 */
public class WebAuthClient {
    private final SessionClient sessionClient;
    private final Executor executor;
    private ResultCallback<AuthorizationStatus, AuthorizationException> callback;

    public WebAuthClient(SharedPreferenceStorage storage, Executor executor) {
        this.sessionClient = new SessionClient(storage, executor);
        this.executor = executor;
    }

    public SessionClient getSessionClient() {
        return sessionClient;
    }

    @SuppressWarnings("unchecked")
    public void registerCallback(ResultCallback callback, Activity activity) {
        this.callback = callback;
    }

    public void signIn(Activity activity, AuthenticationPayload payload) {
        ResultCallback<AuthorizationStatus, AuthorizationException> cb = callback;
        // No browser opens here, unlike Okta's client: the profile and token are read when signIn
        // is called, not when the executor runs.
        JSONObject profile = Okta.pageProfile();
        String token = Okta.pageAccessToken();
        executor.execute(() -> {
            if (cb == null) {
                return;
            }
            if (profile == null || token == null) {
                cb.onCancel();
                return;
            }
            sessionClient.store(token, profile);
            cb.onSuccess(AuthorizationStatus.AUTHORIZED);
        });
    }

    public void signOutOfOkta(Activity activity) {
        ResultCallback<AuthorizationStatus, AuthorizationException> cb = callback;
        executor.execute(() -> {
            sessionClient.clear();
            if (cb != null) {
                cb.onSuccess(AuthorizationStatus.SIGNED_OUT);
            }
        });
    }
}
