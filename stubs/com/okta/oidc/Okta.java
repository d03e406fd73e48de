package com.okta.oidc;

import android.content.Context;

import com.okta.oidc.clients.web.WebAuthClient;
import com.okta.oidc.storage.SharedPreferenceStorage;

import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.Executor;

/**
 * STAND-IN for Okta OIDC: Okta's hosted sign-in page can't be had here. The person who signs in on
 * the "sign-in page" is the one a test or the start command gave {@link #signInAs} (the OIDC
 * profile claims and the access token Okta issues); with none, the page was closed (onCancel).
 * The session (tokens and profile) is kept in the client's SharedPreferenceStorage, as Okta keeps
 * it; callbacks run on the client's callback executor.
 */
public final class Okta {

    static JSONObject pageProfile;
    static String pageAccessToken;
    /** How long an issued access token is valid. */
    public static final long TOKEN_LIFETIME_MS = 3600_000L;

    private Okta() {
    }

    public static synchronized void signInAs(Map<String, String> profile, String accessToken) {
        pageProfile = profile == null ? null : new JSONObject(profile);
        pageAccessToken = accessToken;
    }

    public static synchronized JSONObject pageProfile() {
        return pageProfile;
    }

    public static synchronized String pageAccessToken() {
        return pageAccessToken;
    }

    public static class WebAuthBuilder {
        private OIDCConfig config;
        private Context context;
        private SharedPreferenceStorage storage;
        private Executor executor;

        public WebAuthBuilder withConfig(OIDCConfig config) {
            this.config = config;
            return this;
        }

        public WebAuthBuilder withContext(Context context) {
            this.context = context;
            return this;
        }

        public WebAuthBuilder setRequireHardwareBackedKeyStore(boolean require) {
            // Ignored by this stub; in Okta's library, true makes token storage fail on devices
            // without a hardware-backed keystore.
            return this;
        }

        public WebAuthBuilder withStorage(SharedPreferenceStorage storage) {
            this.storage = storage;
            return this;
        }

        public WebAuthBuilder withCallbackExecutor(Executor executor) {
            this.executor = executor;
            return this;
        }

        public WebAuthBuilder browserMatchAll(boolean matchAll) {
            // Ignored: no browser is opened.
            return this;
        }

        public WebAuthClient create() {
            if (config == null || context == null) {
                throw new IllegalStateException("config and context are required");
            }
            return new WebAuthClient(storage != null ? storage : new SharedPreferenceStorage(context),
                    executor != null ? executor : Runnable::run);
        }
    }
}
