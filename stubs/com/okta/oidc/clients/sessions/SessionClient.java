/*
 * Keeps the signed-in user's access token, its expiry time in epoch milliseconds and the profile
 * JSON under three keys of the storage; store writes all three and clear removes them.
 */
package com.okta.oidc.clients.sessions;

import com.okta.oidc.Okta;
import com.okta.oidc.RequestCallback;
import com.okta.oidc.Tokens;
import com.okta.oidc.net.response.UserInfo;
import com.okta.oidc.storage.SharedPreferenceStorage;
import com.okta.oidc.util.AuthorizationException;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.Executor;

/** STAND-IN for Okta OIDC's session: the tokens and profile of the signed-in user, in the storage. */
public class SessionClient {
    static final String KEY_TOKEN = "access_token";
    static final String KEY_EXPIRES = "expires_at";
    static final String KEY_PROFILE = "profile";

    private final SharedPreferenceStorage storage;
    private final Executor executor;

    public SessionClient(SharedPreferenceStorage storage, Executor executor) {
        this.storage = storage;
        this.executor = executor;
    }

    public boolean isAuthenticated() {
        return storage.get(KEY_TOKEN) != null;
    }

    public Tokens getTokens() throws AuthorizationException {
        String token = storage.get(KEY_TOKEN);
        if (token == null) {
            throw new AuthorizationException("Not signed in");
        }
        return new Tokens(token, Long.parseLong(storage.get(KEY_EXPIRES)));
    }

    /** A refresh gets the access token Okta issues now, valid for a new lifetime. */
    public void refreshToken(RequestCallback<Tokens, AuthorizationException> callback) {
        executor.execute(() -> {
            String token = Okta.pageAccessToken();
            if (!isAuthenticated() || token == null) {
                callback.onError("refresh failed", new AuthorizationException("No session to refresh"));
                return;
            }
            store(token, Okta.pageProfile());
            try {
                callback.onSuccess(getTokens());
            } catch (AuthorizationException e) {
                callback.onError(e.getMessage(), e);
            }
        });
    }

    public void getUserProfile(RequestCallback<UserInfo, AuthorizationException> callback) {
        executor.execute(() -> {
            String profile = storage.get(KEY_PROFILE);
            if (profile == null) {
                callback.onError("Not signed in", new AuthorizationException("Not signed in"));
                return;
            }
            try {
                callback.onSuccess(new UserInfo(new JSONObject(profile)));
            } catch (JSONException e) {
                callback.onError(e.getMessage(), new AuthorizationException(e.getMessage()));
            }
        });
    }

    public void store(String accessToken, JSONObject profile) {
        storage.save(KEY_TOKEN, accessToken);
        storage.save(KEY_EXPIRES, String.valueOf(System.currentTimeMillis() + Okta.TOKEN_LIFETIME_MS));
        storage.save(KEY_PROFILE, profile == null ? "{}" : profile.toString());
    }

    public void clear() {
        storage.delete(KEY_TOKEN);
        storage.delete(KEY_EXPIRES);
        storage.delete(KEY_PROFILE);
    }
}
