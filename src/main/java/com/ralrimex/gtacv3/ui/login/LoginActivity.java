/*
 * Drives the login screen: it checks the username and password form, sends them to the auth
 * service with a Firebase messaging token when one can be fetched, and stores the returned session
 * before opening the main screen. Single sign-on goes through an Azure AD client or an Okta
 * client. Each client is built in onCreate only when its NXOUtils flag holds, and both pass their
 * user claims to ssoLogin. A failed password login can return a reactivatable error; its email and
 * param stay on the data binding so onReactivate can call the reactivate endpoint and then retry
 * attemptLogin. The language picker loads translations into SessionManager and then either
 * refreshes the bindings or recreates the activity.
 */
package com.ralrimex.gtacv3.ui.login;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresPermission;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.ralrimex.gtacv3.Ralrimex;
import com.ralrimex.gtacv3.R;
import com.ralrimex.gtacv3.databinding.ActivityLoginBinding;
import com.ralrimex.gtacv3.ui.main.MainActivity;
import com.ralrimex.gtacv3.ui.password.ForgotPasswordActivity;
import com.ralrimex.gtacv3.utils.NXOGoogleAnalyticsHelper;
import com.ralrimex.gtacv3.utils.NXOUtils;
import com.caltetor.core.ui.BaseActivity;
import com.caltetor.core.ui.common.DialogueUtils;
import com.caltetor.core.utils.ConnectivityUtils;
import com.caltetor.core.utils.NXOCoreUtils;
import com.caltetor.core.utils.NXOLocationManager;
import com.caltetor.data.AppExecutors;
import com.caltetor.data.RetrofitErrorUtils;
import com.caltetor.data.Status;
import com.caltetor.data.local.computed.Translation;
import com.caltetor.data.local.entity.LanguageEntity;
import com.caltetor.data.remote.model.AuthResponse;
import com.caltetor.data.remote.model.BaseResponse;
import com.caltetor.data.remote.model.LoginErrorResponse;
import com.caltetor.data.remote.services.AuthService;
import com.caltetor.data.repository.TranslationRepository;
import com.caltetor.data.session.SessionManager;
import com.caltetor.data.translation.TranslationUtils;
import com.caltetor.data.utils.NXOGsonUtils;
import com.caltetor.sso.azure.AzureADClient;
import com.caltetor.sso.azure.AzureAccount;
import com.caltetor.sso.azure.NXOAzureException;
import com.caltetor.sso.okta.NXOOktaException;
import com.caltetor.sso.okta.OktaLoginCallback;
import com.caltetor.sso.okta.OktaNXO;
import com.caltetor.sso.okta.OktaUser;

