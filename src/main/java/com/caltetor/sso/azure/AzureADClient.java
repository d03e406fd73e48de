/*
 * Wraps an MSAL single-account public client for Azure AD sign-in, sign-out and account lookup.
 * The constructor starts creating the client asynchronously from a config resource, and once it
 * exists `loadAccount` caches the current account in `mAccount`. `login` uses that cached account
 * to choose between token acquisition and a fresh sign-in. The interactive callback turns each
 * MSAL result into an `AzureAccount` through `convertAuthenticationResult`, which takes claims
 * from the tenant profile matching `tenantId` when one exists. `logout` signs out and clears the
 * cache, and every outcome reaches the caller through the small callback interfaces at the end.
 */
package com.caltetor.sso.azure;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.microsoft.identity.client.AuthenticationCallback;
import com.microsoft.identity.client.IAccount;
import com.microsoft.identity.client.IAuthenticationResult;
import com.microsoft.identity.client.IMultiTenantAccount;
import com.microsoft.identity.client.IPublicClientApplication;
import com.microsoft.identity.client.ISingleAccountPublicClientApplication;
import com.microsoft.identity.client.PublicClientApplication;
import com.microsoft.identity.client.SilentAuthenticationCallback;
import com.microsoft.identity.client.exception.MsalClientException;
import com.microsoft.identity.client.exception.MsalException;
import com.microsoft.identity.client.exception.MsalServiceException;
import com.microsoft.identity.client.exception.MsalUiRequiredException;

import java.util.Map;

public class AzureADClient{
    private static final String TAG = AzureADClient.class.getSimpleName();
    /**
     * Host activity for the error toast and for every interactive sign-in and token request.
     */
    private Activity activity;

    /**
     * Scopes passed to both `acquireToken` and `signIn`.
     */
    private final static String[] SCOPES = {"User.Read"};

    /**
     * Stays null until asynchronous creation succeeds, and stays null for good if creation fails;
     * each public method checks it before use.
     */
    private ISingleAccountPublicClientApplication mSingleAccountApp;
    /**
     * Cached signed-in account. It is set by `loadAccount` and by interactive success, and cleared
     * on sign-out or when MSAL reports the account removed.
     */
    private IAccount mAccount;
    /**
     * Key for looking up the tenant profile whose claims fill the `AzureAccount`.
     */
    private String tenantId;

