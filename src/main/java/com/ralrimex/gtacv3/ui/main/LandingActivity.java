/*
 * Startup gate that decides where a logged-in user goes and loads the server session before the
 * main screen opens. onCreate logs out when there is no login and asks for a customer when none is
 * selected. Offline, it opens the main screen at once; otherwise it calls loadAuthUser. That call
 * routes to the license or password-expired screen, to loadSession, or on a bad response to sso.
 * sso may log in again through Okta and then reach loadSession by way of ssoLogin. loadSession
 * copies the server's settings into the SessionManager singleton and starts side jobs. fetchData
 * saves menus and projects on the disk thread and only then opens MainActivity.
 */
package com.ralrimex.gtacv3.ui.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.work.ExistingPeriodicWorkPolicy;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonObject;
import com.ralrimex.gtacv3.R;
import com.ralrimex.gtacv3.databinding.ActivityLandingBinding;
import com.ralrimex.gtacv3.ui.customers.CustomerSelectionActivity;
import com.ralrimex.gtacv3.ui.license.LicenseAgreementActivity;
import com.ralrimex.gtacv3.ui.password.PasswordExpiredActivity;
import com.ralrimex.gtacv3.utils.NXOUtils;
import com.ralrimex.gtacv3.utils.NavigateUtils;
import com.caltetor.core.ui.BaseProtectedActivity;
import com.caltetor.core.ui.common.IMSDateTimePicker;
import com.caltetor.core.utils.ConnectivityUtils;
import com.caltetor.core.workers.assetone.APITokenRefreshWorker;
import com.caltetor.core.workers.form.FetchFormDataWorker;
import com.caltetor.core.workers.form.FetchFormDraftWorker;
import com.caltetor.data.AppExecutors;
import com.caltetor.data.RetrofitErrorUtils;
import com.caltetor.data.Status;
import com.caltetor.data.local.dao.GlobalDao;
import com.caltetor.data.local.dao.MenuDao;
import com.caltetor.data.local.dao.projectone.ProjectDao;
import com.caltetor.data.local.dao.taskone.TicketDao;
import com.caltetor.data.local.entity.projectone.ProjectEntity;
import com.caltetor.data.remote.model.AuthResponse;
import com.caltetor.data.remote.model.AuthUserResponse;
import com.caltetor.data.remote.model.ErrorResponse;
import com.caltetor.data.remote.model.FirebaseResponse;
import com.caltetor.data.remote.model.InitialDataResponse;
import com.caltetor.data.remote.services.AuthService;
import com.caltetor.data.session.SessionManager;
import com.caltetor.data.translation.TranslationUtils;
import com.caltetor.data.utils.NXOGsonUtils;
import com.caltetor.sso.okta.NXOOktaException;
import com.caltetor.sso.okta.OktaLoginCallback;
import com.caltetor.sso.okta.OktaNXO;
import com.caltetor.sso.okta.OktaUser;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LandingActivity extends BaseProtectedActivity<ActivityLandingBinding> {

    public static final String TAG = "LandingActivity";

    /**
     * Extras are copied only when given. gotoMain passes this activity's extras on to
     * MainActivity, so anything a caller puts here reaches the main screen.
     */
    public static Intent newIntent(Context context, Bundle extras) {
        Intent intent = new Intent(context, LandingActivity.class);
        if (extras != null)
            intent.putExtras(extras);
        return intent;
    }

    /**
     * Injected collaborators. The three entity DAOs are used only by saveResult on the disk
     * executor, and globalDao only by the logout redirects.
     */
    @Inject
    AuthService authService;
    @Inject
    AppExecutors appExecutors;
    @Inject
    GlobalDao globalDao;

    @Inject
    ProjectDao projectDao;

    @Inject
    TicketDao ticketDao;

    @Inject
    MenuDao menuDao;

    /**
     * Holds the session request made by loadSession and is replaced on each call.
     */
    private Call call;


    @Override
    protected String getClassTag() {
        return TAG;
    }

    @Override
    protected boolean realtimeConnectionNeeded() {
        return false;
    }

    @Override
    protected Activity getActivityContext() {
        return this;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_landing;
    }

    @Override
    public View getContainer() {
        return dataBinding.container;
    }

    /**
     * Created only in onCreate, and only when Okta SSO is active. sso checks it for null and falls
     * back to a logout redirect, so it must be set before loadAuthUser can fail.
     */
    private OktaNXO oktaNXO;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        IMSDateTimePicker.convertToLocalDate("2022-12-08T16:54:14+07:00",
                "yyyy-MM-dd'T'HH:mm:ssZZ", SessionManager.getInstance().getAppDateTimeFormat());
        // Guard: without a login, nothing below runs. That matters because later steps read the
        // stored user's PTID.
        if (!SessionManager.getInstance().isLoggedIn()) {
            NavigateUtils.logoutAndRedirect(getActivityContext(), appExecutors, globalDao);
            return;
        }

        // The Okta client is built and its token refresh requested before any server call. The
        // same instance is reused by sso if the auth-user lookup fails.
        if (NXOUtils.isOKtaSSO()) {
            oktaNXO = new OktaNXO(getActivityContext(), R.raw.okta_config, false);
            oktaNXO.refreshOktaToken();
        }

        dataBinding.setStatus(Status.LOADING);
        dataBinding.setActivityText(TranslationUtils.translate("Initializing"));
        // Customer selection comes first; the online and offline branches run only once a customer
        // is chosen.
        if (!SessionManager.getInstance().isCustomerSelected()) {
            navigateToActivity(CustomerSelectionActivity.newIntent(getActivityContext()));
        } else {
            if (ConnectivityUtils.isOnline(getApplicationContext())) {
                loadAuthUser();
            } else {
                Toast.makeText(getActivityContext(), TranslationUtils.translate("Offline Mode"), Toast.LENGTH_SHORT).show();
                // Offline, the session is marked loaded without asking the server. MainActivity
                // then runs on whatever settings and data are already stored locally.
                SessionManager.getInstance().SESSION_LOADED = true;
                gotoMain();
            }
        }
    }

    private void loadAuthUser() {
        dataBinding.setActivityText(TranslationUtils.translate("Getting Ready"));
        // Asynchronous lookup of the current user by the stored PTID; the result decides the next
        // screen.
        authService.getAuthUser(SessionManager.getInstance().getUser().getPTID()).enqueue(new Callback<AuthUserResponse>() {
            @Override
            public void onResponse(Call<AuthUserResponse> call, Response<AuthUserResponse> response) {
                // The response must be successful and carry both a body and a user. Any other
                // answer, such as an error code or an empty body, goes to sso instead of straight
                // to logout.
                if (response.isSuccessful() && response.body() != null && response.body().getUser() != null) {
                    SessionManager.getInstance().setUser(response.body().getUser());
                    // Only a licenseAgreed value of exactly 1 counts as agreed; any other value
                    // opens the license screen. After that, a negative passwordExpired value (for
                    // example -1) opens the password-expired screen, while 0 or 5 continue to
                    // loadSession.
                    if (SessionManager.getInstance().getUser().getLicenseAgreed() == 1) {
                        Log.e(TAG, "onResponse: password exp---> " + String.valueOf(SessionManager.getInstance().getUser().getPasswordExpired()));
                        if (SessionManager.getInstance().getUser().getPasswordExpired() < 0) {
                            navigateToActivity(PasswordExpiredActivity.newIntent(getActivityContext()));
                        } else {
                            loadSession();
                        }
                    } else {
                        navigateToActivity(LicenseAgreementActivity.newIntent(getActivityContext()));
                    }
                } else {
                    sso();
                }
            }

            @Override
            public void onFailure(Call<AuthUserResponse> call, Throwable t) {
                // No response at all, such as a network error, logs the user out here, unlike
                // loadSession, which only shows a message.
                NavigateUtils.logoutAndRedirect(getActivityContext(), appExecutors, globalDao);
            }
        });
    }

    private void loadSession() {
        // The tracking session id is reset to 0 before the request. Until a successful response
        // stores getTrackingSessionId, the old value is not kept.
        SessionManager.getInstance().setIdAppSession(0L);
        call = authService.getSession(SessionManager.getInstance().getUser().getPTID());
        call.enqueue(new Callback<AuthResponse>() {
            @Override
            public void onResponse(Call<AuthResponse> call, Response<AuthResponse> response) {
                // Three outcomes: a 2xx response loads the session, a 401 logs out, and any other
                // code shows a message and stays on this screen.
                if (response.isSuccessful()) {
                    Log.e(TAG, "customer session: success");
                    AuthResponse authResponse = response.body();
                    // A 2xx response with no body leaves SESSION_LOADED unset and does not
                    // navigate.
                    if (authResponse == null) {
                        showMessage("Failed to get customer session");
                    } else {
                        Log.e(TAG, "onResponse: auth response session received");
                        // All settings are stored before bindRealtimeService, setFirebase,
                        // fetchData and loadFormData run below, because they read them from
                        // SessionManager. setUser replaces the user fetched by loadAuthUser.
                        SessionManager.getInstance().setSession(authResponse.getSession());
                        SessionManager.getInstance().setUser(authResponse.getUser());
                        SessionManager.getInstance().setLocationUpdateDistanceInterval(authResponse.getLocationUpdateDistanceInterval());
                        SessionManager.getInstance().setLocationUpdateTimeInterval(authResponse.getLocationUpdateTimeInterval());
                        SessionManager.getInstance().setImsWorkflowDependency(authResponse.isImsWorkflowDependency());
                        SessionManager.getInstance().setImsOpentok(authResponse.isImsOpentok());
                        SessionManager.getInstance().setSessionCM(authResponse.getSessionCM());
                        SessionManager.getInstance().setTicketAccess(authResponse.getTicketAccess());
                        SessionManager.getInstance().setQmsStatusSelectionDisabled(authResponse.isQmsSeveritySelectionDisabled());
                        SessionManager.getInstance().setRealtimeEventItems(authResponse.getRealtimeEventItems());
                        SessionManager.getInstance().setImsTicketShowAll(authResponse.isImsTicketShowAll());
                        SessionManager.getInstance().setNxoApiKey(authResponse.getNxoApiKey());
                        SessionManager.getInstance().setQmsChecklistSubmissionEnabled(authResponse.isQmsChecklistSubmissionEnabled());
                        // Session Loaded
                        SessionManager.getInstance().SESSION_LOADED = true;
                        SessionManager.getInstance().setTicketAccessItem(authResponse.getTicketPermission());
                        SessionManager.getInstance().setGalleryOptionDisabled(authResponse.isGalleryPhotoUploadDisabled());
                        SessionManager.getInstance().setTicketWorkflowAllAckDisabled(authResponse.isTicketWorkflowAllAckDisabled());
                        SessionManager.getInstance().setCurrentCheckIn(authResponse.getCurrentCheckIn());
                        SessionManager.getInstance().setLocationAccessGeofenceDistance(authResponse.getLocationAccessGeofenceDistance());
                        SessionManager.getInstance().setAppDateFormat(authResponse.getAppDateFormat());
                        SessionManager.getInstance().setAppDateTimeFormat(authResponse.getAppDateTimeFormat());
                        SessionManager.getInstance().setRealtimeEnabled(authResponse.isRealtimeEnabled());
                        SessionManager.getInstance().setQmsCheckInCheckOutEnabled(authResponse.isQmsCheckInCheckOutEnabled());
                        SessionManager.getInstance().setQmsPhotoDeleteEnabled(authResponse.isQmsPhotoDeleteEnabled());
                        SessionManager.getInstance().setAssetOneDocumentReleaseEnabled(authResponse.isAssetOneDocumentReleaseEnabled());
                        SessionManager.getInstance().setTicketFilterByProjectEnabled(authResponse.isTicketFilterByProjectEnabled());
                        SessionManager.getInstance().setIdAppSession(authResponse.getTrackingSessionId());
                        SessionManager.getInstance().setAppEventTrackingEnabled(authResponse.isAppEventTrackingEnabled());
                        SessionManager.getInstance().setDistanceConvert(authResponse.getDistanceConvert());
                        SessionManager.getInstance().setDistanceUnit(authResponse.getDistanceUnit());


                        // Gateway settings are stored only when the response carries them. The
                        // REPLACE policy on the unique name means each session load cancels any
                        // earlier refresh job and schedules a new one from this expiry.
                        if (authResponse.getApiGwAccess() != null) {
                            workManager.enqueueUniquePeriodicWork("REFRESH_API_TOKEN", ExistingPeriodicWorkPolicy.REPLACE,
                                    APITokenRefreshWorker.getDefaultRequest(authResponse.getApiGwAccess().getExpiresIn()));
                            SessionManager.getInstance().setApiGWExpires(authResponse.getApiGwAccess().getExpiresIn());
                            SessionManager.getInstance().setApiGWToken(authResponse.getApiGwAccess().getGwToken());
                            SessionManager.getInstance().setApiGWStatus(authResponse.getApiGwAccess().getStatus());
                            SessionManager.getInstance().setApiGWUrl(authResponse.getApiGwAccess().getGwUrl());
                            SessionManager.getInstance().setApiGWTokenType(authResponse.getApiGwAccess().getTokenType());
                        }
                        // These start independently. Firebase registration only logs its result,
                        // while fetchData is the step that leads on to the main screen.
                        bindRealtimeService(true);
                        setFirebase();
                        fetchData();
                        loadFormData();
                    }
                } else if (response.code() == 401) {
                    if (response.errorBody() != null) {
                        try {
                            ErrorResponse errorResponse = NXOGsonUtils.getInstance().fromJson(response.errorBody().string(), ErrorResponse.class);
                            if (errorResponse != null) {
                                Toast.makeText(getApplicationContext(), "Error login: " + errorResponse.getMessage(), Toast.LENGTH_LONG).show();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    NavigateUtils.logoutAndRedirect(getActivityContext(), appExecutors, globalDao);
                } else {
                    // The default text is replaced only when the error body parses to a non-null
                    // ErrorResponse; an IOException keeps the default.
                    String message = "Failed to get customer session";
                    if (response.errorBody() != null) {
                        try {
                            ErrorResponse errorResponse = NXOGsonUtils.getInstance().fromJson(response.errorBody().string(), ErrorResponse.class);
                            if (errorResponse != null) {
                                message = errorResponse.getMessage();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    showMessage(message);
                }
            }

            @Override
            public void onFailure(Call<AuthResponse> call, Throwable t) {
                // A transport failure only shows a message; the user stays on this screen and is
                // not logged out.
                showMessage("Failed to get customer session");
            }
        });
    }

    private void setFirebase() {
        // Checked again because this runs after asynchronous calls, by which time the login may
        // have ended.
        if (!SessionManager.getInstance().isLoggedIn()) {
            return;
        }
        // The map is captured by the token callback and filled there. The previous token is added
        // only when a non-empty one is stored.
        Map<String, String> data = new HashMap<>();
        data.put("PTID", String.valueOf(SessionManager.getInstance().getUser().getPTID()));
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(task -> {
                    // A failed token fetch is only logged, and the server is not updated.
                    if (!task.isSuccessful()) {
                        Log.w(TAG, "Fetching FCM registration token failed", task.getException());
                        return;
                    }

                    // Get new FCM registration token
                    String token = task.getResult();

                    String previous_fcm_token = SessionManager.getInstance().getFirebaseToken();
                    if (!TextUtils.isEmpty(previous_fcm_token)) {
                        data.put("previous_fcm_token", previous_fcm_token);
                    }
                    data.put("fcm_token", token);
                    // The server's answer is only logged and does not affect navigation.
                    authService.updateFirebase(data).enqueue(new Callback<FirebaseResponse>() {
                        @Override
                        public void onResponse(Call<FirebaseResponse> call, Response<FirebaseResponse> response) {
                            if (response.isSuccessful()) {
                                Log.e(TAG, "onResponse: firebase set successfully");
                            } else {
                                Log.e(TAG, "onResponse: firebase set failed");
                            }

                        }

                        @Override
                        public void onFailure(Call<FirebaseResponse> call, Throwable t) {
                            Log.e(TAG, "onResponse: firebase set error" + t.getMessage());
                        }
                    });
                });
    }

    /**
     * Same as newIntent(context, null): no extras are forwarded to MainActivity.
     */
    public static Intent newIntent(Context context) {
        return newIntent(context, null);
    }

    public void loadFormData() {
        // The two form workers are queued only when a project is selected. They are plain, not
        // unique, requests, so each call queues new ones.
        if (SessionManager.getInstance().getProject() != null) {
            workManager.enqueue(FetchFormDraftWorker.getDefaultRequest());
            workManager.enqueue(FetchFormDataWorker.getDefaultRequest());
        }
    }

    private void fetchData() {
        dataBinding.setActivityText("Getting Ready");
        // Succeeds only with a 2xx response and a non-null body. Every other outcome shows a toast
        // and leaves the user on the loading screen without navigating.
        authService.fetchData(SessionManager.getInstance().getUser().getPTID(), 0).enqueue(new Callback<InitialDataResponse>() {
            @Override
            public void onResponse(Call<InitialDataResponse> call, Response<InitialDataResponse> response) {
                if (response.isSuccessful()) {
                    Log.e(TAG, "onResponse: " + response.body());
                    if (response.body() != null) {
                        saveAndReinit(response.body());
                    } else {
                        Toast.makeText(getActivityContext(), TranslationUtils.translate("Failed to load data"), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getActivityContext(), TranslationUtils.translate("Failed to load data"), Toast.LENGTH_SHORT).show();
                    Log.e(TAG, "onResponse: failed to fetch data");
                }
            }

            @Override
            public void onFailure(Call<InitialDataResponse> call, Throwable t) {
                Toast.makeText(getActivityContext(), TranslationUtils.translate("Failed to load data"), Toast.LENGTH_SHORT).show();
                Log.e(TAG, "onResponse: error in fetch data");
            }
        });
    }

    private void gotoMain() {
        navigateToActivity(MainActivity.newIntent(getActivityContext(), getIntent().getExtras()));
    }

    private void saveAndReinit(InitialDataResponse initialDataResponse) {
        // Database writes run on the disk executor. Navigation is posted back to the main thread
        // only after saveResult returns, so MainActivity starts after the data is saved.
        appExecutors.diskIO().execute(() -> {
            Log.e(TAG, "doInBackground: saveResultAndReInit");
            saveResult(initialDataResponse);
            appExecutors.mainThread().execute(() -> gotoMain());
        });
    }

    /**
     * A null list leaves its table untouched, while any non-null list, even an empty one, first
     * deletes all rows. For example, an empty menu list clears the menu table.
     */
    private void saveResult(InitialDataResponse initialDataResponse) {
        if (initialDataResponse.getMenuList() != null) {
            menuDao.deleteAllMenu();
            menuDao.saveMenuList(initialDataResponse.getMenuList());
        }
        if (initialDataResponse.getProjects() != null) {
            projectDao.deleteAllProjects();
            projectDao.saveProjects(initialDataResponse.getProjects());
            // The selected project is replaced with the server's copy that has the same id. Ids of
            // 0 or less never match, and if nothing matches, the stored project is kept as it was.
            if (SessionManager.getInstance().getProject() != null) {
                for (ProjectEntity projectEntity : initialDataResponse.getProjects()) {
                    if (projectEntity.getIdProject() > 0 && projectEntity.getIdProject() == SessionManager.getInstance().getProject().getIdProject()) {
                        SessionManager.getInstance().setProject(projectEntity);
                        break;
                    }
                }
            }
        }


    }

    /*SSO Handling*/
    private void sso() {
        // Only Okta gets another login attempt. Azure, a missing Okta client and every other setup
        // all end in a logout redirect.
        if (NXOUtils.isAzureSSO()) {
            NavigateUtils.logoutAndRedirect(getActivityContext(), appExecutors, globalDao);
        } else if (NXOUtils.isOKtaSSO()) {
            if (oktaNXO != null) {
                oktaNXO.login(new OktaLoginCallback() {
                    @Override
                    public void onSuccessOktaLogin(OktaUser user) {
                        Log.e(TAG, "success: " + user);

                        // The Okta user's details are put into a string map. A Gson round trip
                        // then turns the map into the JsonObject that authService.sso takes.
                        Map<String, String> data = new HashMap<>();
                        data.put("emailaddress", user.getEmail());
                        data.put("givenname", user.getGivenName());
                        data.put("surname", user.getSurname());
                        data.put("access_token", user.getAccessToken());
                        data.put("sso_provider", "OKTA");

                        JsonObject jsonData = NXOGsonUtils.getInstance().fromJson(NXOGsonUtils.getInstance().toJson(data), JsonObject.class);
                        ssoLogin(jsonData);
                    }

                    @Override
                    public void onFailedOktaLogin(NXOOktaException exception) {
                        // A failed Okta login logs the user out before the error message is shown.
                        NavigateUtils.logoutAndRedirect(getActivityContext(), appExecutors, globalDao);
                        showMessage(exception.getMessage());
                    }

                    @Override
                    public void onLogout() {
                        NavigateUtils.logoutAndRedirect(getActivityContext(), appExecutors, globalDao);
                    }
                });
            } else {
                NavigateUtils.logoutAndRedirect(getActivityContext(), appExecutors, globalDao);
            }
        } else {
            NavigateUtils.logoutAndRedirect(getActivityContext(), appExecutors, globalDao);
        }
    }

    private void ssoLogin(JsonObject jsonObject) {
        authService.sso(jsonObject).enqueue(new Callback<AuthResponse>() {
            @Override
            public void onResponse(Call<AuthResponse> call, Response<AuthResponse> response) {
                // Success also needs a non-null session. Otherwise the error text from
                // RetrofitErrorUtils is shown and the user stays on this screen.
                if (response.isSuccessful() && response.body() != null && response.body().getSession() != null) {
                    onSSOLoginSuccess(response.body());
                } else
                    showMessage(RetrofitErrorUtils.getError(response));
            }

            @Override
            public void onFailure(Call<AuthResponse> call, Throwable t) {
                // Unlike an error response, a network failure logs the user out.
                NavigateUtils.logoutAndRedirect(getActivityContext(), appExecutors, globalDao);
                showMessage("Failed to login, please check your internet connection");

            }
        });
    }

    /**
     * Stores a first part of the settings, then runs loadSession. loadSession reads the new user's
     * PTID, fetches the full set, overwrites these values and continues startup.
     */
    private void onSSOLoginSuccess(AuthResponse authResponse) {
        SessionManager.getInstance().setSession(authResponse.getSession());
        SessionManager.getInstance().setUser(authResponse.getUser());
        SessionManager.getInstance().setLocationUpdateDistanceInterval(authResponse.getLocationUpdateDistanceInterval());
        SessionManager.getInstance().setLocationUpdateTimeInterval(authResponse.getLocationUpdateTimeInterval());
        SessionManager.getInstance().setImsWorkflowDependency(authResponse.isImsWorkflowDependency());
        SessionManager.getInstance().setImsOpentok(authResponse.isImsOpentok());
        loadSession();
    }
}
