package com.microsoft.identity.client;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.microsoft.identity.client.exception.MsalClientException;
import com.microsoft.identity.client.exception.MsalException;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * STAND-IN for MSAL's single-account client: the Microsoft identity platform's sign-in page can't
 * be had here. The configuration file is read and checked as MSAL does (client_id, redirect_uri,
 * account_mode SINGLE). The person who signs in on the "sign-in page" is the account a test or the
 * start command gave {@link #signInAs}: signIn hands back that account's claims and the access
 * token the identity platform issued it. With no such account the sign-in page was closed: the
 * callback hears onCancel. The signed-in account stays until signOut.
 * Callbacks run on the main thread, as MSAL's do.
 */
public final class PublicClientApplication implements ISingleAccountPublicClientApplication {

    private static Account pageAccount;
    private static Account signedIn;

    private final Handler main = new Handler(Looper.getMainLooper());

    /**
     * The account whose user signs in on the stand-in sign-in page: its token claims and access
     * token. Null claims: nobody is on the page and nobody is signed in on this device.
     */
    public static synchronized void signInAs(Map<String, Object> claims, String accessToken) {
        pageAccount = claims == null ? null : new Account(claims, accessToken);
        if (claims == null) {
            signedIn = null;
        }
    }

    public static void createSingleAccountPublicClientApplication(Context context, int configFileResourceId,
                                                                  IPublicClientApplication.ISingleAccountApplicationCreatedListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        try (InputStream in = context.getResources().openRawResource(configFileResourceId)) {
            JSONObject config = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            if (config.optString("client_id").isEmpty() || config.optString("redirect_uri").isEmpty()) {
                throw new JSONException("client_id and redirect_uri are required");
            }
            if (!"SINGLE".equals(config.optString("account_mode"))) {
                throw new JSONException("account_mode must be SINGLE for a single-account application");
            }
            PublicClientApplication application = new PublicClientApplication();
            main.post(() -> listener.onCreated(application));
        } catch (IOException | JSONException | RuntimeException e) {
            main.post(() -> listener.onError(new MsalClientException("invalid_configuration", e.getMessage())));
        }
    }

    @Override
    public void getCurrentAccountAsync(CurrentAccountCallback callback) {
        Account account;
        synchronized (PublicClientApplication.class) {
            account = signedIn;
        }
        // Never calls onAccountChanged, even after signInAs(null) drops the account; MSAL reports
        // such a change there.
        main.post(() -> callback.onAccountLoaded(account));
    }

    @Override
    public void signIn(Activity activity, String loginHint, String[] scopes, AuthenticationCallback callback) {
        Account account;
        synchronized (PublicClientApplication.class) {
            account = pageAccount;
        }
        if (account == null) {
            main.post(callback::onCancel);
            return;
        }
        // Replaces any account already signed in; MSAL's signIn reports an error when one is.
        synchronized (PublicClientApplication.class) {
            signedIn = account;
        }
        authenticated(account, callback);
    }

    @Override
    public void acquireToken(Activity activity, String[] scopes, AuthenticationCallback callback) {
        Account account;
        synchronized (PublicClientApplication.class) {
            account = signedIn;
        }
        if (account == null) {
            main.post(() -> callback.onError(new MsalClientException("no_current_account", "No account is signed in")));
            return;
        }
        authenticated(account, callback);
    }

    @Override
    public void signOut(SignOutCallback callback) {
        synchronized (PublicClientApplication.class) {
            signedIn = null;
        }
        main.post(callback::onSignOut);
    }

    private void authenticated(Account account, AuthenticationCallback callback) {
        IAuthenticationResult result = new IAuthenticationResult() {
            @Override
            public String getAccessToken() {
                return account.accessToken;
            }

            @Override
            public IAccount getAccount() {
                return account;
            }
        };
        main.post(() -> callback.onSuccess(result));
    }

    /** An account of the identity platform: its claims and access token. */
    private static final class Account implements IAccount {
        private final Map<String, Object> claims;
        private final String accessToken;

        Account(Map<String, Object> claims, String accessToken) {
            this.claims = Collections.unmodifiableMap(new HashMap<>(claims));
            this.accessToken = accessToken;
        }

        @Override
        public Map<String, ?> getClaims() {
            return claims;
        }

        @Override
        public String getUsername() {
            Object name = claims.get("preferred_username");
            return name == null ? String.valueOf(claims.get("emailaddress")) : name.toString();
        }
    }
}