import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.apache.commons.collections4.CollectionUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends BaseActivity<ActivityLoginBinding> implements LoginPresenter {

    public static final String TAG = LoginActivity.class.getName();
    /**
     * Supplies the app configuration LiveData that onCreate binds to the layout.
     */
    private LoginViewModel viewModel;
    /**
     * Created and resumed in onCreate, resumed again in onResume once Google Play services is
     * available, and paused in onPause.
     */
    private NXOLocationManager nxoLocationManager;

    /**
     * Stays null unless Okta SSO is enabled; onOktaLogin checks for null and shows an
     * initialization error instead of logging in.
     */
    private OktaNXO oktaNXO;

    /**
     * Stays null unless Azure SSO is enabled; onResume loads its account only when it is non-null.
     */
    private AzureADClient azureADClient;
    /**
     * Bound to the main looper so Okta callbacks can post their UI work back to the main thread
     * before they touch the binding.
     */
    private Handler handler;
    /**
     * Filled by injection. The factory builds the view model; the other three fields run the
     * login, SSO and reactivate calls, move translation work onto and off a disk thread, and load
     * languages and translations.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    AuthService authService;
    @Inject
    AppExecutors appExecutors;
    @Inject
    TranslationRepository translationRepository;

    private Class<LoginViewModel> getViewModel() {
        return LoginViewModel.class;
    }

    @Override
    protected String getClassTag() {
        return TAG;
    }

    @Override
    public View getContainer() {
        return dataBinding.container;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scopes the view model to this activity through the injected factory, so the app config
        // observation survives configuration changes.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(getViewModel());
        // Makes this activity the layout's presenter, so the LoginPresenter callbacks below
        // receive the form's button actions.
        dataBinding.setPresenter(this);

        handler = new Handler(getMainLooper());

        // Location tracking starts as soon as the screen is created, before any login.
        nxoLocationManager = new NXOLocationManager((AppCompatActivity) getActivityContext());
        nxoLocationManager.resume();


        if (NXOUtils.isOKtaSSO()) {
            oktaNXO = new OktaNXO(getActivityContext(), R.raw.okta_config, false);
        }
        if (NXOUtils.isAzureSSO()) {
            azureADClient = new AzureADClient(getActivityContext(), R.raw.azure_config_single_account, "");
        }
        NXOGoogleAnalyticsHelper.trackPageView("Login");

        dataBinding.setLanguageEnabled(true);
        dataBinding.btnLanguage.setOnClickListener(view -> showLanguageOptions());
        // Set up the login form.
        dataBinding.password.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                // The keyboard's Done action, or IME_NULL from a hardware Enter key, submits the
                // form; returning true consumes the event so the keyboard does not handle it
                // again.
                if (id == EditorInfo.IME_ACTION_DONE || id == EditorInfo.IME_NULL) {
                    attemptLogin();
                    return true;
                }
                return false;
            }
        });


        viewModel.getAppConfig().observe(this, appConfigResponseResource -> {
            Log.e(TAG, "onCreate: sso config: " + appConfigResponseResource.status);
            // The resource data is null when the config fails to load, and the binding then
            // receives null.
            if (appConfigResponseResource.data != null)
                Log.e(TAG, "onCreate: app sso service: " + appConfigResponseResource.data.isAppSsoService());
            Log.e(TAG, "onCreate: error: " + appConfigResponseResource.message);
            dataBinding.setAppConfig(appConfigResponseResource.data);
        });

        // With no saved language, translations load with target id 0; otherwise they load for the
        // saved language id. restart is false here because the activity is still being created.
        if (SessionManager.getInstance().getLang() == null) {
            loadLanguageTranslation(0, 0, false);
        } else {
            loadLanguageTranslation(0, SessionManager.getInstance().getLang().getIdSysLanguage(), false);
        }
    }

    /**
     * Loads translations for the given language ids. LOADING keeps the spinner up, and any other
     * status hides it. SUCCESS with data, or ERROR, goes on to mapTranslationDb, while SUCCESS
     * with null data only hides the spinner. restart is true only when called from the language
     * picker, so a new choice recreates the activity.
     */
    private void loadLanguageTranslation(int fromLang, int toLang, boolean restart) {
        Log.e(TAG, "loadLanguageTranslation: fromLangId:  " + fromLang + " -> toLangId: " + toLang);
        showProgress(true);
        translationRepository.getTranslations(ConnectivityUtils.isOnline(getApplicationContext()), fromLang, toLang).observe(this, translationResource -> {
            if (translationResource.status == Status.LOADING) {
                showProgress(true);
            } else {
                showProgress(false);
                if (translationResource.status == Status.SUCCESS && translationResource.data != null) {
                    mapTranslationDb(translationResource.data, restart);
                } else if (translationResource.status == Status.ERROR) {
                    mapTranslationDb(null, restart);
                }
            }
        });
    }

    private void mapTranslationDb(List<Translation> data, boolean restart) {
        // With no translation data the stored map is left as is, and the screen is only redrawn or
        // recreated.
        if (data == null) {
            if (!restart) {
                dataBinding.invalidateAll();
            } else {
                recreate();
            }
        } else {
            // Builds the lookup map on the disk executor. Each key is the source text trimmed and
            // lower-cased, so " Login " becomes "login". Entries with an empty source are skipped,
            // and on a duplicate key the later entry wins.
            appExecutors.diskIO().execute(() -> {
                if (data != null) {
                    Map<String, String> translations = new HashMap<>();
                    for (Translation translation : data) {
                        if (!TextUtils.isEmpty(translation.getFromLang())) {
                            translations.put(translation.getFromLang().trim().toLowerCase(), translation.getToLang());
                        }
                    }
                    SessionManager.getInstance().setTranslations(translations);
                }
                // Returns to the main thread, because configuration changes, activity recreation
                // and binding refreshes must run on the UI thread.
                appExecutors.mainThread().execute(() -> {
                    // Applies the session's locale to the application context and passes the
                    // resulting configuration to the Ralrimex instance.
                    Ralrimex.getInstance().onConfigurationChanged(SessionManager.getInstance().getLocaleManager().setLocale(getApplicationContext()).getResources().getConfiguration());
                    // After a language change the Ralrimex instance's onCreate runs again and the
                    // activity is recreated, so every view is inflated with the new translations.
                    if (restart) {
                        Ralrimex.getInstance().onCreate();
                        recreate();
                    } else
                        dataBinding.invalidateAll();
                });

            });
        }

    }

    private void showLanguageOptions() {

        boolean online = ConnectivityUtils.isOnline(getActivityContext());

        // Languages can be fetched only online; when offline, a translated alert is shown and
        // nothing is requested.
        if (!online) {
            DialogueUtils.showAlertDialogue(getActivityContext(), TranslationUtils.translate(getResources().getString(R.string.error)),
                    TranslationUtils.translate(getResources().getString(R.string.connect_to_internet)), () -> {
                    });
            return;
        }

        translationRepository.getLanguages(online).observe(this, listResource -> {
            if (listResource.status == Status.LOADING) {
                showProgress(true);
            } else {
                showProgress(false);
                // An ERROR result only hides the spinner and shows no list.
                if (listResource.status == Status.SUCCESS) {
                    showLanguageList(listResource.data);
                }
            }
        });
    }

    private void showLanguageList(final List<LanguageEntity> data) {
        // A null or empty language list opens no dialog.
        if (data != null && data.size() > 0) {

            // Preselects the saved language's position. For example, a saved id of 7 found at list
            // position 2 gives 2; if it is not found, the first entry stays selected.
            int selectedLang = 0;
            if (SessionManager.getInstance().getLang() != null) {
                int index = 0;
                for (LanguageEntity item : data) {
                    if (item.getIdSysLanguage() == SessionManager.getInstance().getLang().getIdSysLanguage()) {
                        selectedLang = index;
                        break;
                    }
                    index++;
                }
            }

            // Translates each language name for display. The names keep the order of data, so the
            // dialog's index `which` maps straight back to data.get(which).
            Collection result = CollectionUtils.collect(data, item -> {
                return TranslationUtils.translate(item.getSysLanguageName());
            });
            String[] items = (String[]) result.toArray(new String[result.size()]);
            DialogueUtils.showSelectDialogue(getActivityContext(), items, selectedLang, which -> {
                LanguageEntity language = data.get(which);
                // Stores the choice before loading, then loads with restart true so the activity
                // is rebuilt in the new language.
                SessionManager.getInstance().setLang(language);
                loadLanguageTranslation(0, language.getIdSysLanguage(), true);
            });
        }
    }

    /**
     * Attempts to sign in with the account specified by the login form.
     * If there are form errors (missing or invalid fields), the
     * errors are presented and no actual login attempt is made.
     */
    private void attemptLogin() {
        Log.e(TAG, "attemptLogin: ");
        NXOCoreUtils.hideKeyboard(getActivityContext());

        // Reset errors.
        dataBinding.setLoginError(null);
        // Clears messages from any earlier attempt so that only this attempt's errors show.
        dataBinding.username.setError(null);
        dataBinding.password.setError(null);

        // Store values at the time of the login attempt.
        String userID = dataBinding.username.getText().toString().trim();
        String password = dataBinding.password.getText().toString().trim();

        boolean cancel = false;
        View focusView = null;

        // Check for a valid password, if the user entered one.
        if (TextUtils.isEmpty(password)) {
            dataBinding.password.setError(getString(R.string.error_invalid_password));
            focusView = dataBinding.password;
            cancel = true;
        } else if (!TextUtils.isEmpty(password) && !isPasswordValid(password)) {
            dataBinding.password.setError(getString(R.string.error_invalid_password));
            focusView = dataBinding.password;
            cancel = true;
        }

        // Check for a valid username.
        if (TextUtils.isEmpty(userID)) {
            dataBinding.username.setError(getString(R.string.error_field_required));
            focusView = dataBinding.username;
            cancel = true;
        }

        // focusView is always set when cancel is true, because every branch that sets cancel also
        // sets it.
        if (cancel) {
            // There was an error; don't attempt login and focus the first
            // form field with an error.
            focusView.requestFocus();
        } else {

            boolean online = ConnectivityUtils.isOnline(getApplicationContext());
            // The connectivity check runs only once the form is valid.
            if (!online) {
                DialogueUtils.showAlertDialogue(getActivityContext(), "No Internet", "Please connect to internet and try again.", () -> {
                });
                return;
            }

            // Show a progress spinner, and kick off the login request.
            showProgress(true);
            // Build the login request parameters
            Map<String, String> params = new HashMap<>();
            params.put("username", userID);
            params.put("password", password);

            // The login request is sent from inside the token completion, so it waits for the
            // token task but goes ahead whether or not the task succeeds.
            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(new OnCompleteListener<String>() {
                        @Override
                        public void onComplete(@NonNull Task<String> task) {
                            if (!task.isSuccessful()) {
                                Log.w(TAG, "Fetching FCM registration token failed", task.getException());
                            } else {

                                // Get new FCM registration token
                                String token = task.getResult();

                                if (!TextUtils.isEmpty(token)) {
                                    SessionManager.getInstance().setFirebaseToken(token);
                                    params.put("fcm_token", token);
                                }
                            }
                            Log.e(TAG, "try login: " + params.keySet());
                            Log.e(TAG, "attemptLogin: com.example.tenantuat");
                            Log.e(TAG, "attemptLogin: https://uat.tenant.example/appv3");
                            // Retrofit delivers these callbacks on the Android main thread, which
                            // lets them update the binding directly.
                            authService.login(params).enqueue(new Callback<AuthResponse>() {
                                @Override
                                public void onResponse(Call<AuthResponse> call, Response<AuthResponse> response) {
                                    Log.e(TAG, "onResponse: ");
                                    showProgress(false);
                                    if (response.isSuccessful()) {
                                        Log.e(TAG, "attemptLogin: success");
                                        AuthResponse authResponse = response.body();
                                        // A successful status with no body is treated as a failed
                                        // login.
                                        if (authResponse == null) {
                                            dataBinding.setLoginError("Failed to login");
                                            resetReactivation();
                                        } else
                                            onLoginSuccess(authResponse);

                                        return;
                                    } else if (response.errorBody() != null) {
                                        try {
                                            // The error body is read once as JSON into
                                            // LoginErrorResponse.
                                            LoginErrorResponse error = new Gson().fromJson(response.errorBody().string(), LoginErrorResponse.class);
                                            // A null parse result shows no message, and the error
                                            // cleared at the start of the attempt stays empty.
                                            if (error != null) {
                                                // Only isReactivatable == 1 keeps the email and
                                                // param that onReactivate later sends; any other
                                                // value clears them and shows only the message.
                                                if (error.getIsReactivatable() == 1) {
                                                    dataBinding.setIsReactivatable(error.getIsReactivatable() == 1);
                                                    dataBinding.setLoginError(error.getMessage());
                                                    dataBinding.setEmail(error.getEmail());
                                                    dataBinding.setParam(error.getParam());
                                                } else {
                                                    resetReactivation();
                                                    dataBinding.setLoginError(error.getMessage());
                                                }
                                            }
                                        } catch (IOException | JsonSyntaxException e) {
                                            // An unreadable or malformed error body clears the
                                            // reactivation state without showing a message.
                                            resetReactivation();
                                            e.printStackTrace();
                                        }
                                    } else {
                                        // An unsuccessful response with no body also clears
                                        // reactivation and shows no message.
                                        resetReactivation();
                                    }
                                }

                                @Override
                                public void onFailure(Call<AuthResponse> call, Throwable t) {
                                    Log.e(TAG, "attemptLogin: error " + t.getMessage());
                                    showProgress(false);
                                    // A transport failure shows a generic message and leaves the
                                    // reactivation fields as they were.
                                    dataBinding.setLoginError("Failed to login");
                                }
                            });
                        }
                    });

        }
    }

    /**
     * Clears the three bound reactivation fields, so the reactivate option disappears and
     * onReactivate cannot send a stale email or param.
     */
    final void resetReactivation() {
        dataBinding.setIsReactivatable(false);
        dataBinding.setEmail("");
        dataBinding.setParam("");
    }

    /**
     * Copies the session, user, location update intervals, feature flags and API key into
     * SessionManager before navigating, so the main screen finds them already stored.
     */
    final void onLoginSuccess(AuthResponse authResponse) {
        SessionManager.getInstance().setSession(authResponse.getSession());
        SessionManager.getInstance().setUser(authResponse.getUser());
        SessionManager.getInstance().setLocationUpdateDistanceInterval(authResponse.getLocationUpdateDistanceInterval());
        SessionManager.getInstance().setLocationUpdateTimeInterval(authResponse.getLocationUpdateTimeInterval());
        SessionManager.getInstance().setImsWorkflowDependency(authResponse.isImsWorkflowDependency());
        SessionManager.getInstance().setImsOpentok(authResponse.isImsOpentok());
        SessionManager.getInstance().setQmsStatusSelectionDisabled(authResponse.isQmsSeveritySelectionDisabled());

        SessionManager.getInstance().setNxoApiKey(authResponse.getNxoApiKey());
        navigateToActivity(MainActivity.newIntent(this));
    }

    private boolean isPasswordValid(String password) {
        return password.length() > 4;
    }

    /**
     * Shows the progress UI and hides the login form.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
    final void showProgress(final boolean show) {
        // On Honeycomb MR2 we have the ViewPropertyAnimator APIs, which allow
        // for very easy animations. If available, use these APIs to fade-in
        // the progress spinner.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            // Uses the platform's short animation duration for both the fade out and the fade in.
            int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);

            // Visibility is set at once and again when the animation ends, so the final state
            // holds even after the alpha fade finishes.
            dataBinding.loginForm.setVisibility(show ? View.GONE : View.VISIBLE);
            dataBinding.loginForm.animate().setDuration(shortAnimTime).alpha(
                    show ? 0 : 1).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    dataBinding.loginForm.setVisibility(show ? View.GONE : View.VISIBLE);
                }
            });

            // The spinner is handled as the mirror image of the form: it is visible exactly when
            // the form is gone.
            dataBinding.loginProgress.setVisibility(show ? View.VISIBLE : View.GONE);
            dataBinding.loginProgress.animate().setDuration(shortAnimTime).alpha(
                    show ? 1 : 0).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    dataBinding.loginProgress.setVisibility(show ? View.VISIBLE : View.GONE);
                }
            });
        } else {
            // The ViewPropertyAnimator APIs are not available, so simply show
            // and hide the relevant UI components.
            dataBinding.loginProgress.setVisibility(show ? View.VISIBLE : View.GONE);
            dataBinding.loginForm.setVisibility(show ? View.GONE : View.VISIBLE);
        }
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, LoginActivity.class);
    }

    @Override
    public void onLogin() {
        attemptLogin();
    }

    @Override
    public void onForgotPassword() {
        navigateToActivity(ForgotPasswordActivity.newIntent(getActivityContext()), true);
    }

    /**
     * Sends SSO claims to the SSO endpoint. A login counts as successful only with a 2xx status, a
     * body and a non-null session; otherwise the error text comes from RetrofitErrorUtils.
     */
    private void ssoLogin(JsonObject rawParams) {
        showProgress(true);
        Log.e(TAG, "ssoLogin: params: " + rawParams.keySet());

        authService.sso(rawParams).enqueue(new Callback<AuthResponse>() {
            @Override
            public void onResponse(Call<AuthResponse> call, Response<AuthResponse> response) {
                showProgress(false);
                if (response.isSuccessful() && response.body() != null && response.body().getSession() != null) {
                    onLoginSuccess(response.body());
                } else
                    dataBinding.setLoginError(RetrofitErrorUtils.getError(response));
            }

            @Override
            public void onFailure(Call<AuthResponse> call, Throwable t) {
                showProgress(false);
                dataBinding.setLoginError("Failed to login, please check your internet connection");
                Log.e(TAG, "onFailure: " + t.getMessage());
            }
        });
    }

    /**
     * Missing claims stop the flow before any request is sent.
     */
    private void onSuccessLogin(AzureAccount authInfo) {
        if (authInfo.getClaims() == null) {
            dataBinding.setLoginError("Failed to retrieve user information");
            return;
        }
        // Round-trips the claims through Gson to get a JsonObject, so the access token can be
        // added as one more property.
        JsonObject rawParams = NXOGsonUtils.getInstance().fromJson(
                NXOGsonUtils.getInstance().toJson(authInfo.getClaims()), JsonObject.class);
        rawParams.addProperty("access_token", authInfo.getAccessToken());
        ssoLogin(rawParams);
        Log.e(TAG, "onSuccessLogin: request body: " + rawParams.keySet());
    }

    @RequiresPermission(allOf = {
            "android.permission.INTERNET"
    })
    public void attemptAzureLogin() {
        // On success the Azure account flows through onSuccessLogin into ssoLogin; on failure the
        // spinner is hidden and the client's message is shown.
        azureADClient.login(new AzureADClient.AzureLoginCallback() {
            @Override
            public void success(AzureAccount authInfo) {
                onSuccessLogin(authInfo);
            }

            @Override
            public void failed(final NXOAzureException e) {
                showProgress(false);
                dataBinding.setLoginError(e.getMessage());
            }
        });
    }

    @Override
    public void onLoginAzure() {
        // Clears earlier errors and reactivation state so that a password-login prompt does not
        // stay on screen during SSO.
        dataBinding.setLoginError(null);
        resetReactivation();
        attemptAzureLogin();
    }

    @Override
    public void onOktaLogin() {
        dataBinding.setLoginError(null);
        resetReactivation();
        if (oktaNXO != null) {
            showProgress(true);
            oktaNXO.login(new OktaLoginCallback() {
                @Override
                public void onSuccessOktaLogin(OktaUser oktaUser) {
                    // These keys form the SSO request body, with sso_provider fixed to "OKTA"; the
                    // map is converted to a JsonObject to match ssoLogin's parameter.
                    Map<String, String> map = new HashMap<>();
                    map.put("emailaddress", oktaUser.getEmail());
                    map.put("givenname", oktaUser.getGivenName());
                    map.put("surname", oktaUser.getSurname());
                    map.put("access_token", oktaUser.getAccessToken());
                    map.put("sso_provider","OKTA");
                    JsonObject rawParams = NXOGsonUtils.getInstance().fromJson(
                            NXOGsonUtils.getInstance().toJson(map), JsonObject.class);
                    // Posts to the main-thread handler so ssoLogin and its binding updates run on
                    // the UI thread, whatever thread delivered the callback.
                    handler.post(() -> ssoLogin(rawParams));
                }

                @Override
                public void onFailedOktaLogin(NXOOktaException exception) {
                    handler.post(() -> {
                        showProgress(false);
                        dataBinding.setLoginError(exception.getMessage());
                    });

                }

                @Override
                public void onLogout() {
                    // A logout during the Okta flow is reported as a failed login.
                    handler.post(() -> {
                        showProgress(false);
                        dataBinding.setLoginError("Failed to login");
                    });
                }
            });
        } else {
            dataBinding.setLoginError("OKTA initialization failed");
        }
    }

    @Override
    public void onReactivate() {
        // Sends the email and param saved by the last reactivatable login error. On success
        // attemptLogin runs again with the form's current values.
        showProgress(true);

        authService.reactivate(dataBinding.getEmail(), dataBinding.getParam()).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                showProgress(false);
                if (response.isSuccessful()) {
                    attemptLogin();
                } else {
                    // On failure the reactivation state is cleared and the server's error is
                    // shown, or a generic loading message when the error text is empty.
                    String error = RetrofitErrorUtils.getError(response);
                    resetReactivation();
                    if (!TextUtils.isEmpty(error))
                        dataBinding.setLoginError(error);
                    else
                        dataBinding.setLoginError(getResources().getString(R.string.failed_loading));
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                showProgress(false);
                dataBinding.setLoginError(getResources().getString(R.string.failed_loading));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asks Google Play services to become available, prompting the user if needed; location
        // tracking resumes only when that succeeds.
        Task<Void> voidTask = GoogleApiAvailability
                .getInstance()
                .makeGooglePlayServicesAvailable(getActivityContext());
        voidTask.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                Log.e(TAG, "makeGooglePlayServicesAvailable success: ");
                nxoLocationManager.resume();
            } else {
                Log.e(TAG, "makeGooglePlayServicesAvailable failed: ");
            }
        });
        // Reloads the Azure account each time the screen resumes.
        if (azureADClient != null)
            azureADClient.loadAccount();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses location tracking to balance the resume calls in onCreate and onResume.
        nxoLocationManager.pause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected boolean isProtected() {
        return false;
    }

    @Override
    protected Activity getActivityContext() {
        return this;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_login;
    }
}