    /**
     * Returns before `mSingleAccountApp` is set, so calls made right after construction may find
     * it null. On a creation error only a toast is shown.
     */
    public AzureADClient(Activity activity, int configFileId , String tenantId){
        this.activity = activity;
        this.tenantId=tenantId;
        PublicClientApplication.createSingleAccountPublicClientApplication(activity,
                configFileId,
                new IPublicClientApplication.ISingleAccountApplicationCreatedListener() {
                    @Override
                    public void onCreated(ISingleAccountPublicClientApplication application) {
                        mSingleAccountApp = application;
                        // Runs only after the app field is assigned, because `loadAccount` returns
                        // early while it is null.
                        loadAccount();
                    }

                    @Override
                    public void onError(MsalException exception) {
                        Log.e(TAG, "onError: " );
                        Toast.makeText(activity, exception.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
    }
    /**
     * Asynchronously copies MSAL's current account into `mAccount`. Does nothing before the app
     * exists, and errors leave `mAccount` unchanged.
     */
    public void loadAccount() {
        if (mSingleAccountApp == null) {
            return;
        }

        mSingleAccountApp.getCurrentAccountAsync(new ISingleAccountPublicClientApplication.CurrentAccountCallback() {
            @Override
            public void onAccountLoaded(IAccount activeAccount) {
                mAccount = activeAccount;
            }

            @Override
            public void onAccountChanged(IAccount priorAccount, IAccount currentAccount) {
                // Only a removal clears the cache; a switch to a different account does not update
                // `mAccount` here.
                if (currentAccount == null) {
                    // The signed-in account is gone, forget it.
                    mAccount = null;
                }
            }

            @Override
            public void onError(MsalException exception) {
            }
        });
    }


    /**
     * Puts the access token into the account, then chooses a claims map. For a multi-tenant
     * account it uses the profile keyed by `tenantId`, otherwise the account's own claims. For
     * example, if the tenant profiles hold no entry for `tenantId`, `hashMap` stays null and the
     * fallback below uses the account's own claims.
     */
    private AzureAccount convertAuthenticationResult(IAuthenticationResult authenticationResult){
        AzureAccount account=new AzureAccount();
        account.setAccessToken(authenticationResult.getAccessToken());
        Map<String, ?> hashMap=null;
        if(authenticationResult.getAccount() instanceof IMultiTenantAccount ){
            Log.e(TAG, "convertAuthenticationResult: IMultiTenantAccount" );
            if(((IMultiTenantAccount)authenticationResult.getAccount()).getTenantProfiles()!=null){
                Log.e(TAG, "convertAuthenticationResult: "+((IMultiTenantAccount)authenticationResult.getAccount()).getTenantProfiles().size() );
            }
            if(((IMultiTenantAccount)authenticationResult.getAccount()).getTenantProfiles()!=null &&
                    ((IMultiTenantAccount)authenticationResult.getAccount()).getTenantProfiles().get(tenantId)!=null)
                hashMap=((IMultiTenantAccount)authenticationResult.getAccount()).getTenantProfiles().get(tenantId).getClaims();
        }
        else
            hashMap=authenticationResult.getAccount().getClaims();
        // Fall back to the account's own claims when no tenant profile matched
        if(hashMap==null) hashMap=authenticationResult.getAccount().getClaims();
        // Unchecked cast; the map is stored as returned, so it may be null.
        account.setClaims((Map<String, Object>) hashMap);
        // With no claims the name fields stay unset. A missing key gives null, and a non-String
        // value throws `ClassCastException` at its cast.
        if(hashMap!=null) {
            String email=(String)hashMap.get("emailaddress");
            String surname= (String)hashMap.get("surname");
            String givenName= (String)hashMap.get("givenname");
            String employeeId=  (String)hashMap.get("employeeid");
            account.setEmail(email);
            account.setSurname(surname);
            account.setGivenName(givenName);
            account.setEmployeeId(employeeId);

            for (String key:hashMap.keySet()) {
                Log.e(TAG, "onSuccessLogin: key-----> " + key + " : "+ hashMap.get(key));
            }
        }
        return account;
    }
    /**
     * Returns without calling either callback if the app is not yet created. With a cached account
     * it acquires a token interactively for that account; otherwise it starts a full interactive
     * sign-in.
     */
    public void login(AzureLoginCallback loginCallback){
        Log.e(TAG, "login: " );
        if (mSingleAccountApp == null) {
            return;
        }

        if (mAccount!=null) {
            mSingleAccountApp.acquireToken(activity, SCOPES, getAuthInteractiveCallback(loginCallback));
        } else {
            // No login hint is passed, so the user picks or types the account.
            mSingleAccountApp.signIn(activity, null, SCOPES, getAuthInteractiveCallback(loginCallback));
        }
    }

    /**
     * Adapts MSAL's interactive callback to `AzureLoginCallback`. Success caches the account and
     * reports the converted result; errors and cancellation both go to `failed`.
     */
    private AuthenticationCallback getAuthInteractiveCallback(AzureLoginCallback loginCallback) {
        return new AuthenticationCallback() {
            @Override
            public void onSuccess(IAuthenticationResult authenticationResult) {
                Log.d(TAG, "Successfully authenticated");
                /* Update account */
                mAccount = authenticationResult.getAccount();
                Log.e(TAG, "onSuccess: " );
                // `mAccount` was updated just above, so the next `login` takes the `acquireToken`
                // branch.
                loginCallback.success(convertAuthenticationResult(authenticationResult));
            }

            @Override
            public void onError(MsalException exception) {
                /* Failed to acquireToken */
                Log.d(TAG, "Authentication failed: " + exception.toString());
                // Every error is reported here with only its message; the type checks below take
                // no further action.
                loginCallback.failed(new NXOAzureException(exception.getMessage()));
                if (exception instanceof MsalClientException) {
                    /* Exception inside MSAL, more info inside MsalError.java */
                } else if (exception instanceof MsalServiceException) {
                    /* Exception when communicating with the STS, likely config issue */
                }
            }
            @Override
            public void onCancel() {
                /* User canceled the authentication */
                Log.d(TAG, "User cancelled login.");
                // Cancellation is reported as a failure with a fixed message rather than through a
                // separate callback.
                loginCallback.failed(new NXOAzureException("You have cancelled login"));
            }
        };
    }

    /**
     * Adapts MSAL's silent callback to `CheckLoginCallback`. Unlike the interactive callback,
     * success does not update `mAccount`.
     */
    private SilentAuthenticationCallback getAuthSilentCallback(CheckLoginCallback checkLoginCallback) {
        return new SilentAuthenticationCallback() {
            @Override
            public void onSuccess(IAuthenticationResult authenticationResult) {
                Log.d(TAG, "Successfully authenticated");

                checkLoginCallback.onUserLoggedIn(convertAuthenticationResult(authenticationResult));
            }
            @Override
            public void onError(MsalException exception) {
                /* Failed to acquireToken */
                Log.d(TAG, "Authentication failed: " + exception.toString());
                // All silent errors, including those needing UI, reach `onFailed` with only the
                // exception message.
                checkLoginCallback.onFailed(new NXOAzureException(exception.getMessage()));
                if (exception instanceof MsalClientException) {
                    /* Exception inside MSAL, more info inside MsalError.java */
                } else if (exception instanceof MsalServiceException) {
                    /* Exception when communicating with the STS, likely config issue */
                } else if (exception instanceof MsalUiRequiredException) {
                    /* Tokens expired or no session, retry with interactive */

                }
            }
        };
    }

    /**
     * Reports failure at once if the app is missing. On success it clears `mAccount` before
     * notifying the caller, so the next `login` uses `signIn`.
     */
    public void logout(AzureLogoutCallback logoutCallback){
        if (mSingleAccountApp == null) {
            logoutCallback.failed(new NXOAzureException("Client not initialized"));
            return;
        }

        mSingleAccountApp.signOut(new ISingleAccountPublicClientApplication.SignOutCallback() {
            @Override
            public void onSignOut() {
                mAccount = null;
                logoutCallback.onLoggedOut();
            }

            @Override
            public void onError(MsalException exception) {
                logoutCallback.failed(new NXOAzureException(exception.getMessage()));
            }
        });
    }

    public interface AzureADInitCallback {
        void onCompleted();
        void onFailed(NXOAzureException nxoAzureException);
    }

    /**
     * Receives the result of a silent check: the converted account, or the MSAL error message.
     */
    public interface CheckLoginCallback{
        void onUserLoggedIn(AzureAccount account);
        void onFailed(NXOAzureException nxoAzureException);
    }
    /**
     * Receives the result of `login`: the converted account, or an error from MSAL or from
     * cancellation.
     */
    public interface AzureLoginCallback{
        void success(AzureAccount account);
        void failed(NXOAzureException nxoAzureException);
    }

    /**
     * `onLoggedOut` runs after the cached account is cleared; `failed` runs when the app is
     * missing or sign-out fails.
     */
    public interface AzureLogoutCallback{
        void  onLoggedOut ();
        void failed(NXOAzureException nxoAzureException);
    }

}
