package com.ralrimex.gtacv3.ui.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.ralrimex.assetone.ui.asset.AssetFragment;
import com.ralrimex.assetone.ui.cyclecount.AssetCycleCountFragment;
import com.ralrimex.assetone.ui.documents.AssetDocumentsFragment;
import com.ralrimex.assetone.ui.report.FaultReportsFragment;
import com.ralrimex.fileone.files.FileFragment;
import com.ralrimex.form.ui.DraftFragmentCallback;
import com.ralrimex.form.ui.DraftsFragment;
import com.ralrimex.form.ui.FormListFragment;
import com.ralrimex.form.ui.FormListFragmentCallback;
import com.ralrimex.form.ui.grouping.FormGroupFragment;
import com.ralrimex.gtacv3.Ralrimex;
import com.ralrimex.gtacv3.R;
import com.ralrimex.gtacv3.databinding.ActivityMainBinding;
import com.ralrimex.gtacv3.databinding.NavHeaderMainBinding;
import com.ralrimex.gtacv3.notification.NotificationCallback;
import com.ralrimex.gtacv3.notification.NotificationHandler;
import com.ralrimex.gtacv3.services.updates.UpdateListener;
import com.ralrimex.gtacv3.services.updates.UpdateManager;
import com.ralrimex.gtacv3.ui.customers.CustomerListCallback;
import com.ralrimex.gtacv3.ui.customers.CustomerSelectionFragment;
import com.ralrimex.gtacv3.ui.home.HomeFragment;
import com.ralrimex.gtacv3.ui.home.ModuleMenuListCallback;
import com.ralrimex.gtacv3.ui.msupdates.MsUpdatesFragment;
import com.ralrimex.gtacv3.ui.profile.ProfileActivity;
import com.ralrimex.gtacv3.ui.settings.SettingsFragment;
import com.ralrimex.gtacv3.ui.shoutbox.ShoutboxChatActivity;
import com.ralrimex.gtacv3.utils.NXOGoogleAnalyticsHelper;
import com.ralrimex.gtacv3.utils.NXOUtils;
import com.ralrimex.gtacv3.utils.NavigateUtils;
import com.ralrimex.taskone.ui.bundyclock.BundyClockActivity;
import com.ralrimex.taskone.ui.details.TicketDetailsActivity;
import com.ralrimex.taskone.ui.details.WorkflowDetailsActivity;
import com.ralrimex.taskone.ui.drone.DroneListFragment;
import com.ralrimex.taskone.ui.incident.IncidentListFragment;
import com.ralrimex.taskone.ui.tickets.TicketFragmentCallback;
import com.ralrimex.taskone.ui.tickets.TicketListFragment;
import com.ralrimex.taskone.ui.tickets.TicketListOfflineFragment;
import com.ralrimex.taskone.ui.timesheet.TimeSheetActivity;
import com.caltetor.core.lifecycle.NetworkObserver;
import com.caltetor.core.services.IMSLocationServiceNew;
import com.caltetor.core.ui.Asbuiltable;
import com.caltetor.core.ui.BaseFragment;
import com.caltetor.core.ui.BaseProtectedActivity;
import com.caltetor.core.ui.ContentAttachListener;
import com.caltetor.core.ui.Draftable;
import com.caltetor.core.ui.GalleryOpenable;
import com.caltetor.core.ui.IOnBackPressed;
import com.caltetor.core.ui.IOnHomePressed;
import com.caltetor.core.ui.LocationRequestCallback;
import com.caltetor.core.ui.Pullable;
import com.caltetor.core.ui.Refreshable;
import com.caltetor.core.ui.Shoutable;
import com.caltetor.core.ui.Submittable;
import com.caltetor.core.ui.Syncable;
import com.caltetor.core.ui.common.DialogueUtils;
import com.caltetor.core.ui.common.select.locations.LocationSelectionActivity;
import com.caltetor.core.ui.common.select.sites.SiteListCallback;
import com.caltetor.core.ui.common.select.sites.SiteSelectionFragment;
import com.caltetor.core.ui.projects.ProjectsCallback;
import com.caltetor.core.ui.projects.ProjectsFragment;
import com.caltetor.core.ui.sitedetails.SiteDetailActivity;
import com.caltetor.core.utils.ConnectivityUtils;
import com.caltetor.core.utils.MapNavigationUtils;
import com.caltetor.core.utils.NXOLocationManager;
import com.caltetor.core.utils.NXOMenuUtils;
import com.caltetor.core.utils.permissions.ResultProcessorKt;
import com.caltetor.core.viewmodel.MainViewModel;
import com.caltetor.core.workers.assetone.APITokenRefreshWorker;
import com.caltetor.core.workers.core.AppTrackingWorker;
import com.caltetor.core.workers.core.FetchAddressWorker;
import com.caltetor.core.workers.core.FileCleanupWorker;
import com.caltetor.core.workers.form.FetchFormDataWorker;
import com.caltetor.core.workers.form.FetchFormDraftWorker;
import com.caltetor.core.workers.form.FetchLayoutDistractorWorker;
import com.caltetor.core.workers.form.FetchPrequalFormSiteDataWorker;
import com.caltetor.core.workers.form.FetchSiteDetailsWorker;
import com.caltetor.core.workers.form.FormSyncWorker;
import com.caltetor.core.workers.qms.DownloadQMSSamplePhotosWorker;
import com.caltetor.core.workers.qms.QMSSyncWorker;
import com.caltetor.core.workers.qms.asbuilt.AsbuiltSyncWorker;
import com.caltetor.data.AppExecutors;
import com.caltetor.data.Status;
import com.caltetor.data.local.computed.Translation;
import com.caltetor.data.local.dao.GlobalDao;
import com.caltetor.data.local.dao.MenuDao;
import com.caltetor.data.local.dao.projectone.FormDao;
import com.caltetor.data.local.dao.projectone.ProjectDao;
import com.caltetor.data.local.dao.projectone.QMSDao;
import com.caltetor.data.local.dao.projectone.QmsResultDao;
import com.caltetor.data.local.dao.taskone.TicketDao;
import com.caltetor.data.local.entity.CustomerEntity;
import com.caltetor.data.local.entity.LanguageEntity;
import com.caltetor.data.local.entity.ModuleMenu;
import com.caltetor.data.local.entity.projectone.AsbuiltCoordinate;
import com.caltetor.data.local.entity.projectone.AsbuiltCoordinateUpdate;
import com.caltetor.data.local.entity.projectone.AsbuiltPhoto;
import com.caltetor.data.local.entity.projectone.Form;
import com.caltetor.data.local.entity.projectone.FormSubmissionEntity;
import com.caltetor.data.local.entity.projectone.ProjectEntity;
import com.caltetor.data.local.entity.projectone.QMSChecklistEntity;
import com.caltetor.data.local.entity.projectone.QMSDetailsEntity;
import com.caltetor.data.local.entity.projectone.QMSEntity;
import com.caltetor.data.local.entity.projectone.QMSPunchListEntity;
import com.caltetor.data.local.entity.projectone.QMSTemplateEntity;
import com.caltetor.data.local.entity.projectone.QmsLastVisit;
import com.caltetor.data.local.entity.projectone.SiteEntity;
import com.caltetor.data.remote.model.ApiResponse;
import com.caltetor.data.remote.model.AuthResponse;
import com.caltetor.data.remote.model.ErrorResponse;
import com.caltetor.data.remote.model.FirebaseResponse;
import com.caltetor.data.remote.model.InitialDataResponse;
import com.caltetor.data.remote.model.projectone.QMSDataResponse;
import com.caltetor.data.remote.services.AuthService;
import com.caltetor.data.remote.services.TranslationService;
import com.caltetor.data.remote.services.projectone.QMSService;
import com.caltetor.data.repository.TranslationRepository;
import com.caltetor.data.repository.projectone.QMSRepository;
import com.caltetor.data.session.SessionManager;
import com.caltetor.data.translation.TranslationUtils;
import com.caltetor.data.utils.NXOGsonUtils;
import com.caltetor.fibreone.ui.fibreentry.FibreEntryActivity;
import com.caltetor.qms.ui.approval.QmsApprovalActivity;
import com.caltetor.qms.ui.asbuilt.AsbuiltFragment;
import com.caltetor.qms.ui.audit.AuditSitesCallback;
import com.caltetor.qms.ui.audit.QMSFragment;
import com.caltetor.qms.ui.audit.QMSSiteListCallback;
import com.caltetor.qms.ui.checklist.ChecklistCallback;
import com.caltetor.qms.ui.checklist.ChecklistFragment;
import com.caltetor.qms.ui.qmsitem.QMSItemFragment;
import com.caltetor.qms.ui.qmsitem.QMSItemFragmentCallback;
import com.caltetor.qms.ui.qmssection.QMSSectionCallback;
import com.caltetor.qms.ui.qmssection.QMSSectionFragment;
import com.caltetor.qms.ui.qmssubmit.QMSSubmitCallback;
import com.caltetor.qms.ui.qmssubmit.QMSSubmitFragment;
import com.caltetor.sso.azure.AzureADClient;
import com.caltetor.sso.azure.NXOAzureException;
import com.caltetor.sso.okta.NXOOktaException;
import com.caltetor.sso.okta.OktaLoginCallback;
import com.caltetor.sso.okta.OktaNXO;
import com.caltetor.sso.okta.OktaUser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutionException;

import javax.inject.Inject;

import org.apache.commons.collections4.CollectionUtils;
import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the callback interfaces of the hosted fragments so they can ask this activity to
 * navigate, sync or supply a location. The binding type parameter gives dataBinding access to the
 * drawer, app bar, progress bar and content container.
 */
public class MainActivity extends BaseProtectedActivity<ActivityMainBinding>
        implements NavigationView.OnNavigationItemSelectedListener,
        CustomerListCallback,
        ModuleMenuListCallback,
        ProjectsCallback,
        SiteListCallback,
        QMSSiteListCallback,
        ChecklistCallback,
        QMSSectionCallback,
        ContentAttachListener,
        QMSItemFragmentCallback,
        QMSSubmitCallback,
        NetworkObserver.NetworkListener,
        FormListFragmentCallback,
        DraftFragmentCallback,
        LocationRequestCallback,
        IOnHomePressed, TicketFragmentCallback, AuditSitesCallback, UpdateListener {

    /**
     * Used both as the log tag and as the class tag reported to the base activity through
     * getClassTag.
     */
    public static final String TAG = MainActivity.class.getName();
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Created in initViews from the injected factory. It supplies the module menu, creates tickets
     * and starts the offline ticket load, so it is null until initViews has run.
     */
    MainViewModel viewModel;
    /**
     * Built in onCreate with this activity as both host and UpdateListener, then asked for app
     * updates; update flow results come back to onActivityResult under UpdateManager.REQUEST_CODE.
     */
    UpdateManager updateManager;
    @Inject
    QMSDao qmsDao;
    @Inject
    QmsResultDao qmsResultDao;
    @Inject
    AppExecutors appExecutors;
    /**
     * Created on the main looper, so every delayed runnable posted through it runs on the UI
     * thread: menu refresh, exit-counter decay, network debounce and delayed screen opening.
     */
    private Handler handler;
    /**
     * Counts back presses made while the back stack is empty; each press is forgotten after four
     * seconds, so two presses inside that window close the activity.
     */
    private int backPressCount = 0;
    private Status sessionStatus = Status.LOADING;
    private boolean authUserLoaded = false;
    /**
     * Set and cleared by imsLocationServiceConnection. isIMSLocationServiceBound gates
     * startLocationUpdates and stopLocationTracking, so neither touches a service that has not
     * connected.
     */
    public IMSLocationServiceNew imsLocationService;
    public boolean isIMSLocationServiceBound = false;
    @Inject
    AuthService authService;
    @Inject
    QMSService qmsService;
    /**
     * Both checkers are kept as fields so onNetworkStatusChanged can remove a pending run before
     * posting a new one; a burst of connectivity changes then triggers each check only once.
     */
    private Runnable taskoneAccessChecker = () -> checkTaskoneAccessAndStartServices();

    private Runnable syncChecker = () -> checkSync(false);
    @Inject
    FormDao formDao;

    @Inject
    QMSRepository qmsRepository;
    @Inject
    GlobalDao globalDao;
    @Inject
    TranslationService translationService;
    @Inject
    TranslationRepository translationRepository;
    /**
     * Only ever set to true, by checkNavMenuAccess when the module menu holds a "taskone/ticket"
     * entry. checkTaskoneAccessAndStartServices starts location tracking and the realtime service
     * only while it is true.
     */
    private boolean hasTaskoneAccess = false;
    /**
     * Created in onCreate after the session checks, or lazily by requestForLocation. It stays null
     * when onCreate returned early, which is why the lifecycle and location methods test it first.
     */
    private NXOLocationManager nxoLocationManager;

    /**
     * Holds the last customer session request made by loadSession, so onStop, onDestroy and the
     * final back press can cancel it.
     */
    private Call call;

    @Inject
    ProjectDao projectDao;

    @Inject
    MenuDao menuDao;

    private NavHeaderMainBinding navHeaderMainBinding;
    /**
     * The fragment that last reported through onContentAttached. onPrepareOptionsMenu and
     * onOptionsItemSelected test it against capability interfaces such as Syncable or Submittable
     * to decide what shows and who handles each action.
     */
    private BaseFragment currentFragment;
    /**
     * Title and URI of the menu entry that started a navigation. They are stored before a possible
     * detour through project selection, so redirect can still build the ticket list or the asset
     * screens with them afterwards.
     */
    private String cachedTitle = "";
    private Uri cacheduri;

    @Inject
    TicketDao ticketDao;
    /**
     * Local ticket ids handed to the preselected offline ticket list. checkTickets replaces them
     * from the database, and onTicketsSelected replaces them with a fragment's selection.
     */
    private ArrayList<Integer> totalSelected = new ArrayList<>();
    /**
     * Form id taken from a home tile. While it is above zero, redirect with code 3 opens that form
     * directly; openFormShortcut resets it to zero, so the next forms navigation shows the full
     * list.
     */
    private Long formId = 0l;

    @Inject
    NotificationHandler notificationHandler;

    /**
     * On the sync-completed action, compared ignoring case, reloads QMS data for the stored sites
     * without the progress bar, so the local QMS tables are refreshed from the server after a
     * sync.
     */
    private BroadcastReceiver syncCompletedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.ralrimex.gtacv3.ACTION_SYNC_COMPLETED".equalsIgnoreCase(intent.getAction())) {
                checkAuditSites(false);
            }
        }
    };

    private BroadcastReceiver formSyncCompletedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e(TAG, "onReceive: " + intent.getAction());
            "com.ralrimex.gtacv3.ACTION_FORM_SYNC_COMPLETED".equalsIgnoreCase(intent.getAction());
        }
    };

    @Override
    protected String getClassTag() {
        return TAG;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every later step reads the session singleton, so it is created here from the application
        // context when it does not exist yet.
        if (SessionManager.getInstance() == null) {
            SessionManager.initialize(getApplicationContext());
        }
        // Set before the login check, so the flag holds even when onCreate returns early.
        SessionManager.getInstance().setSubworkflowHiddenUntilParentClosed(true);
        handler = new Handler(getMainLooper());
        authUserLoaded = false;
        // With no logged-in user nothing below runs: no views, view model, location manager or SSO
        // client are set up.
        if (!SessionManager.getInstance().isLoggedIn()) {
            return;
        }
        // A logged-in user whose session data is not loaded is sent to LandingActivity with the
        // same extras, so notification data such as ticket ids travels along. onDestroy clears
        // SESSION_LOADED, so after this activity is destroyed a new instance takes this path until
        // the flag is set again.
        if (!SessionManager.getInstance().SESSION_LOADED) {
            Intent intent = LandingActivity.newIntent(getActivityContext(), getIntent().getExtras());
            navigateToActivity(intent);
            return;
        }
        // The location manager is created and resumed at once, so getNXOLocation and
        // retrieveLastLocation can serve fragments from the first screen on.
        nxoLocationManager = new NXOLocationManager((AppCompatActivity) getActivityContext());
        nxoLocationManager.resume();
        // Only the client for the configured SSO provider is built; logout picks its branch with
        // the same NXOUtils checks.
        if (NXOUtils.isOKtaSSO()) {
            oktaNXO = new OktaNXO(getActivityContext(), R.raw.okta_config, false);
        }
        if (NXOUtils.isAzureSSO()) {
            azureADClient = new AzureADClient(getActivityContext(), R.raw.azure_config_single_account, "");
        }
        // initViews must come first: it creates the view model and sets up the drawer and toolbar
        // that the later steps and the translation callback use.
        initViews();
        // Refreshes QMS data, with the progress bar, when the device is online and sites are
        // already stored.
        checkAuditSites(true);
        registerNetworkObserver();
        Log.e(TAG, "onCreate: " + SessionManager.getInstance().getLang());
        // Language id 0 is requested when no language is stored. The translation result, on
        // success with data or on error, is what opens the home screen and builds the drawer menu,
        // so the first screen appears only after this load ends.
        if (SessionManager.getInstance().getLang() == null)
            loadLanguageTranslation(0, 0, false);
        else
            loadLanguageTranslation(0, SessionManager.getInstance().getLang().getIdSysLanguage(), false);

        updateManager = new UpdateManager(this, this);
        updateManager.getAppUpdates();

        // One-time cleanup work tagged BASE, CORE and FILE_CLEANUP; beginWith followed by enqueue
        // runs it as a single-step chain.
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(FileCleanupWorker.class)
                .addTag("BASE")
                .addTag("CORE")
                .addTag("FILE_CLEANUP")
                .build();
        WorkManager.getInstance(this).beginWith(request).enqueue();

        // The ids of locally stored tickets are read on the disk executor and passed to the view
        // model, which starts the offline ticket load for them.
        appExecutors.diskIO().execute(() -> {
            List<Integer> localIds = ticketDao.getLocalIds();
            viewModel.startOfflineTicketLoadWork(MainActivity.this, localIds, false);
        });
    }

    /**
     * Shows the progress bar, then observes the repository's translations from parentId to
     * languageId, telling it whether the device is online. While loading the bar stays visible;
     * success with data, or an error, hides it and hands the list, null on error, to
     * mapTranslationDb. A success with null data only hides the bar, so in that case neither home
     * nor the drawer menu is set up. isRecreateOnSuccess is true only when the user has just
     * picked a new language.
     */
    private void loadLanguageTranslation(int parentId, int languageId, boolean isRecreateOnSuccess) {
        Log.e(TAG, "loadLanguageTranslation: " + "fromLangId:  " + parentId + " -> toLangId: " + languageId);
        dataBinding.appBar.sessionProgress.setVisibility(View.VISIBLE);
        translationRepository.getTranslations(ConnectivityUtils.isOnline(getApplicationContext()), parentId, languageId).observe(this, resource -> {
            if (resource.status == Status.LOADING) {
                dataBinding.appBar.sessionProgress.setVisibility(View.VISIBLE);
            } else {
                dataBinding.appBar.sessionProgress.setVisibility(View.GONE);
                if (resource.status == Status.SUCCESS && resource.data != null)
                    mapTranslationDb(resource.data, isRecreateOnSuccess);
                else if (resource.status == Status.ERROR) {
                    mapTranslationDb(null, isRecreateOnSuccess);
                }
            }
        });
    }

    /**
     * A null list, the error case, skips building translations: at startup it opens home after 500
     * ms and builds the drawer, and after a language change it simply recreates the activity.
     * Otherwise the map is built on the disk executor and applied on the main thread.
     */
    private void mapTranslationDb(List<Translation> translations, boolean isRecreateOnSuccess) {
        if (translations == null) {
            if (!isRecreateOnSuccess) {
                handler.postDelayed(() -> openHome(true), 500);
                checkNavMenuAccess();
            } else
                recreate();
        } else {
            appExecutors.diskIO().execute(() -> {
                if (translations != null) {
                    Map<String, String> translationMap = new HashMap<>();
                    // Keys are the trimmed, lowercased source texts; for example a translation
                    // whose source is " Sync " is stored under "sync". Entries with an empty
                    // source are skipped, and a later duplicate key overwrites an earlier one.
                    for (Translation translation : translations) {
                        if (!TextUtils.isEmpty(translation.getFromLang())) {
                            translationMap.put(translation.getFromLang().trim().toLowerCase(), translation.getToLang());
                        }
                    }
                    SessionManager.getInstance().setTranslations(translationMap);
                }
                appExecutors.mainThread().execute(() -> {
                    // The session locale is set on the application context and its configuration
                    // passed to the application's onConfigurationChanged before any screen is
                    // rebuilt or opened.
                    Ralrimex.getInstance().onConfigurationChanged(SessionManager.getInstance().getLocaleManager().setLocale(getApplicationContext()).getResources().getConfiguration());
                    // After a language change the application's onCreate runs again and the
                    // activity is recreated; at startup home opens after 500 ms and the drawer
                    // menu is built instead.
                    if (isRecreateOnSuccess) {
                        Ralrimex.getInstance().onCreate();
                        recreate();
                    } else {
                        handler.postDelayed(() -> openHome(true), 500);
                        checkNavMenuAccess();
                    }
                });
            });
        }
    }

    /**
     * Language choice needs the server list, so offline it only shows an error dialog. Online it
     * observes the languages, covering the load with the progress bar, and shows the picker once
     * they load successfully.
     */
    private void showLanguageOptions() {
        boolean isOnline = ConnectivityUtils.isOnline(getActivityContext());
        if (!isOnline) {
            DialogueUtils.showAlertDialogue(getActivityContext(), TranslationUtils.translate(getResources().getString(R.string.error)), TranslationUtils.translate(getResources().getString(R.string.connect_to_internet)), () -> {
            });
            return;
        }
        translationRepository.getLanguages(isOnline).observe(this, resource -> {
            if (resource.status == Status.LOADING) {
                dataBinding.appBar.sessionProgress.setVisibility(View.VISIBLE);
            } else {
                dataBinding.appBar.sessionProgress.setVisibility(View.GONE);
                if (resource.status == Status.SUCCESS) {
                    showLanguageList(resource.data);
                }
            }
        });

    }

    /**
     * Preselects the current language in the picker. For example, with language ids [1, 3, 7] and
     * a stored language id 3 the loop stops at index 1; a stored id not in the list leaves index
     * 0. The translated names keep the list order, so the picked index maps straight back into
     * data. Choosing stores the language and reloads translations with recreate set. An empty or
     * null list shows nothing.
     */
    private void showLanguageList(List<LanguageEntity> data) {
        if (data != null && data.size() > 0) {
            int selected = 0;
            if (SessionManager.getInstance().getLang() != null) {
                int i = 0;
                for (LanguageEntity languageEntity : data) {
                    if (languageEntity.getIdSysLanguage() == SessionManager.getInstance().getLang().getIdSysLanguage()) {
                        selected = i;
                        break;
                    }
                    i++;
                }
            }
            Collection collection = CollectionUtils.collect(data, languageEntity -> TranslationUtils.translate(languageEntity.getSysLanguageName()));
            String[] emptyStringArray = new String[collection.size()];
            String[] stringArray = (String[]) collection.toArray(emptyStringArray);
            DialogueUtils.showSelectDialogue(getActivityContext(), stringArray, selected, selectedIndex -> {
                LanguageEntity languageEntity = data.get(selectedIndex);
                SessionManager.getInstance().setLang(languageEntity);
                loadLanguageTranslation(0, languageEntity.getIdSysLanguage(), true);
            });
        }
    }

    /**
     * Built in onCreate only for the matching SSO provider and otherwise null; onResume reloads
     * the Azure account only when that client exists.
     */
    private OktaNXO oktaNXO;
    private AzureADClient azureADClient;

    /**
     * Sets the toolbar as action bar, links the drawer toggle to the drawer, routes drawer item
     * taps to onNavigationItemSelected and adds a header bound to the session user. The header is
     * inflated by hand and added as a header view; tapping its image closes the drawer before
     * opening ProfileActivity. backPressCount is reset so the exit count starts from zero.
     */
    private void initViews() {
        backPressCount = 0;
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(getViewModel());
        setSupportActionBar(dataBinding.appBar.toolbar);

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, dataBinding.drawer, dataBinding.appBar.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);

        dataBinding.drawer.addDrawerListener(toggle);
        toggle.syncState();
        dataBinding.navView.setNavigationItemSelectedListener(this);
        navHeaderMainBinding = NavHeaderMainBinding.inflate(LayoutInflater.from(getActivityContext()), null);
        navHeaderMainBinding.setUser(SessionManager.getInstance().getUser());
        navHeaderMainBinding.imageView.setOnClickListener(v -> {
            if (dataBinding.drawer.isDrawerOpen(GravityCompat.START)) {
                dataBinding.drawer.closeDrawer(GravityCompat.START);
            }
            navigateToActivity(ProfileActivity.newIntent(getApplicationContext()), true);
        });
        dataBinding.navView.addHeaderView(navHeaderMainBinding.getRoot());
        navHeaderMainBinding.setUser(SessionManager.getInstance().getUser());
    }

    private Class<MainViewModel> getViewModel() {
        return MainViewModel.class;
    }

    @Override
    protected Activity getActivityContext() {
        return this;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_main;
    }

    @Override
    protected boolean shouldHaveOptionsMenu() {
        return true;
    }

    /**
     * Handles a notification or deep link delivered while this activity already exists.
     * getIntent() is not replaced here, so this method works from the intent passed in, while
     * openHome(true) reads the launch intent.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // getExtras() can be null; the resulting exception is swallowed so logging never stops the
        // handling below.
        try {
            Log.i(TAG, "onNewIntent: " + intent.getExtras().toString());
        } catch (Exception e) {
        }
        // A QMS notification can open the QMS submit screen for approval, warn that the site data
        // is not loaded, or open the checklist of the site named by a checkout notification.
        notificationHandler.checkQmsIntent(getActivityContext(), intent, new NotificationCallback() {
            @Override
            public void onQmsApproval(SiteEntity qmsSite, QMSEntity checklist, QMSDetailsEntity qmsDetails, QMSChecklistEntity qmsChecklist) {
                openQMSSubmit(false, qmsSite, qmsDetails, null, checklist, qmsChecklist);
            }

            @Override
            public void onSiteNotLoaded() {
                DialogueUtils.showAlertDialogue(
                        getActivityContext(),
                        TranslationUtils.translate(getResources().getString(R.string.site_data_not_selected)),
                        TranslationUtils.translate(getResources().getString(R.string.site_data_not_selected_desc)),
                        () -> {
                        });
            }

            @Override
            public void onCheckoutNotificationClicked(SiteEntity site) {
                openChecklist(site);
            }
        });
        String subCategory = intent.getStringExtra("subcategory");
        String fileType = intent.getStringExtra("ticket_file_type");
        String imagePath = intent.getStringExtra("ticket_comment");
        Log.e(TAG, "onNewIntent: subCategory: " + subCategory + "---fileType: " + fileType + "----imagePath: " + imagePath);

        // A workflow item id takes precedence and needs id_ticket as well; both are parsed with
        // Integer.parseInt, so they must be decimal integer strings. A ticket id alone opens the
        // ticket details, and neither extra starts no screen.
        if (!TextUtils.isEmpty(intent.getStringExtra("id_ticket_workflow_item"))) {
            startActivity(WorkflowDetailsActivity.newIntent(this, "", Integer.parseInt(intent.getStringExtra("id_ticket")), Integer.parseInt(intent.getStringExtra("id_ticket_workflow_item")), intent.getExtras()));
        } else if (!TextUtils.isEmpty(intent.getStringExtra("id_ticket"))) {
            startActivity(TicketDetailsActivity.newIntent(this, "", Integer.parseInt(intent.getStringExtra("id_ticket")), intent.getExtras()));
        }
    }

    /**
     * Base-class hook that returns the app bar's content container.
     */
    @Override
    public View getContainer() {
        return dataBinding.appBar.container;
    }

    /**
     * Back handling in priority order: close an open drawer, let the current fragment consume the
     * press, pop one back stack entry, otherwise count toward exit. Example: the first press on an
     * empty stack sets the count to 1 and shows a toast, and the delayed runnable lowers it to 0
     * after four seconds; a second press inside that window reaches 2, clears the stored drones,
     * cancels the session call and lets the system finish the activity.
     */
    @Override
    public void onBackPressed() {
        if (dataBinding.drawer.isDrawerOpen(GravityCompat.START)) {
            dataBinding.drawer.closeDrawer(GravityCompat.START);
        } else {
            if (currentFragment instanceof IOnBackPressed && ((IOnBackPressed) currentFragment).onBackPressed()) {

            } else {
                int current = getSupportFragmentManager().getBackStackEntryCount();
                if (current > 0) {
                    super.onBackPressed();
                    // Home and back actions depend on the back stack count, so the menu is
                    // refreshed after popping.
                    updateOptionsMenu();
                } else {
                    backPressCount++;
                    if (backPressCount < 2) {
                        handler.postDelayed(() -> {
                            if (backPressCount > 0)
                                backPressCount--;
                        }, 4000);
                        Toast.makeText(getActivityContext(), TranslationUtils.translate(getResources().getString(R.string.app_closing_confirmation)), Toast.LENGTH_SHORT).show();
                    } else {
                        SessionManager.getInstance().clearDrones();
                        if (call!=null)
                            call.cancel();
                        super.onBackPressed();
                    }
                }
            }
        }
    }

    /**
     * The current fragment's back handler gets the first say: if it consumes the event, the drawer
     * closes and false is returned, so the item is not shown as selected. Items carry their target
     * URL in an intent extra set by checkNavMenuAccess; an item without intent or URL just closes
     * the drawer.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        if (currentFragment instanceof IOnBackPressed && ((IOnBackPressed) currentFragment).onBackPressed()) {
            dataBinding.drawer.closeDrawer(GravityCompat.START);
            return false;
        }
        Intent intent = item.getIntent();
        if (intent == null) {
            dataBinding.drawer.closeDrawer(GravityCompat.START);
            return true;
        }
        String url = intent.getStringExtra("url");
        if (TextUtils.isEmpty(url)) {
            dataBinding.drawer.closeDrawer(GravityCompat.START);
            return true;
        }
        handleNavigation(url, item.getTitle().toString());
        dataBinding.drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Signs out through the provider chosen in onCreate and ends in
     * NavigateUtils.logoutAndRedirect, which gets the executors and the global DAO. UI work in
     * each callback is posted through handler so it runs on the main thread. The Okta success
     * callback only hides the progress bar, and an Okta setup without a client goes straight to
     * the common logout.
     */
    protected void logout() {
        if (NXOUtils.isAzureSSO()) {
            dataBinding.appBar.sessionProgress.setVisibility(View.VISIBLE);
            azureADClient.logout(new AzureADClient.AzureLogoutCallback() {
                @Override
                public void onLoggedOut() {
                    handler.post(() -> {
                        SessionManager.getInstance().getUser();
                        dataBinding.appBar.sessionProgress.setVisibility(View.GONE);
                        NavigateUtils.logoutAndRedirect(getActivityContext(), appExecutors, globalDao);
                    });
                }

                @Override
                public void failed(NXOAzureException exception) {
                    handler.post(() -> {
                        dataBinding.appBar.sessionProgress.setVisibility(View.GONE);
                        NavigateUtils.logoutAndRedirect(getActivityContext(), appExecutors, globalDao);
                    });
                }
            });
        } else if (NXOUtils.isOKtaSSO()) {
            if (oktaNXO != null) {
                dataBinding.appBar.sessionProgress.setVisibility(View.VISIBLE);
                oktaNXO.logout(new OktaLoginCallback() {
                    @Override
                    public void onSuccessOktaLogin(OktaUser user) {
                        handler.post(() -> {
                            dataBinding.appBar.sessionProgress.setVisibility(View.GONE);
                        });
                    }

                    @Override
                    public void onFailedOktaLogin(NXOOktaException exception) {
                        handler.post(() -> {
                            dataBinding.appBar.sessionProgress.setVisibility(View.GONE);
                            NavigateUtils.logoutAndRedirect(getActivityContext(), appExecutors, globalDao);
                        });
                    }

                    @Override
                    public void onLogout() {
                        handler.post(() -> {
                            dataBinding.appBar.sessionProgress.setVisibility(View.GONE);
                            NavigateUtils.logoutAndRedirect(getActivityContext(), appExecutors, globalDao);
                        });
                    }
                });

            } else
                NavigateUtils.logoutAndRedirect(getActivityContext(), appExecutors, globalDao);
        } else
            NavigateUtils.logoutAndRedirect(getActivityContext(), appExecutors, globalDao);
    }

    /**
     * The drone list replaces the content without a back stack entry, whereas settings and
     * customer selection are stacked so back returns to the previous screen.
     */
    private void openDrones() {
        placeContent(DroneListFragment.newInstance(), DroneListFragment.TAG);
    }

    private void openSettings() {
        placeContent(SettingsFragment.newInstance(), SettingsFragment.TAG, true);
    }

    private void openCustomerSelection() {
        placeContent(CustomerSelectionFragment.newInstance(), CustomerSelectionFragment.TAG, true);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.e(TAG, "onSaveInstanceState: ");
    }

    /**
     * Routes a menu URL by its path, compared ignoring case. Uri.parse of a relative value such as
     * "gtac/home" gives the path "gtac/home", while an absolute URL with a host yields a path with
     * a leading slash and matches no branch. Customers and language work without a customer; every
     * other path first requires a selected customer and otherwise opens customer selection. A path
     * that matches nothing does nothing.
     */
    private void handleNavigation(String url, String title) {
        Uri uri = Uri.parse(url);
        if (uri == null) {
            return;
        }
        String path = uri.getPath();
        Log.e(TAG, "onModuleMenuSelect: " + url);

        if ("gtac/customers".equalsIgnoreCase(path)) {
            openCustomerSelection();
        } else if ("gtac/language".equalsIgnoreCase(path)) {
            showLanguageOptions();
        } else {
            if (!SessionManager.getInstance().isCustomerSelected()) {
                openCustomerSelection();
            } else {
                // The numbers passed to checkProject and checkProjectAndSites are redirect codes;
                // they travel through project and site selection and are finally resolved by
                // redirect.
                if ("gtac/home".equalsIgnoreCase(path)) {
                    openHome();
                } else if ("gtac/drones".equalsIgnoreCase(path)) {
                    openDrones();
                } else if ("taskone/ticket".equalsIgnoreCase(path)) {
                    // Title and URI are cached because the ticket list is built only later, in
                    // redirect with code 11 or 12, possibly after a project has been picked.
                    cachedTitle = title;
                    cacheduri = uri;
                    checkProject(9);
                } else if ("projectone/manage/project".equalsIgnoreCase(path)) {
                    cachedTitle = title;
                    openProjects(4);
                } else if ("projectone/qms".equalsIgnoreCase(path)) {
                    // QMS uses code 1, for which checkProjectAndSites looks at active sites only.
                    checkProjectAndSites(1);
                } else if ("assetone/asset".equalsIgnoreCase(path)) {
                    // Assets, timesheet, bundy clock, updates and the asset document, cycle count
                    // and fault report screens need a connection and show an alert instead when
                    // offline.
                    if (ConnectivityUtils.isOnline(getApplicationContext())) {
                        checkProjectAndSites(2);
                    } else {
                        DialogueUtils.showAlertDialogue(getActivityContext(), TranslationUtils.translate("Sorry!! Asset scan is disabled offline"), getResources().getString(R.string.ok), () -> {
                        });
                    }
                } else if ("gtac/settings".equalsIgnoreCase(path)) {
                    openSettings();
                } else if ("projectone/form".equalsIgnoreCase(path)) {
                    checkProjectAndSites(3);
                } else if ("staffone/mastec/timesheet".equalsIgnoreCase(path)) {
                    if (ConnectivityUtils.isOnline(getApplicationContext())) {
                        checkProject(6);
                    } else {
                        DialogueUtils.showAlertDialogue(getActivityContext(), TranslationUtils.translate(getResources().getString(R.string.offline_timesheet_error)), getResources().getString(R.string.ok), () -> {
                        });
                        dataBinding.drawer.closeDrawer(GravityCompat.START);
                    }
                }
                else if ("staffone/mastec/timesheet/bundy_clock".equalsIgnoreCase(path)) {
                    if (ConnectivityUtils.isOnline(getApplicationContext())) {
                        openClockInCLockOut();
                    } else {
                        DialogueUtils.showAlertDialogue(getActivityContext(), TranslationUtils.translate(getResources().getString(R.string.offline_clockin_out_error)), getResources().getString(R.string.ok), () -> {
                        });
                        dataBinding.drawer.closeDrawer(GravityCompat.START);
                    }
                }
                else if ("projectone/board/updates__".equalsIgnoreCase(path)) {
                    if (ConnectivityUtils.isOnline(getApplicationContext())) {
                        checkProject(5);
                    } else {
                        DialogueUtils.showAlertDialogue(getActivityContext(), TranslationUtils.translate("Sorry!! Updates are not available offline"), TranslationUtils.translate("OK"), () -> {
                        });
                    }
                } else if ("gtac/settings".equalsIgnoreCase(path)) {
                    openSettings();
                } else if ("gtac/logout".equalsIgnoreCase(path)) {
                    logout();
                } else if ("taskone/incident".equalsIgnoreCase(path)) {
                    // Incidents open directly, without a project check.
                    openIncidents(uri, title);
                } else if ("assetone/document".equalsIgnoreCase(path)) {
                    // The title is cached for the asset screen that onActivityResult opens once a
                    // location has been picked.
                    cachedTitle = title;
                    if (ConnectivityUtils.isOnline(getApplicationContext())) {
                        checkProject(7);
                    } else {
                        DialogueUtils.showAlertDialogue(getActivityContext(), TranslationUtils.translate(getResources().getString(R.string.offline_documents_error)), getResources().getString(R.string.ok), () -> {
                        });
                        dataBinding.drawer.closeDrawer(GravityCompat.START);
                    }
                } else if ("assetone/cyclecount".equalsIgnoreCase(path)) {
                    cachedTitle = title;
                    if (ConnectivityUtils.isOnline(getApplicationContext())) {
                        checkProject(8);
                    } else {
                        DialogueUtils.showAlertDialogue(getActivityContext(), TranslationUtils.translate(getResources().getString(R.string.offline_documents_error)), getResources().getString(R.string.ok), () -> {
                        });
                        dataBinding.drawer.closeDrawer(GravityCompat.START);
                    }
                } else if ("assetone/faultreport".equalsIgnoreCase(path)) {
                    cachedTitle = title;
                    if (ConnectivityUtils.isOnline(getApplicationContext())) {
                        checkProject(10);
                    } else {
                        DialogueUtils.showAlertDialogue(getActivityContext(), TranslationUtils.translate(getResources().getString(R.string.offline_documents_error)), getResources().getString(R.string.ok), () -> {
                        });
                        dataBinding.drawer.closeDrawer(GravityCompat.START);
                    }
                } else if ("fibreone/fibreone".equalsIgnoreCase(path))
                {
                    // Fibre entry (code 13) and project documents (code 14) need a project but no
                    // connection check here.
                    checkProject(13);
                }
                else if ("projectone/doc/project".equalsIgnoreCase(path))
                {
                    checkProject(14);
                }
            }
        }
    }

    private void openClockInCLockOut() {
        Intent intent = BundyClockActivity.newIntent(getActivityContext());
        navigateToActivity(intent,true);

    }

    /**
     * The menu is inflated only when isProtected() holds, since shouldHaveOptionsMenu always
     * returns true here; item visibility is set afterwards in onPrepareOptionsMenu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (isProtected() && shouldHaveOptionsMenu()) {
            getMenuInflater().inflate(R.menu.menu_main, menu);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Each toolbar action is delegated to currentFragment when it implements the matching
     * interface; instanceof is false for null, so with no fragment the action does nothing. Always
     * returns true, marking the item as handled.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        super.onOptionsItemSelected(item);
        switch (item.getItemId()) {
            case R.id.action_sync:
                // Syncable.sync() reports whether the fragment took over; when it returns false
                // the activity runs its own QMS, form and Asbuilt sync chain.
                if (currentFragment != null && currentFragment instanceof Syncable) {
                    boolean delegated = ((Syncable) currentFragment).sync();
                    if (!delegated)
                        sync();
                }
                break;
            case R.id.action_submit:
                if (currentFragment != null && currentFragment instanceof Submittable) {
                    ((Submittable) currentFragment).submit();
                }
                break;
            case R.id.action_drafts:
                if (currentFragment != null && currentFragment instanceof Draftable) {
                    ((Draftable) currentFragment).onDraft();
                }
                break;
            case R.id.action_asbuilt:
                if (currentFragment != null && currentFragment instanceof Asbuiltable) {
                    ((Asbuiltable) currentFragment).onOpenAsbuilt();
                }
                break;
            // A consumed back press stops here; otherwise the activity's own back handling runs.
            case R.id.action_back:
                if (currentFragment instanceof IOnBackPressed && ((IOnBackPressed) currentFragment).onBackPressed()) {

                } else {
                    onBackPressed();
                }
                break;
            case R.id.action_photo_gallery:
                if (currentFragment != null && (currentFragment instanceof GalleryOpenable)) {
                    ((GalleryOpenable) currentFragment).openGallery();
                }
                break;
            case R.id.action_pull:
                if (currentFragment != null && (currentFragment instanceof Pullable)) {
                    ((Pullable) currentFragment).pull();
                }
                break;
            case R.id.action_refresh:
                if (currentFragment != null && (currentFragment instanceof Refreshable)) {
                    ((Refreshable) currentFragment).onRefreshContent();
                }
                break;
            // Home asks the fragment first, through IOnHomePressed if implemented, else
            // IOnBackPressed; a false return from either, or a fragment with neither, opens home.
            case R.id.action_home:
                if (currentFragment instanceof IOnHomePressed) {
                    if (!((IOnHomePressed) currentFragment).onHomePressed()) {
                        openHome();
                    }
                } else if (currentFragment instanceof IOnBackPressed) {
                    if (!((IOnBackPressed) currentFragment).onBackPressed()) {
                        openHome();
                    }
                } else {
                    openHome();
                }
                break;
            // From the offline ticket list this switches to the online list (code 12) without a
            // back stack entry.
            case R.id.action_ticket_select:
                if (currentFragment != null && currentFragment instanceof TicketListOfflineFragment) {
                    redirect(12, false);
                }
                break;
            case R.id.action_shoutbox:
                openShoutBox();
                break;
        }
        return true;
    }

    /**
     * Runs only once the location service is bound. The device location settings are checked
     * against the service's location request; when the user can resolve them, the system
     * resolution dialog is shown with request code 200, and onActivityResult calls this method
     * again once the user accepts.
     */
    private void startLocationUpdates() {
        if (isIMSLocationServiceBound) {
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
            builder.addLocationRequest(imsLocationService.getLocationRequest());
            final Task<LocationSettingsResponse> result = LocationServices.getSettingsClient(getActivityContext())
                    .checkLocationSettings(builder.build());
            result.addOnSuccessListener(new OnSuccessListener<LocationSettingsResponse>() {
                @Override
                public void onSuccess(LocationSettingsResponse locationSettingsResponse) {

                }
            });
            result.addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    int statusCode = ((ApiException) e).getStatusCode();
                    if (statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                        // Location settings are not satisfied. But could be fixed by showing the user
                        // a dialog
                        try {
                            // Cast to a resolvable exception.
                            ResolvableApiException rae = (ResolvableApiException) e;
                            // Show the dialog by calling startResolutionForResult(),
                            // and check the result in onActivityResult().
                            rae.startResolutionForResult(MainActivity.this, 200);
                        } catch (IntentSender.SendIntentException sie) {
                            // Ignore the error.
                        }
                    }
                }
            });
        }
    }

    /**
     * Request codes pair with redirect: 228 comes from code 7 (asset documents), 232 from code 8
     * (cycle count), 236 from code 10 (fault reports), and 200 from the location settings
     * resolution. The chosen asset arrives in the NXO_EXTRA_VALUE extra; an empty value opens
     * nothing.
     */
    @Override
    public void onActivityResult(int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e(TAG, "onActivityResult: ");
        if (requestCode == 200) {
            if (resultCode == RESULT_OK) {
                startLocationUpdates();
            }
        } else if (requestCode == 228) {
            if (resultCode == RESULT_OK) {
                String asset = data.getStringExtra("NXO_EXTRA_VALUE");
                Log.e(TAG, "onActivityResult: " + asset);
                if (!TextUtils.isEmpty(asset)) {
                    // The asset screen opens 500 ms later through handler, with the title cached
                    // when the menu entry was picked.
                    handler.postDelayed(() -> openAssetDocuments(asset, cachedTitle), 500);
                }
            }
        } else if (requestCode == 232) {
            if (resultCode == RESULT_OK) {
                String asset = data.getStringExtra("NXO_EXTRA_VALUE");
                Log.e(TAG, "onActivityResult: " + asset);
                if (!TextUtils.isEmpty(asset)) {
                    handler.postDelayed(() -> openAssetCycleCount(asset, cachedTitle), 500);
                }
            }
        }
        else if (requestCode == 236) {
            if (resultCode == RESULT_OK) {
                String asset = data.getStringExtra("NXO_EXTRA_VALUE");
                Log.e(TAG, "onActivityResult: " + asset);
                if (!TextUtils.isEmpty(asset)) {
                    handler.postDelayed(() -> openAssetFaultReports(asset, cachedTitle), 500);
                }
            }
        }else if (requestCode == UpdateManager.REQUEST_CODE) {
            // Update flow results are only logged.
            if (resultCode == Activity.RESULT_OK) {
                Log.i(TAG, "onActivityResult: Result okay");
            } else if (resultCode == Activity.RESULT_CANCELED) {
                Log.i(TAG, "onActivityResult: Update Canceled");
            }
        }
    }

    /**
     * Each asset screen is stacked and receives the picked asset and the cached menu title.
     */
    private void openAssetFaultReports(String asset, String title)
    {
        placeContent(FaultReportsFragment.newInstance(asset,title), FaultReportsFragment.TAG, true);
    }
    private void openAssetDocuments(String asset, String title) {
        Log.e(TAG, "openAssetDocuments: ");
        placeContent(AssetDocumentsFragment.newInstance(asset, title), AssetDocumentsFragment.TAG, true);
    }

    private void openAssetCycleCount(String asset, String title) {
        Log.e(TAG, "openAssetDocuments: ");
        placeContent(AssetCycleCountFragment.newInstance(asset, title), AssetCycleCountFragment.TAG, true);
    }

    /**
     * Needs a connection; offline the alert leads home. When a different project replaces a stored
     * one, its QMS sites are deleted on the disk executor first, so none from the previous project
     * remain; codes 5, 7, 8, 9, 10, 13 and 14 then go straight to redirect. With no stored project
     * or the same one, codes 5, 7, 8 and 9 go straight to redirect. Any other code opens fibre
     * entry for project type "5", else site selection. loadFormData runs without waiting for the
     * deletion.
     */
    @Override
    public void onProjectSelect(ProjectEntity projectEntity, View projectCard, int redirectTo) {
        if (!ConnectivityUtils.isOnline(getApplicationContext())) {
            DialogueUtils.showAlertDialogue(getActivityContext(),
                    TranslationUtils.translate("Sorry! Offline Project Selection not supported"), null,
                    () -> {
                        openHome();
                    });
        } else {
            if (SessionManager.getInstance().getProject() != null && SessionManager.getInstance().getProject().getIdProject() != projectEntity.getIdProject()) {
                SessionManager.getInstance().setProject(projectEntity);
                appExecutors.diskIO().execute(() -> {
                    qmsDao.deleteAllSites();
                    appExecutors.mainThread().execute(() ->
                    {
                        if (redirectTo == 5)
                            redirect(redirectTo);
                        else if (redirectTo == 7)
                            redirect(redirectTo);
                        else if (redirectTo == 8)
                            redirect(redirectTo);
                        else if (redirectTo == 10)
                            redirect(redirectTo);
                        else if (redirectTo == 9)
                            redirect(redirectTo);
                        else if (redirectTo == 13)
                            redirect(redirectTo);
                        else if (redirectTo == 14)
                            redirect(redirectTo);
                        else {
                            if ("5".equals(projectEntity.getProjectType()))
                                redirect(13);
                            else {
                                openSites(redirectTo);
                            }
                        }
                    });
                });
            } else {
                SessionManager.getInstance().setProject(projectEntity);
                if (redirectTo == 5 || redirectTo == 7 || redirectTo == 8 || redirectTo == 9) {
                    redirect(redirectTo);
                }
                else {
                    if ("5".equals(projectEntity.getProjectType()))
                        redirect(13);
                    else {
                        openSites(redirectTo);
                    }
                }
            }
            loadFormData();
        }
    }

    /**
     * Reloads menus and projects from the server; the saved result is announced with the
     * FETCHDATA_FINISHED broadcast.
     */
    @Override
    public void onRefreshProjects() {
        fetchData();
    }

    /**
     * Defaults to adding a back stack entry; only codes 11 and 12 use the flag.
     */
    private void redirect(int redirectTo) {
        redirect(redirectTo, true);
    }

    /**
     * Resolves a redirect code: 1 QMS, 2 asset, 3 form shortcut when formId is set or else the
     * form list, 4 home, 5 updates, 6 timesheet, 7, 8 and 10 location pickers for result codes
     * 228, 232 and 236, 9 local ticket check, 11 preselected offline tickets, 12 online tickets,
     * 13 fibre entry for the stored project, 14 project documents. Any other code, including the 0
     * used by checkAuditSites, does nothing.
     */
    private void redirect(int redirectTo, boolean addToBackstack) {
        if (redirectTo == 2) {
            openAsset();
        } else if (redirectTo == 1) {
            openQMS();
        } else if (redirectTo == 3) {
            if (formId > 0)
                openFormShortcut();
            else
                openForms();
        } else if (redirectTo == 4) {
            openHome();
        } else if (redirectTo == 5) {
            openUpdates();
        } else if (redirectTo == 6) {
            openTimeSheet();
        } else if (redirectTo == 7) {
            // The picker's result returns to onActivityResult under this request code, which
            // selects the asset screen to open.
            Intent locationIntent = LocationSelectionActivity.newIntent(getActivityContext(), TranslationUtils.translate(getResources().getString(R.string.location)), true);
            startActivityForResult(locationIntent, 228);
        } else if (redirectTo == 8) {
            Intent locationIntent = LocationSelectionActivity.newIntent(getActivityContext(), TranslationUtils.translate(getResources().getString(R.string.location)), true);
            startActivityForResult(locationIntent, 232);
        }
        else if (redirectTo == 10) {
            Intent locationIntent = LocationSelectionActivity.newIntent(getActivityContext(), TranslationUtils.translate(getResources().getString(R.string.location)), true);
            startActivityForResult(locationIntent, 236);
        }
        else if (redirectTo == 9) {
            // Code 9 resolves itself to 11 or 12 after looking for locally stored tickets.
            checkTickets();
        }
        else if (redirectTo == 12) {
            openTickets(cacheduri, cachedTitle, addToBackstack);
        }
        else if(redirectTo==11){
            openTicketsPreSelected(cacheduri, cachedTitle, addToBackstack);
        }
        else if(redirectTo==13){
            // Requires a stored project; the fibre entry activity receives its id.
            startActivity(FibreEntryActivity.newIntent(this,SessionManager.getInstance().getProject().getIdProject()));

        }
        else if (redirectTo == 14){
            openProjectDocs();
        }
    }

    /**
     * Code 0 becomes 4, so a site selection started without a destination returns home; for
     * example openSites(0) stacks the site list with code 4. Requires a stored project.
     */
    private void openSites(int roRedirectTo) {
        int redirectTo = roRedirectTo == 0 ? 4 : roRedirectTo;
        placeContent(SiteSelectionFragment.newInstance(SessionManager.getInstance().getProject().getIdProject(), redirectTo), SiteSelectionFragment.TAG, true);
    }

    private void openQMS() {
        placeContent(QMSFragment.newInstance(), QMSFragment.TAG, true);
    }

    private void openChecklist(SiteEntity qmsSite) {
        placeContent(ChecklistFragment.newInstance(qmsSite), ChecklistFragment.TAG, true);
    }

    private void openQmsSection(QMSEntity qms) {
    }

    /**
     * Loads the QMS record of the checklist on the disk executor, narrowing the long id to int,
     * and opens its section list on the main thread; the first argument is true when the checklist
     * has a non-empty submitted value.
     */
    private void openQmsSection(SiteEntity qmsSite, QMSChecklistEntity checklistEntity) {
        appExecutors.diskIO().execute(() -> {
            QMSEntity qms = qmsDao.getQMS((int) checklistEntity.getIdQms());
            appExecutors.mainThread().execute(() -> placeContent(QMSSectionFragment.newInstance(!TextUtils.isEmpty(checklistEntity.getQmsChecklistSubmitted()), qmsSite, qms, checklistEntity), QMSSectionFragment.TAG, true));
        });

    }

    /**
     * With no stored project the project list opens carrying the code, which comes back through
     * onProjectSelect; otherwise the code is resolved at once.
     */
    private void checkProject(int redirectTo) {
        if (SessionManager.getInstance().getProject() == null) {
            openProjects(redirectTo);
        } else {
            redirect(redirectTo);
        }
    }

    /**
     * Replaces totalSelected with the ids of locally stored tickets; any local ticket leads to the
     * preselected offline list (11), none to the online list (12).
     */
    private void checkTickets() {
        appExecutors.diskIO().execute(() -> {
            totalSelected = new ArrayList<>(ticketDao.getLocalIds());
            boolean hasLocalTickets = !totalSelected.isEmpty();
            appExecutors.mainThread().execute(() -> redirect(hasLocalTickets ? 11 : 12));
        });
    }

    /**
     * Needs both a project and stored sites. QMS (code 1) counts active sites only, other codes
     * all stored sites. Without sites the site picker opens; its choice comes back through
     * onSiteSelected, which loads QMS data and then resolves the same code.
     */
    private void checkProjectAndSites(int redirectTo) {
        if (SessionManager.getInstance().getProject() == null) {
            openProjects(redirectTo);
        } else {
            appExecutors.diskIO().execute(() -> {
                List<Long> siteIds;
                if (redirectTo == 1)
                    siteIds = qmsDao.getQMSSiteIdListActive();
                else
                    siteIds = qmsDao.getQMSSiteIdList();
                boolean hasSites = siteIds != null && !siteIds.isEmpty();
                appExecutors.mainThread().execute(() -> {
                    if (hasSites)
                        redirect(redirectTo);
                    else
                        openSites(redirectTo);
                });
            });
        }
    }

    /**
     * Dereferences the stored project, so callers reach it only after a project check.
     */
    private void openAsset() {
        placeContent(AssetFragment.newInstance(SessionManager.getInstance().getProject().getIdProject()), AssetFragment.TAG, true);
    }

    private void startLocationTracking() {

    }

    /**
     * The code rides inside the projects fragment and comes back through onProjectSelect.
     */
    private void openProjects(int redirectTo) {
        placeContent(ProjectsFragment.newInstance(redirectTo), ProjectsFragment.TAG, true);
    }

    /**
     * Replaces the content without a back stack entry.
     */
    private void placeContent(Fragment fragment, String TAG) {
        placeContent(fragment, TAG, false);
    }

    /**
     * Replaces the fragment in the content container, tagged with TAG, and adds a back stack entry
     * named TAG when addToStack is set. The transaction is committed only while the activity is at
     * least STARTED, since commit() after the state has been saved throws; a call made later in
     * the lifecycle places nothing. The menu refresh is scheduled either way, and currentFragment
     * changes only when the new fragment reports in through onContentAttached.
     */
    private void placeContent(Fragment fragment, String TAG, boolean addToStack) {
        if (addToStack) {
            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED))
                getSupportFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(
                                R.anim.enter_from_right,
                                R.anim.leave_to_left,
                                R.anim.enter_from_left,
                                R.anim.leave_to_right
                        )
                        .replace(R.id.content, fragment, TAG)
                        .addToBackStack(TAG)
                        .commit();
        } else {
            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED))
                getSupportFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(
                                R.anim.enter_from_right,
                                R.anim.leave_to_left,
                                R.anim.enter_from_left,
                                R.anim.leave_to_right
                        )
                        .replace(R.id.content, fragment, TAG)
                        .commit();
        }
        updateOptionsMenu();
    }

    /**
     * Copies the given extras, such as notification ticket ids, which openHome(true) later reads
     * through getIntent(); null extras give a plain intent.
     */
    public static Intent newIntent(Context context, Bundle extras) {
        Intent intent = new Intent(context, MainActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return intent;
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, MainActivity.class);
    }

    /**
     * Asks Google Play services to make itself available and resumes location updates once that
     * task succeeds; the Azure account is reloaded when that client exists.
     */
    @Override
    protected void onResume() {
        super.onResume();
        GoogleApiAvailability.getInstance().makeGooglePlayServicesAvailable(getActivityContext())
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        if (task.isSuccessful()) {
                            Log.e(TAG, "makeGooglePlayServicesAvailable success: ");
                            if (nxoLocationManager != null)
                                nxoLocationManager.resume();
                        } else {
                            Log.e(TAG, "makeGooglePlayServicesAvailable failed: ");
                        }
                    }
                });
        if (azureADClient != null) {
            azureADClient.loadAccount();
        }
    }

    /**
     * Pauses location updates; the manager is null when onCreate returned early.
     */
    @Override
    protected void onPause() {
        super.onPause();
        Log.e(TAG, "onPause: ");
        if (nxoLocationManager != null)
            nxoLocationManager.pause();
    }

    /**
     * Switching customer needs a connection, and an inactive customer is refused with a message. A
     * change is detected by comparing ids before the new id and name are stored; loadSession
     * fetches the customer session, and on a change the stored project is cleared so a project of
     * the previous customer is not kept. fetchData then reloads menus and projects alongside the
     * session request.
     */
    @Override
    public void onCustomerSelect(CustomerEntity customerEntity) {
        if (!ConnectivityUtils.isOnline(getApplicationContext())) {
            showMessage(TranslationUtils.translate("Sorry cannot choose customer in offline mode"));
        } else {
            Log.e(TAG, "onCustomerSelect: ");
            if (customerEntity != null) {
                if ("INACTIVE".equalsIgnoreCase(customerEntity.getActive())) {
                    showMessage(TranslationUtils.translate("Customer Inactive"));
                } else {
                    boolean isSessionUserChanged = false;
                    if (SessionManager.getInstance().getIdCustomer() != customerEntity.getIdCustomer())
                        isSessionUserChanged = true;
                    SessionManager.getInstance().setIdCustomer(customerEntity.getIdCustomer());
                    SessionManager.getInstance().setCustomerName(customerEntity.getCompanyName());
                    loadSession(isSessionUserChanged);
                    if (isSessionUserChanged) {
                        SessionManager.getInstance().setProject(null);
                    }
                    fetchData();
                }
            }
        }
    }

    /**
     * Enqueues background fetches of site details and of FetchPrequalFormSiteDataWorker data for
     * the given sites in the stored project. The second request is observed only to log its result
     * string from the output data, success or not; the observer is bound to this activity's
     * lifecycle.
     */
    private void loadSiteDetails(List<Long> sites) {
        Log.e(TAG, "loadSiteDetails: ");
        OneTimeWorkRequest workRequest = FetchSiteDetailsWorker.getDefaultRequest(SessionManager.getInstance().getProject().getIdProject(), sites);
        workManager.enqueue(workRequest);

        OneTimeWorkRequest preWorkRequest = FetchPrequalFormSiteDataWorker.getDefaultRequest(SessionManager.getInstance().getProject().getIdProject(), sites, 0);
        final UUID preFormDataWorkId = preWorkRequest.getId();
        workManager.enqueue(preWorkRequest);
        workManager.getWorkInfoByIdLiveData(preFormDataWorkId).observe(this, workInfo -> {
            if (workInfo != null) {
                Data data = workInfo.getOutputData();
                Log.e(TAG, (workInfo.getState() == WorkInfo.State.SUCCEEDED ? "FetchPrequalFormSiteDataWorker onSuccess: " : "FetchPrequalFormSiteDataWorker onError: ") + data.getString("com.ralrimex.gtacv3.RESULT_DATA_KEY"));
            }
        });
    }

    /**
     * Requests the session of the selected customer for the user's PTID and keeps the call in the
     * call field so it can be cancelled. setFirebase runs right after enqueueing, without waiting
     * for the response.
     */
    private void loadSession(boolean isSessionUserChanged) {
        dataBinding.appBar.sessionProgress.setVisibility(View.VISIBLE);
        call = authService.getSession(SessionManager.getInstance().getUser().getPTID());
        call.enqueue(new Callback<AuthResponse>() {
            @Override
            public void onResponse(Call<AuthResponse> call, Response<AuthResponse> response) {
                dataBinding.appBar.sessionProgress.setVisibility(View.GONE);
                // A body copies the user and the feature settings into SessionManager, then home
                // opens, the session is marked loaded, the realtime service is bound and the menu
                // rebuilt; an empty body only shows a message.
                if (response.isSuccessful()) {
                    Log.e(TAG, "customer session: success");
                    AuthResponse authResponse = response.body();
                    if (authResponse == null) {
                        showMessage("Failed to get customer session");
                    } else {
                        SessionManager.getInstance().setSession(authResponse.getSession());
                        SessionManager.getInstance().setUser(authResponse.getUser());
                        SessionManager.getInstance().setLocationUpdateDistanceInterval(authResponse.getLocationUpdateDistanceInterval());
                        SessionManager.getInstance().setLocationUpdateTimeInterval(authResponse.getLocationUpdateTimeInterval());
                        SessionManager.getInstance().setImsWorkflowDependency(authResponse.isImsWorkflowDependency());
                        SessionManager.getInstance().setImsOpentok(authResponse.isImsOpentok());
                        SessionManager.getInstance().setImsEnabled(authResponse.isImsEnabled());
                        SessionManager.getInstance().setIncidentEnabled(authResponse.isIncidentEnabled());
                        SessionManager.getInstance().setShoutBoxEnabled(authResponse.isShoutboxEnabled());
                        SessionManager.getInstance().setConferenceEnabled(authResponse.isConferenceEnabled());
                        SessionManager.getInstance().setSessionCM(authResponse.getSessionCM());
                        SessionManager.getInstance().setTicketAccess(authResponse.getTicketAccess());
                        SessionManager.getInstance().setQmsStatusSelectionDisabled(authResponse.isQmsSeveritySelectionDisabled());
                        SessionManager.getInstance().setQmsChecklistSubmissionEnabled(authResponse.isQmsChecklistSubmissionEnabled());
                        SessionManager.getInstance().setRealtimeEventItems(authResponse.getRealtimeEventItems());
                        navHeaderMainBinding.setUser(SessionManager.getInstance().getUser());
                        SessionManager.getInstance().setTicketAccessItem(authResponse.getTicketPermission());
                        SessionManager.getInstance().setGalleryOptionDisabled(authResponse.isGalleryPhotoUploadDisabled());
                        SessionManager.getInstance().setTicketWorkflowAllAckDisabled(authResponse.isTicketWorkflowAllAckDisabled());
                        SessionManager.getInstance().setRealtimeEnabled(authResponse.isRealtimeEnabled());
                        SessionManager.getInstance().setQmsCheckInCheckOutEnabled(authResponse.isQmsCheckInCheckOutEnabled());
                        SessionManager.getInstance().setQmsPhotoDeleteEnabled(authResponse.isQmsPhotoDeleteEnabled());
                        SessionManager.getInstance().setAssetOneDocumentReleaseEnabled(authResponse.isAssetOneDocumentReleaseEnabled());
                        SessionManager.getInstance().setTicketFilterByProjectEnabled(authResponse.isTicketFilterByProjectEnabled());
                        SessionManager.getInstance().setIdAppSession(authResponse.getTrackingSessionId());
                        SessionManager.getInstance().setAppEventTrackingEnabled(authResponse.isAppEventTrackingEnabled());
                        SessionManager.getInstance().setDistanceConvert(authResponse.getDistanceConvert());
                        SessionManager.getInstance().setDistanceUnit(authResponse.getDistanceUnit());
                        // With gateway access present, the periodic token refresh is scheduled
                        // under a unique name with REPLACE, so only one refresh schedule exists
                        // and it uses the new expiry.
                        if (authResponse.getApiGwAccess() != null) {
                            workManager.enqueueUniquePeriodicWork("REFRESH_API_TOKEN",
                                    ExistingPeriodicWorkPolicy.REPLACE,
                                    APITokenRefreshWorker.getDefaultRequest(authResponse.getApiGwAccess().getExpiresIn()));
                            SessionManager.getInstance().setApiGWExpires(authResponse.getApiGwAccess().getExpiresIn());
                            SessionManager.getInstance().setApiGWToken(authResponse.getApiGwAccess().getGwToken());
                            SessionManager.getInstance().setApiGWStatus(authResponse.getApiGwAccess().getStatus());
                            SessionManager.getInstance().setApiGWUrl(authResponse.getApiGwAccess().getGwUrl());
                            SessionManager.getInstance().setApiGWTokenType(authResponse.getApiGwAccess().getTokenType());
                        }
                        openHome();
                        SessionManager.getInstance().SESSION_LOADED = true;
                        bindRealtimeService(true);
                        invalidateOptionsMenu();
                    }
                } else if (response.code() == 401) {
                    // A 401 shows the server's message as a toast when the error body parses, then
                    // logs the user out.
                    if (response.errorBody() != null) {
                        try {
                            ErrorResponse errorResponse = NXOGsonUtils.getInstance().fromJson(response.errorBody().string(), ErrorResponse.class);
                            if (errorResponse != null) {
                                Toast.makeText(getApplicationContext(), "Login error: " + errorResponse.getMessage(), Toast.LENGTH_LONG).show();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    logout();
                } else {
                    // Other failures show the server's message when the error body parses, else
                    // the fixed text.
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
                dataBinding.appBar.sessionProgress.setVisibility(View.GONE);
                showMessage("Failed to get customer session");
            }
        });
        setFirebase();
    }

    /**
     * Registers the current FCM token with the server for the user's PTID, sending the stored
     * token as previous_fcm_token when there is one. Skipped when logged out or offline; a failed
     * token fetch or request is only logged.
     */
    private void setFirebase() {
        if (!SessionManager.getInstance().isLoggedIn())
            return;
        if (!ConnectivityUtils.isOnline(getApplicationContext()))
            return;
        Map<String, String> data = new HashMap<>();
        data.put("PTID", String.valueOf(SessionManager.getInstance().getUser().getPTID()));
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(task -> {
                    if (!task.isSuccessful()) {
                        Log.w(TAG, "Fetching FCM registration token failed", task.getException());
                        return;
                    }
                    String token = task.getResult();
                    String oldToken = SessionManager.getInstance().getFirebaseToken();
                    if (!TextUtils.isEmpty(oldToken)) {
                        data.put("previous_fcm_token", oldToken);
                    }
                    data.put("fcm_token", token);
                    authService.updateFirebase(data).enqueue(new Callback<FirebaseResponse>() {
                        @Override
                        public void onResponse(Call<FirebaseResponse> call, Response<FirebaseResponse> response) {
                            Log.e(TAG, "onResponse: " + response.code());
                            if (response.isSuccessful()) {
                                Log.e(TAG, "new firebase session: success");
                            } else if (response.errorBody() != null) {
                                try {
                                    ErrorResponse errorResponse = NXOGsonUtils.getInstance().fromJson(response.errorBody().string(), ErrorResponse.class);
                                    if (errorResponse != null)
                                        Log.e(TAG, "setFirebase: " + errorResponse.getMessage());
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<FirebaseResponse> call, Throwable t) {
                            Log.e(TAG, "new firebase session: failed");
                        }
                    });
                });
    }

    /**
     * Cancels an in-flight session request; Retrofit then reports it through onFailure.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (call != null)
            call.cancel();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Cancels the session request and stops location tracking, then saves the app tracking session
     * through AppTrackingWorker when there is a user, a positive tracking id and a loaded session.
     * Clearing SESSION_LOADED afterwards sends the next onCreate through LandingActivity; the
     * online checker is cancelled and the tracking id reset to 0.
     */
    @Override
    protected void onDestroy() {
        if (call != null)
            call.cancel();
        Log.e(TAG, "onDestroy: ");
        stopLocationTracking();
        if (SessionManager.getInstance() != null) {
            if (SessionManager.getInstance().getUser() != null && SessionManager.getInstance().getIdAppSession() > 0 && SessionManager.getInstance().SESSION_LOADED) {
                AppTrackingWorker.startActionSaveSession(workManager, SessionManager.getInstance().getUser().getPTID(), SessionManager.getInstance().getUser().getFullName(), SessionManager.getInstance().getIdAppSession());
            }
            SessionManager.getInstance().SESSION_LOADED = false;
            SessionManager.getInstance().cancelOnlineChecker();
            SessionManager.getInstance().setIdAppSession(0);
        }
        super.onDestroy();
    }

    /**
     * Home tiles enter the same routing as drawer items; the tile's formId is copied first so
     * redirect with code 3 can open that form directly. Entries without a URL are ignored.
     */
    @Override
    public void onModuleMenuSelect(ModuleMenu moduleMenu) {
        if (TextUtils.isEmpty(moduleMenu.getSysModuleMenuUrl()))
            return;
        formId = moduleMenu.formId;
        handleNavigation(moduleMenu.getSysModuleMenuUrl(), moduleMenu.getSysModuleMenuName());
    }

    /**
     * The flag decides whether the list gets a back stack entry; switching from the offline list
     * passes false, so back does not return to it.
     */
    private void openTickets(Uri uri, String title, boolean withSelection) {

        placeContent(TicketListFragment.newInstance(uri, title, ""), TicketListFragment.TAG, withSelection);
        sessionStatus = Status.SUCCESS;
    }

    /**
     * The offline list starts with the ids held in totalSelected.
     */
    private void openTicketsPreSelected(Uri uri, String title, boolean withSelection) {
        placeContent(TicketListOfflineFragment.newInstance(uri, title, totalSelected), TicketListOfflineFragment.TAG, withSelection);
        sessionStatus = Status.SUCCESS;
    }


    private void openIncidents(Uri uri, String title) {
        placeContent(IncidentListFragment.newInstance(uri, title), IncidentListFragment.TAG, true);
        sessionStatus = Status.SUCCESS;
    }

    /**
     * Home and back show only while the back stack has entries. Refresh, sync, gallery, Asbuilt,
     * drafts and ticket select follow the current fragment's interfaces or type; submit also needs
     * showSubmit() to return true, and shoutbox needs both the session's shoutbox flag and a
     * Shoutable fragment.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        if (getSupportFragmentManager().getBackStackEntryCount() <= 0) {
            menu.findItem(R.id.action_home).setVisible(false);
            menu.findItem(R.id.action_back).setVisible(false);
        } else {
            menu.findItem(R.id.action_home).setVisible(true);
            menu.findItem(R.id.action_back).setVisible(true);
        }
        if (currentFragment != null && currentFragment instanceof Refreshable)
            menu.findItem(R.id.action_refresh).setVisible(true);
        else
            menu.findItem(R.id.action_refresh).setVisible(false);
        if (currentFragment != null && currentFragment instanceof Syncable)
            menu.findItem(R.id.action_sync).setVisible(true);
        else
            menu.findItem(R.id.action_sync).setVisible(false);
        if (currentFragment != null && (currentFragment instanceof Submittable) && ((Submittable) currentFragment).showSubmit())
            menu.findItem(R.id.action_submit).setVisible(true);
        else
            menu.findItem(R.id.action_submit).setVisible(false);
        if (currentFragment != null && (currentFragment instanceof GalleryOpenable))
            menu.findItem(R.id.action_photo_gallery).setVisible(true);
        else
            menu.findItem(R.id.action_photo_gallery).setVisible(false);
        if (currentFragment != null && (currentFragment instanceof Asbuiltable))
            menu.findItem(R.id.action_asbuilt).setVisible(true);
        else
            menu.findItem(R.id.action_asbuilt).setVisible(false);
        if (currentFragment != null && (currentFragment instanceof Draftable))
            menu.findItem(R.id.action_drafts).setVisible(true);
        else
            menu.findItem(R.id.action_drafts).setVisible(false);
        if (currentFragment != null && (currentFragment instanceof TicketListOfflineFragment))
            menu.findItem(R.id.action_ticket_select).setVisible(true);
        else
            menu.findItem(R.id.action_ticket_select).setVisible(false);
        if (SessionManager.getInstance().isShoutBoxEnabled()) {
            if (currentFragment != null && (currentFragment instanceof Shoutable))
                menu.findItem(R.id.action_shoutbox).setVisible(true);
            else
                menu.findItem(R.id.action_shoutbox).setVisible(false);
        } else
            menu.findItem(R.id.action_shoutbox).setVisible(false);
        if (currentFragment != null && (currentFragment instanceof Pullable))
            menu.findItem(R.id.action_pull).setVisible(false);
        else
            menu.findItem(R.id.action_pull).setVisible(false);
        return true;
    }

    /**
     * Held in a field so updateOptionsMenu can remove a pending run.
     */
    private Runnable optionsMenuUpdater = () -> invalidateOptionsMenu();

    /**
     * Debounces menu rebuilds: each call cancels the pending run and posts a new one 500 ms ahead,
     * so three calls 100 ms apart give one invalidate, 500 ms after the last. Committed fragment
     * transactions run asynchronously, so the delay lets the back stack and currentFragment settle
     * before onPrepareOptionsMenu reads them.
     */
    private void updateOptionsMenu() {
        handler.removeCallbacks(optionsMenuUpdater);
        handler.postDelayed(optionsMenuUpdater, 500);
    }

    public void openHome() {
        openHome(false);
    }

    /**
     * Clears the whole back stack and shows a fresh HomeFragment without a stack entry. Popping is
     * skipped when the fragment manager is destroyed or has saved its state, since popBackStack
     * throws after state is saved. With the notification check, the launch intent is handled like
     * in onNewIntent: QMS notifications first, then workflow item or ticket details; at startup
     * this runs once translations have loaded.
     */
    public void openHome(boolean withNotificationCheck) {
        Log.e(TAG, "openHome: ");
        if (getSupportFragmentManager().getBackStackEntryCount() > 0 && !getSupportFragmentManager().isDestroyed() && !getSupportFragmentManager().isStateSaved()) {
            getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        HomeFragment fragment = HomeFragment.newInstance();
        placeContent(fragment, HomeFragment.TAG);
        fragment.refreshMenu();
        if (withNotificationCheck) {
            notificationHandler.checkQmsIntent(getActivityContext(), getIntent(), new NotificationCallback() {
                @Override
                public void onQmsApproval(SiteEntity qmsSite, QMSEntity checklist, QMSDetailsEntity qmsDetails, QMSChecklistEntity qmsChecklist) {
                    openQMSSubmit(false, qmsSite, qmsDetails, null, checklist, qmsChecklist);
                }

                @Override
                public void onSiteNotLoaded() {
                    DialogueUtils.showAlertDialogue(
                            getActivityContext(),
                            TranslationUtils.translate(getResources().getString(R.string.site_data_not_selected)),
                            TranslationUtils.translate(getResources().getString(R.string.site_data_not_selected_desc)),
                            () -> {
                            });
                }

                @Override
                public void onCheckoutNotificationClicked(SiteEntity site) {
                    openChecklist(site);
                }
            });
            try {
                Log.i(TAG, "openHome: " + getIntent().getExtras().toString());
            } catch (Exception e) {
            }
            if (!TextUtils.isEmpty(getIntent().getStringExtra("id_ticket_workflow_item"))) {
                startActivity(WorkflowDetailsActivity.newIntent(this, "", Integer.parseInt(getIntent().getStringExtra("id_ticket")), Integer.parseInt(getIntent().getStringExtra("id_ticket_workflow_item")), getIntent().getExtras()));
            } else if (!TextUtils.isEmpty(getIntent().getStringExtra("id_ticket"))) {
                startActivity(TicketDetailsActivity.newIntent(this, "", Integer.parseInt(getIntent().getStringExtra("id_ticket")), getIntent().getExtras()));
            }
        }
    }

    /**
     * Requests ACCESS_NETWORK_STATE through the base class's single-permission launcher; only when
     * it is granted is a NetworkObserver added to the lifecycle, reporting changes to
     * onNetworkStatusChanged.
     */
    private void registerNetworkObserver() {
        Log.e(TAG, "registerNetworkObserver: ");
        String[] PERMISSION = new String[]{
                Manifest.permission.ACCESS_NETWORK_STATE
        };

        ActivityResultLauncher<String> networkPermissionRequest = getSingleLauncher(isGranted -> {
            if (isGranted) {
                Log.e(TAG, "registerNetworkObserver: ----after permission");
                getLifecycle().addObserver(new NetworkObserver(getActivityContext(), this));
            }
        });
        networkPermissionRequest.launch(PERMISSION[0]);
    }

    /**
     * Each change restarts a one-second delay for both the sync check and the ticket access check,
     * so off, on, off within half a second yields a single run of each, one second after the last
     * change.
     */
    @Override
    public void onNetworkStatusChanged(boolean isConnected) {
        Log.e(TAG, "onNetworkStatusChanged: isConnected" + isConnected);
        handler.removeCallbacks(syncChecker);
        handler.postDelayed(syncChecker, 1000);
        handler.removeCallbacks(taskoneAccessChecker);
        handler.postDelayed(taskoneAccessChecker, 1000);
    }

    /**
     * Location tracking and the realtime service start only for users with ticket access and only
     * while online; it runs from the network debounce and from checkNavMenuAccess.
     */
    private void checkTaskoneAccessAndStartServices() {
        if (hasTaskoneAccess && ConnectivityUtils.isOnline(getApplicationContext())) {
            requestLocationTracking();
            bindRealtimeService(true);
        }
    }

    /**
     * Fetches the user's menus and projects, passing 0 as second argument; a non-null body is
     * saved and announced, anything else shows a "Failed to load data" toast.
     */
    public void fetchData() {
        dataBinding.appBar.sessionProgress.setVisibility(View.VISIBLE);
        authService.fetchData(SessionManager.getInstance().getUser().getPTID(), 0).enqueue(new Callback<InitialDataResponse>() {
            @Override
            public void onResponse(Call<InitialDataResponse> call, Response<InitialDataResponse> response) {
                dataBinding.appBar.sessionProgress.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    Log.e(TAG, "onResponse: " + String.valueOf(response.body()));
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
                dataBinding.appBar.sessionProgress.setVisibility(View.GONE);
                Toast.makeText(getActivityContext(), TranslationUtils.translate("Failed to load data"), Toast.LENGTH_SHORT).show();
                Log.e(TAG, "onResponse: error in fetch data");
            }
        });
    }

    /**
     * The write runs on the disk executor, and the local FETCHDATA_FINISHED broadcast is sent from
     * the main thread only after it completes, so receivers find the new rows.
     */
    private void saveAndReinit(InitialDataResponse response) {
        appExecutors.diskIO().execute(() -> {
            saveResult(response);
            appExecutors.mainThread().execute(() -> LocalBroadcastManager.getInstance(getActivityContext()).sendBroadcast(new Intent("com.ralrimex.gtacv3.FETCHDATA_FINISHED")));
        });
    }

    /**
     * Each table is replaced only when its list is present: null keeps the stored rows, an empty
     * list clears them.
     */
    private void saveResult(InitialDataResponse response) {
        if (response.getMenuList() != null) {
            menuDao.deleteAllMenu();
            menuDao.saveMenuList(response.getMenuList());
        }
        if (response.getProjects() != null) {
            projectDao.deleteAllProjects();
            projectDao.saveProjects(response.getProjects());
        }
    }

    private void openForms() {
        placeContent(FormListFragment.newInstance(), FormListFragment.TAG, true);
    }

    /**
     * formId is reset right after building the fragment so later form navigation shows the list;
     * the fragment is stacked under the form list tag.
     */
    private void openFormShortcut() {
        FormGroupFragment fragment = FormGroupFragment.newInstance(formId.intValue());
        formId = 0l;
        placeContent(fragment, FormListFragment.TAG, true);
        getSupportActionBar().setTitle(getResources().getString(R.string.prompt_forms));
    }

    private void openUpdates() {
        placeContent(MsUpdatesFragment.newInstance(), MsUpdatesFragment.TAG, true);
        getSupportActionBar().setTitle(getResources().getString(R.string.prompt_forms));
    }

    private void openTimeSheet() {
        Intent intent = TimeSheetActivity.newIntent(getActivityContext());
        navigateToActivity(intent, true);

    }


    /**
     * Observes the module menu list and rebuilds the drawer on each emission. Clearing first keeps
     * repeated emissions from duplicating items, and adding in list order makes menu index i match
     * navMenuList index i in the next loop. A "taskone/ticket" entry grants ticket access and
     * starts location and realtime services. An icon of 0 leaves the item without icon. The URL
     * becomes the intent's action and its "url" extra, which onNavigationItemSelected reads.
     */
    private void checkNavMenuAccess() {
        viewModel.getModuleMenuList().observe(this, listResource -> {
            Log.e(TAG, "checkNavMenuAccess: ");
            if (listResource != null && listResource.data != null) {
                List<ModuleMenu> navMenuList = NXOMenuUtils.generateNavMenuList(getActivityContext(), listResource.data);
                List<ModuleMenu> activitiesList = NXOMenuUtils.getMenuListFor("taskone/ticket", listResource.data);
                if (activitiesList != null && activitiesList.size() > 0) {
                    hasTaskoneAccess = true;
                    checkTaskoneAccessAndStartServices();
                }
                Menu menu = dataBinding.navView.getMenu();
                menu.clear();
                for (ModuleMenu menuItem : navMenuList) {
                    menu.add(menuItem.getSysModuleMenuName());
                }
                for (int i = 0; i < navMenuList.size(); i++) {
                    MenuItem navItem = menu.getItem(i);
                    ModuleMenu moduleMenu = navMenuList.get(i);
                    int icon = NXOMenuUtils.covertFaIconToDrawableResource(getActivityContext(), moduleMenu.getSysModuleMenuIcon());
                    if (icon != 0)
                        navItem.setIcon(icon);
                    if (!TextUtils.isEmpty(moduleMenu.getSysModuleMenuUrl())) {
                        Intent itemIntent = new Intent(moduleMenu.getSysModuleMenuUrl());
                        itemIntent.putExtra("url", moduleMenu.getSysModuleMenuUrl());
                        navItem.setIntent(itemIntent);
                    }
                }
            }
        });
    }

    /**
     * Uses code 0, which redirect ignores, so QMS data is reloaded without navigating anywhere.
     */
    public void checkAuditSites(boolean showloading) {
        checkAuditSites(showloading, 0);
    }

    /**
     * Unique work with APPEND_OR_REPLACE queues the download after a pending one rather than
     * running two at once; a failed or cancelled earlier chain is replaced.
     */
    public void downloadAsbuiltPhotos() {
        if (SessionManager.getInstance().getProject() != null) {
            OneTimeWorkRequest request = DownloadQMSSamplePhotosWorker.getDefaultRequest(SessionManager.getInstance().getProject().getIdProject());
            workManager.enqueueUniqueWork("QMS_DOWNLOAD_SAMPLE_PHOTOS", ExistingWorkPolicy.APPEND_OR_REPLACE, request);
        }
    }

    /**
     * Opens the selected form and uses its name as toolbar title.
     */
    @Override
    public void onOpenFormSubmission(Form form) {
        placeContent(FormGroupFragment.newInstance(form.getIdForm()), FormGroupFragment.TAG, true);
        getSupportActionBar().setTitle(form.getFormName());
    }

    @Override
    public void onOpenDrafts() {
        placeContent(DraftsFragment.newInstance(), DraftsFragment.TAG, true);
        getSupportActionBar().setTitle(getResources().getString(R.string.drafts));
    }

    /**
     * Reopens a draft with its form, submission and form data ids and uses the draft name as
     * toolbar title.
     */
    @Override
    public void onDraftEdit(FormSubmissionEntity formSubmissionEntity) {
        FormGroupFragment fragment = FormGroupFragment.newInstance(formSubmissionEntity.getIdForm(), formSubmissionEntity.getIdFormSubmission(), formSubmissionEntity.getIdFormData());
        placeContent(fragment, FormGroupFragment.TAG, true);
        getSupportActionBar().setTitle(formSubmissionEntity.getDraftName());
    }

    /**
     * Creates and resumes the location manager only when onCreate did not.
     */
    @Override
    public void requestForLocation() {
        if (nxoLocationManager == null) {
            nxoLocationManager = new NXOLocationManager((AppCompatActivity) getActivityContext());
            nxoLocationManager.resume();
        }
    }

    /**
     * Without a manager the error callback gets an empty message instead of a location.
     */
    @Override
    public void retrieveLastLocation(NXOLocationManager.NXOLocationSuccessCallback successCallback, NXOLocationManager.NXOLocationErrorCallback errorCallback) {
        if (nxoLocationManager == null) {
            errorCallback.onError("");
        } else
            nxoLocationManager.retrieveLastLocation(successCallback, errorCallback);
    }

    /**
     * Null whenever no location manager exists.
     */
    @Nullable
    @Override
    public Location getNXOLocation() {
        if (nxoLocationManager == null)
            return null;
        return nxoLocationManager.getLocation();
    }

    /**
     * Fragments report themselves here when attached, which makes them currentFragment for the
     * toolbar logic. A non-empty title is translated for the toolbar and tracked as a page view in
     * its untranslated form.
     */
    @Override
    public void onContentAttached(BaseFragment baseFragment) {
        currentFragment = baseFragment;
        if (!TextUtils.isEmpty(baseFragment.getTitle())) {
            getSupportActionBar().setTitle(TranslationUtils.translate(baseFragment.getTitle()));
            NXOGoogleAnalyticsHelper.trackPageView(baseFragment.getTitle());
        }
        updateOptionsMenu();
    }

    /**
     * Reached when a fragment passes a home press up; always returns true, since home opens
     * whenever the current fragment does not handle the press.
     */
    @Override
    public boolean onHomePressed() {
        if (!(currentFragment instanceof IOnHomePressed) || !((IOnHomePressed) currentFragment).onHomePressed()) {
            openHome();
        }
        return true;
    }

    /**
     * Loads QMS data for the picked sites with the progress bar, then resolves redirectTo.
     */
    @Override
    public void onSiteSelected(List<Long> sites, int redirectTo) {
        loadAndProcessQMSData(sites, redirectTo, true);
    }

    /**
     * Enqueues a details fetch for this one site in the stored project, then opens its detail
     * screen.
     */
    @Override
    public void onClickSite(SiteEntity site) {
        List<Long> idList = new ArrayList<>();
        idList.add(Long.valueOf(site.getIdProjectLocation()));
        workManager.enqueue(FetchSiteDetailsWorker.getDefaultRequest(SessionManager.getInstance().getProject().getIdProject(), idList));
        Intent siteDetailIntent = SiteDetailActivity.newIntent(getActivityContext(), site.getSiteId(), site.getIdProjectLocation());
        navigateToActivity(siteDetailIntent, true);
    }

    @Override
    public void onNavigateSelectableSite(SiteEntity site) {
        onSiteNavigationClicked(site);
    }

    /**
     * Without a stored project, an alert leads to the project list with the same code. Otherwise
     * the site ids go to the server as a JSON array string, e.g. [12, 40] becomes "[12,40]", while
     * loadSiteDetails starts the background site fetches. Every outcome reaches processQMSData: a
     * failed response still passes its body, which may be null, and a transport failure passes
     * null; saveResult ignores a null response, so navigation continues on stored data.
     */
    private void loadAndProcessQMSData(List<Long> sites, int redirectTo, boolean showLoading) {
        if (showLoading) {
            dataBinding.appBar.sessionProgress.setVisibility(View.VISIBLE);
        }
        if (SessionManager.getInstance().getProject() == null) {
            DialogueUtils.showAlertDialogue(getActivityContext(), TranslationUtils.translate("Project Not Selected"), null, () -> {
                openProjects(redirectTo);
            });
        } else {
            JSONArray array = new JSONArray();
            for (int i = 0; i < sites.size(); i++) {
                array.put(sites.get(i));
            }
            int projectId = SessionManager.getInstance().getProject().getIdProject();
            Log.e(TAG, "onSiteSelected: id project--" + projectId);
            Log.e(TAG, "onSiteSelected: id sites--" + array.toString());
            loadSiteDetails(sites);
            qmsService.getQMSData(projectId, array.toString()).enqueue(new Callback<QMSDataResponse>() {
                @SuppressLint("MissingPermission")
                @Override
                public void onResponse(Call<QMSDataResponse> call, Response<QMSDataResponse> response) {
                    Log.e(TAG, "onResponse: " + response.code());
                    if (response.isSuccessful() && response.body() != null) {
                        processQMSData(response.body(), redirectTo);
                    } else {
                        Log.e(TAG, "onResponse: " + response.code());
                        dataBinding.appBar.sessionProgress.setVisibility(View.GONE);
                        showMessage("Failed to load QMS data");
                        processQMSData(response.body(), redirectTo);
                    }
                }

                @Override
                public void onFailure(Call<QMSDataResponse> call, Throwable t) {
                    dataBinding.appBar.sessionProgress.setVisibility(View.GONE);
                    Log.e(TAG, "onFailure: " + t.getMessage());
                    processQMSData(null, redirectTo);
                    showMessage("Failed to load QMS data");
                }
            });
        }
    }

    /**
     * Saves on the disk executor, then on the main thread hides the progress bar, sends the local
     * ACTION_QMS_DATA_LOADED broadcast, starts the Asbuilt sample photo download when online and
     * finally resolves redirectTo.
     */
    private void processQMSData(QMSDataResponse qmsDataResponse, int redirectTo) {
        appExecutors.diskIO().execute(() -> {
            saveResult(qmsDataResponse);
            appExecutors.mainThread().execute(() -> {
                dataBinding.appBar.sessionProgress.setVisibility(View.GONE);
                LocalBroadcastManager.getInstance(getActivityContext()).sendBroadcast(new Intent("com.ralrimex.gtacv3.ACTION_QMS_DATA_LOADED"));
                if (ConnectivityUtils.isOnline(getActivityContext()))
                    downloadAsbuiltPhotos();
                redirect(redirectTo);
            });
        });
    }

    /**
     * Replaces each QMS table whose list is present; a null response changes nothing. Sites are
     * replaced only by a non-empty list, so an empty one keeps the stored sites, while for the
     * other lists an empty list clears the table and null leaves it alone.
     */
    private void saveResult(QMSDataResponse qmsDataResponse) {
        if (qmsDataResponse == null) {
            return;
        }
        if (qmsDataResponse.getSites() != null && qmsDataResponse.getSites().size() > 0) {
            qmsDao.deleteAllSites();
            qmsDao.saveSites(qmsDataResponse.getSites());
        }
        if (qmsDataResponse.getQmsList() != null) {
            qmsDao.deleteAllQMS();
            qmsDao.saveQMS(qmsDataResponse.getQmsList());
        }
        if (qmsDataResponse.getTemplates() != null) {
            qmsDao.deleteAllQMSTemplate();
            qmsDao.saveQMSTemplates(qmsDataResponse.getTemplates());
        }
        if (qmsDataResponse.getQmsChecklist() != null) {
            qmsDao.deleteAllQMSChecklist();
            qmsDao.saveQMSChecklist(qmsDataResponse.getQmsChecklist());
        }
        if (qmsDataResponse.getDetails() != null) {
            // Details get their position in the response as order, 0, 1, 2 and so on, and
            // auto-saved extra updates are deleted whenever details are replaced.
            qmsDao.deleteAllQMSDetails();
            int order = 0;
            List<QMSDetailsEntity> detailsEntityList = qmsDataResponse.getDetails();
            for (QMSDetailsEntity detailsEntity : detailsEntityList) {
                detailsEntity.setOrder(order++);
            }
            qmsDao.saveQMSDetails(detailsEntityList);
            qmsDao.deleteAutoSavedExtraUpdate();
        }
        if (qmsDataResponse.getPunchlist() != null) {
            qmsDao.deleteAllQMSPunchlist();
            qmsDao.saveQMSPunchlist(qmsDataResponse.getPunchlist());
        }
        if (qmsDataResponse.getPhotos() != null) {
            qmsDao.deletePhotos();
            if (qmsDataResponse.getPhotos().size() > 0) qmsDao.savePhotos(qmsDataResponse.getPhotos());
        }
        // Each server photo whose id matches a locally deleted photo takes over the local deleted
        // flag before the table is rewritten, so the refresh does not show that photo again. The
        // loop compares every pair, so its cost grows with both list sizes.
        if (qmsDataResponse.getAsbuiltPhotos() != null) {
            List<AsbuiltPhoto> locallyDeletedAsbuiltPhotos = qmsDao.getLocallyDeletedAsbuiltPhotos();
            if (locallyDeletedAsbuiltPhotos != null && locallyDeletedAsbuiltPhotos.size() > 0) {
                for (AsbuiltPhoto server : qmsDataResponse.getAsbuiltPhotos()) {
                    for (AsbuiltPhoto local : locallyDeletedAsbuiltPhotos) {
                        if (local.getIdQmsAsbuilt() == server.getIdQmsAsbuilt()) {
                            server.setDeleted(local.isDeleted());
                            break;
                        }
                    }
                }
            }
            qmsDao.deleteAsbuiltPhotos();
            if (qmsDataResponse.getAsbuiltPhotos().size() > 0)
                qmsDao.saveAsbuiltPhotos(qmsDataResponse.getAsbuiltPhotos());
        }
        // Coordinates get the same flag carry-over. Result values and checklist result values are
        // cleared and reloaded only inside this block, that is only when the response contains
        // Asbuilt coordinates.
        if (qmsDataResponse.getAsbuiltCoordinates() != null) {
            List<AsbuiltCoordinate> locallyDeletedCoordinates = qmsDao.getLocallyDeletedCoordinates();
            if (locallyDeletedCoordinates != null && locallyDeletedCoordinates.size() > 0) {
                for (AsbuiltCoordinate server : qmsDataResponse.getAsbuiltCoordinates()) {
                    for (AsbuiltCoordinate local : locallyDeletedCoordinates) {
                        if (local.getIdQmsAsbuiltCoordinate() == server.getIdQmsAsbuiltCoordinate()) {
                            server.setDeleted(local.isDeleted());
                            break;
                        }
                    }
                }
            }
            qmsDao.deleteAsbuiltCoordinates();
            if (qmsDataResponse.getAsbuiltCoordinates().size() > 0)
                qmsDao.saveAsbuiltCoordinates(qmsDataResponse.getAsbuiltCoordinates());
            qmsResultDao.deleteAllQmsResultValue();
            if (qmsDataResponse.getResultValues() != null && qmsDataResponse.getResultValues().size() > 0)
                qmsResultDao.saveQmsResultValue(qmsDataResponse.getResultValues());
            qmsResultDao.deleteAllQmsResultValueChecklist();
            if (qmsDataResponse.getResultValueChecklists() != null && qmsDataResponse.getResultValueChecklists().size() > 0)
                qmsResultDao.saveQmsResultValueChecklist(qmsDataResponse.getResultValueChecklists());
        }
        if (qmsDataResponse.getDetailExtraFields() != null) {
            qmsDao.deleteExtraFields();
            if (!qmsDataResponse.getDetailExtraFields().isEmpty()) {
                qmsDao.saveExtraFields(qmsDataResponse.getDetailExtraFields());
            }
        }
        if (qmsDataResponse.getDetailExtraFieldDropdownList() != null) {
            qmsDao.deleteExtraFieldDropdowns();
            if (!qmsDataResponse.getDetailExtraFieldDropdownList().isEmpty()) {
                qmsDao.saveExtraFieldDropdowns(qmsDataResponse.getDetailExtraFieldDropdownList());
            }
        }
    }

    @Override
    public void onSiteSelected(SiteEntity site) {
        openChecklist(site);
    }

    /**
     * Hands the site's address and coordinates to the map navigation helper.
     */
    @Override
    public void onSiteNavigationClicked(SiteEntity site) {
        MapNavigationUtils.openMapNavigation(getActivityContext(), site.getSiteFullAddress(), site.getLatitude(), site.getLongitude());
    }

    /**
     * With no QMS sites the project list opens with code 1, so selection leads back to QMS.
     */
    @Override
    public void onQMSSiteUnavailable() {
        openProjects(1);
    }

    @Override
    public void onChecklistSelected(QMSEntity qmsEntity) {
        openQmsSection(qmsEntity);
    }

    @Override
    public void onChecklistSelected(SiteEntity qmsSite, QMSChecklistEntity qmsChecklistEntity) {
        openQmsSection(qmsSite, qmsChecklistEntity);
    }

    /**
     * Looks up the checklist's last visit on the disk executor; without one the approval screen
     * receives checklist data id 0.
     */
    @Override
    public void onChecklistApprovalStart(QMSChecklistEntity qmsChecklistEntity) {
        appExecutors.diskIO().execute(() -> {
            QmsLastVisit qmsLastVisit = qmsDao.getQmsLastVisit(qmsChecklistEntity.getIdQmsChecklist());
            long idQmsChecklistData = qmsLastVisit != null ? qmsLastVisit.getIdQmsChecklistData() : 0;
            appExecutors.mainThread().execute(() -> {
                Intent intent = QmsApprovalActivity.newIntent(getActivityContext(), qmsChecklistEntity, idQmsChecklistData);
                navigateToActivity(intent, true);
            });
        });
    }

    @Override
    public void onTemplateSelected(SiteEntity qmsSite, QMSEntity qms, QMSTemplateEntity qmsTemplate, QMSChecklistEntity qmsChecklistEntity) {
        Log.e(TAG, "onTemplateSelected: ");
        openQMSItem(qmsSite, qms, qmsTemplate, qmsChecklistEntity);
    }

    /**
     * Only punch lists with status 0 or 3 can be edited; their details are read by checklist data
     * id on the disk executor before the submit screen opens in punch list mode. Any other status
     * shows a refusal message.
     */
    @Override
    public void onPunchListSelected(SiteEntity qmsSite, QMSEntity qms, QMSPunchListEntity qmsPunchListEntity) {
        if (qmsPunchListEntity.getQmsPunchlistStatus() == 0 || qmsPunchListEntity.getQmsPunchlistStatus() == 3) {
            appExecutors.diskIO().execute(() -> {
                QMSDetailsEntity qmsDetailsEntity = qmsDao.getQMSDetails(qmsPunchListEntity.getIdQmsChecklistData());
                appExecutors.mainThread().execute(() -> openQMSSubmit(true, qmsSite, qmsDetailsEntity, qmsPunchListEntity, qms, null));
            });
        } else {
            showMessage(TranslationUtils.translate("Sorry! You cannot modify the cleared/approved punchlist"));
        }
    }

    /**
     * The Asbuilt screen takes the site and checklists from the current Asbuiltable fragment; with
     * any other fragment the click does nothing.
     */
    @Override
    public void onAsbuiltClicked() {
        if (currentFragment instanceof Asbuiltable) {
            Asbuiltable asbuiltable = (Asbuiltable) currentFragment;
            placeContent(AsbuiltFragment.newInstance(asbuiltable.getQmsSite(), asbuiltable.getChecklist(), asbuiltable.getQmsChecklist()), AsbuiltFragment.TAG, true);
        }
    }

    private void openQMSItem(SiteEntity qmsSite, QMSEntity qms, QMSTemplateEntity qmsTemplate, QMSChecklistEntity qmsChecklistEntity) {
        placeContent(QMSItemFragment.newInstance(qmsSite, qms, qmsTemplate, qmsChecklistEntity), QMSItemFragment.TAG, true);
    }

    /**
     * Permissions are always reloaded; the draft, form data and layout workers are enqueued only
     * with a stored project, the layout one for that project.
     */
    public void loadFormData() {
        qmsRepository.loadPermissions();
        if (SessionManager.getInstance().getProject() != null) {
            workManager.enqueue(FetchFormDraftWorker.getDefaultRequest());
            workManager.enqueue(FetchFormDataWorker.getDefaultRequest());
            workManager.enqueue(FetchLayoutDistractorWorker.getDefaultRequest(SessionManager.getInstance().getProject().getIdProject()));
        }
    }

    /**
     * Does nothing offline. With a project the form workers start first; then the stored site ids,
     * active ones for code 1, are read on the disk executor, and QMS data is reloaded only when
     * there is at least one site.
     */
    public void checkAuditSites(boolean showLoading, int redirectTo) {
        if (!ConnectivityUtils.isOnline(getApplicationContext())) {
            return;
        }
        if (SessionManager.getInstance().getProject() != null)
            loadFormData();
        appExecutors.diskIO().execute(() -> {
            List<Long> auditSites = null;
            if (redirectTo == 1)
                auditSites = qmsDao.getQMSSiteIdListActive();
            else
                auditSites = qmsDao.getQMSSiteIdList();
            List<Long> finalAuditSites = auditSites;
            appExecutors.mainThread().execute(() -> {
                if (finalAuditSites != null && finalAuditSites.size() > 0) {
                    loadAndProcessQMSData(finalAuditSites, redirectTo, showLoading);
                }
            });
        });
    }

    @Override
    public void onSelectQmsItem(SiteEntity qmsSite, QMSEntity checklist, QMSDetailsEntity qmsDetailsEntity, QMSChecklistEntity qmsChecklist) {
        openQMSSubmit(false, qmsSite, qmsDetailsEntity, null, checklist, qmsChecklist);
    }

    /**
     * Builds the submit screen; isPunchlist selects punch list mode, where the shown callers pass
     * a null checklist entity, while the other callers pass a null punch list.
     */
    private void openQMSSubmit(boolean isPunchlist, SiteEntity qmsSite, QMSDetailsEntity qmsDetailsEntity, QMSPunchListEntity qmsPunchListEntity, QMSEntity qms, QMSChecklistEntity qmsChecklistEntity) {
        placeContent(QMSSubmitFragment.newInstance(isPunchlist, qms, qmsSite, qmsDetailsEntity, qmsPunchListEntity, qmsChecklistEntity), QMSSubmitFragment.TAG, true);
    }

    /**
     * Manual sync: online it runs the chain with alerts for empty results; offline it shows a
     * dialog.
     */
    public void sync() {
        if (ConnectivityUtils.isOnline(getActivityContext().getApplicationContext())) {
            checkSync();
        } else {
            DialogueUtils.showAlertDialogue(getActivityContext(),
                    TranslationUtils.translate("Sync Error"),
                    TranslationUtils.translate("Sorry! You cannot sync in offline mode"),
                    () -> {
                    });
        }
    }

    /**
     * Skipped while another sync runs or offline. On the disk executor it adds pending QMS updates
     * and autocheck entries, e.g. 3 updates and 2 autochecks give 5. It then waits for the work
     * tagged QMS_SINGLE_SYNC and continues only when every such work has finished; one still
     * enqueued or running ends the check. No tagged work, or a failed or interrupted lookup that
     * leaves the list empty, counts as finished.
     */
    public void checkSync(boolean showFailedCOnfirmation) {
        if (SessionManager.getInstance().isSyncProgress()) {
            return;
        }
        if (!ConnectivityUtils.isOnline(getActivityContext().getApplicationContext())) {
            return;
        }
        appExecutors.diskIO().execute(() -> {
            int qmsSyncCount = qmsDao.getQMSUpdatesCount();
            qmsSyncCount += qmsDao.getAutocheckCount();
            List<WorkInfo> singleSync = new ArrayList<>();
            try {
                singleSync = workManager.getWorkInfosByTag("QMS_SINGLE_SYNC").get();
            } catch (ExecutionException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            boolean empty = true;
            for (WorkInfo workInfo : singleSync) {
                // Once any work is unfinished the flag stays false for the rest of the loop.
                empty = empty & workInfo.getState().isFinished();
            }
            if (empty) {
                int finalQmsSyncCount1 = qmsSyncCount;
                appExecutors.mainThread().execute(() -> showSyncConfirmation(finalQmsSyncCount1, showFailedCOnfirmation));
            }
        });
    }

    public void checkSync() {
        checkSync(true);
    }


    @Override
    public void onCheckSync() {
        checkSync(false);
    }

    /**
     * With pending QMS items the dialog names their count and, on confirm, queues QMS sync as
     * unique work appended after or replacing an earlier one, then checks forms without the "no
     * data" alert. With none, forms are checked directly and the alert flag is passed on.
     */
    private void showSyncConfirmation(Integer qmsSyncCount, boolean showFailedConfirmation) {
        if (qmsSyncCount > 0) {
            DialogueUtils.showAlertDialogue(getActivityContext(), getResources().getString(R.string.prompt_sync), getString(R.string.prompt_qms_sync, qmsSyncCount),
                    getResources().getString(R.string.sync),
                    getResources().getString(R.string.negative_text),
                    () -> {
                        Toast.makeText(getActivityContext(), TranslationUtils.translate("Syncing... please wait"), Toast.LENGTH_SHORT).show();
                        workManager.enqueueUniqueWork("QMS_SYNC", ExistingWorkPolicy.APPEND_OR_REPLACE, QMSSyncWorker.getDefaultRequest());
                        checkFormSync(false);
                    });
        } else {
            checkFormSync(showFailedConfirmation);
        }
    }

    /**
     * Counts offline form submissions on the disk executor. With none, showAlert shows a "No
     * offline data" dialog whose callback continues to the Asbuilt check, otherwise the check runs
     * directly. With some, the user confirms a sync, queued as FORM_SYNC with KEEP so a pending
     * form sync is not duplicated, before the Asbuilt check runs.
     */
    private void checkFormSync(boolean showAlert) {
        appExecutors.diskIO().execute(() -> {
            int offlineFormSubmissionsCount = formDao.getOfflineFormSubmissionsCount();
            appExecutors.mainThread().execute(() -> {
                if (offlineFormSubmissionsCount <= 0) {
                    if (showAlert)
                        DialogueUtils.showAlertDialogue(getActivityContext(),
                                TranslationUtils.translate("Error"),
                                TranslationUtils.translate("No offline  data available"),
                                () -> {
                                    checkSyncAsbuilt();
                                });
                    else
                        checkSyncAsbuilt();
                } else {
                    DialogueUtils.showAlertDialogue(getActivityContext(), TranslationUtils.translate("Form Sync"),
                            TranslationUtils.translate("There are offline form submission data available to sync. Do you want to sync?"),
                            TranslationUtils.translate("SYNC"),
                            TranslationUtils.translate("CANCEL"),
                            () -> {
                                Toast.makeText(getActivityContext(), TranslationUtils.translate("Syncing... please wait"), Toast.LENGTH_SHORT).show();
                                workManager.enqueueUniqueWork("FORM_SYNC", ExistingWorkPolicy.KEEP, FormSyncWorker.getDefaultRequest());
                                checkSyncAsbuilt();
                            });
                }

            });
        });
    }

    /**
     * Skipped while an Asbuilt sync runs. Offline photos, new coordinates and coordinate updates
     * are read on the disk executor; any one non-empty list is enough to offer the sync.
     */
    public void checkSyncAsbuilt() {
        if (SessionManager.getInstance().isAsbuiltSyncying())
            return;
        appExecutors.diskIO().execute(() -> {
            boolean hasData;
            List<AsbuiltPhoto> offlineAsbuiltPhotos = qmsDao.getOfflineAsbuiltPhotos();
            hasData = offlineAsbuiltPhotos != null && offlineAsbuiltPhotos.size() > 0;
            List<AsbuiltCoordinate> offlineCoordinates = qmsDao.getOfflineCoordinates();
            hasData = hasData || (offlineCoordinates != null && offlineCoordinates.size() > 0);
            List<AsbuiltCoordinateUpdate> asbuiltCoordinateUpdates = qmsDao.getAsbuiltCoordinateUpdates();
            hasData = hasData || (asbuiltCoordinateUpdates != null && asbuiltCoordinateUpdates.size() > 0);
            boolean finalHasData = hasData;
            appExecutors.mainThread().execute(() -> {
                if (finalHasData) {
                    showSyncOption();
                }
            });
        });
    }

    /**
     * The flag is checked again because an Asbuilt sync may have started between the database
     * check and now. Sync enqueues one AsbuiltSyncWorker; discard asks a second time before
     * deleting anything.
     */
    private void showSyncOption() {
        if (SessionManager.getInstance().isAsbuiltSyncying())
            return;
        DialogueUtils.showAlertDialogue(getActivityContext(),
                TranslationUtils.translate("Offline Asbuilt data available"),
                TranslationUtils.translate("Confirm to sync offline Asbuilt data"),
                TranslationUtils.translate("SYNC"),
                TranslationUtils.translate("DISCARD"),
                () -> {
                    OneTimeWorkRequest request = AsbuiltSyncWorker.getDefaultRequest();
                    workManager.enqueue(request);
                },
                () -> {
                    DialogueUtils.showAlertDialogue(getActivityContext(),
                            TranslationUtils.translate("Please Confirm"),
                            TranslationUtils.translate("Are you sure to discard offline Asbuilt data"),
                            TranslationUtils.translate("Yes"),
                            TranslationUtils.translate("Cancel"),
                            () -> {
                                discardOfflineData();
                            });
                });
    }


    /**
     * On the disk executor, deletes offline photos, offline coordinates and coordinate updates,
     * and updates the locally deleted coordinates.
     */
    private void discardOfflineData() {
        appExecutors.diskIO().execute(() -> {
            qmsDao.deleteOfflinePhotos();
            qmsDao.deleteOfflineAsbuiltCoordinates();
            qmsDao.deleteAsbuiltCoordinateUpdates();
            qmsDao.updateLocallyDeletedCoordinates();
        });
    }

    @Override
    public void onCheckAuditSites(boolean showLoading) {
        checkAuditSites(showLoading);
    }

    /**
     * The alert asks for confirmation before ticket creation starts.
     */
    @Override
    public void onAddTicket() {
        DialogueUtils.showAlertDialogue(getActivityContext(),
                TranslationUtils.translate("Confirm!!"), TranslationUtils.translate("Are you sure to send alert?"),
                R.string.positive_text, R.string.negative_text, () -> {
                    startCreatingTicketProcess();
                });
    }

    /**
     * The fragment's selection replaces totalSelected before the code is resolved without a back
     * stack entry.
     */
    @Override
    public void onTicketsSelected(int redirectTo, ArrayList<Integer> totalSelected) {
        this.totalSelected = totalSelected;
        redirect(redirectTo, false);
    }

    /**
     * Requests fine and coarse location through the base class's multi-permission launcher. When
     * resultProcessor accepts the result and tracking is enabled in the session, the location
     * service is started and bound, and its connection then runs startLocationUpdates. The Enable
     * button of either explanatory dialog calls this method again.
     */
    private void requestLocationTracking() {
        String[] PERMISSIONS = new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
        };
        ActivityResultLauncher<String[]> locationPermissionRequest = getMultiLauncher(result -> {
            if (ResultProcessorKt.resultProcessor(result)) {
                if (SessionManager.getInstance().isLocationTrackingEnabled()) {
                    IMSLocationServiceNew.startActionLocationTracking(getActivityContext(), true);
                    IMSLocationServiceNew.bind(getActivityContext(), imsLocationServiceConnection);
                } else {
                    if (!ResultProcessorKt.resultProcessor(result, PERMISSIONS[0])) {
                        DialogueUtils.showAlertDialogue(this,
                                "This app needs to access location",
                                "This app needs 'Precise' location for the features to work. Please select 'Precise' location if the dialog appears again. Otherwise turn on 'Use Precise Location' from System Settings for this app",
                                "Enable",
                                "Cancel",
                                () -> requestLocationTracking());
                    } else {
                        DialogueUtils.showAlertDialogue(this,
                                "This app needs to access location",
                                "This app needs device location for the features to work. Please select 'Precise' location and 'Allow' if the dialog appears again. Otherwise turn on 'Location' 'Use Precise Location' from System Settings for this app",
                                "Enable",
                                "Cancel",
                                () -> requestLocationTracking());
                    }
                }
            }
        });
        locationPermissionRequest.launch(PERMISSIONS);

    }

    /**
     * On connection the service instance is stored and the bound flag set before
     * startLocationUpdates, which tests that flag; a disconnect clears both.
     */
    private ServiceConnection imsLocationServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            IMSLocationServiceNew.LocationBinder binder = (IMSLocationServiceNew.LocationBinder) service;
            imsLocationService = binder.getService();
            isIMSLocationServiceBound = true;
            startLocationUpdates();
        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            isIMSLocationServiceBound = false;
            imsLocationService = null;
        }
    };

    /**
     * Unbinds only while bound and resets the flag; the service itself is stopped when session
     * tracking is enabled.
     */
    private void stopLocationTracking() {
        if (isIMSLocationServiceBound) {
            IMSLocationServiceNew.unbind(getActivityContext(), imsLocationServiceConnection);
            isIMSLocationServiceBound = false;
        }
        if (SessionManager.getInstance().isLocationTrackingEnabled()) {
            IMSLocationServiceNew.stop(getActivityContext());
        }
    }

    /**
     * Shows the progress bar and, when no location is set, falls back to the session's stored
     * location, then asks FetchAddressWorker for an address at those coordinates. On success the
     * ticket is created with the returned address, and a null address shows a message instead.
     */
    private void startCreatingTicketProcess() {
        dataBinding.appBar.sessionProgress.setVisibility(View.VISIBLE);
        if (getLocation() == null) {
            setLocation(SessionManager.getInstance().getLocation());
        }

        OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(FetchAddressWorker.class)
                .addTag("BASE")
                .addTag("CORE")
                .addTag("FETCH_ADDRESSES")
                .setInputData(new Data.Builder()
                        .putDouble(FetchAddressWorker.LNG_DATA_KEY, getLocation().getLongitude())
                        .putDouble(FetchAddressWorker.LAT_DATA_KEY, getLocation().getLatitude())
                        .build())
                .build();
        final UUID workId = workRequest.getId();
        workManager.enqueue(workRequest);
        workManager.getWorkInfoByIdLiveData(workId).observe(this, workInfo -> {
            if (workInfo != null) {
                if (workInfo.getState() == WorkInfo.State.SUCCEEDED) {
                    Data outputData = workInfo.getOutputData();
                    String address = outputData.getString(FetchAddressWorker.RESULT_DATA_KEY);
                    if (address != null)
                        createTicket(address);
                    else {
                        showMessage("Null Address");
                    }
                } else if (workInfo.getState().isFinished()) {
                    // Work that ended otherwise (failed, cancelled) creates the ticket with an
                    // empty address; enqueued or running work creates none yet.
                    createTicket("");
                }
            }
        });
    }

    /**
     * Creates the ticket with the user's first and last name, the location and the address; the
     * progress bar hides once the result leaves the loading state.
     */
    private void createTicket(String address) {
        viewModel.createTicket(SessionManager.getInstance().getUser().getFirstname(), SessionManager.getInstance().getUser().getLastname(), getLocation(), address).observe(this, result -> {
            if (result.status != Status.LOADING) {
                dataBinding.appBar.sessionProgress.setVisibility(View.GONE);
            }
        });
    }

    private void openShoutBox() {
        Intent intent = ShoutboxChatActivity.newIntent(getActivityContext());
        navigateToActivity(intent, true);
    }

    @Override
    public void updateAvailable(boolean isForceUpdate) {

    }

    @Override
    public void updateReady() {

    }

    @Override
    public void updateWasPreviouslyCanceled() {

    }

    @Override
    public void updateDownloadCompleted() {

    }

    @Override
    public void updateDownloadFailed() {

    }

    @Override
    public void updateDownloadProgress(int status) {

    }

    /**
     * Stacks the project documents fragment, created through its Kotlin companion.
     */
    private void openProjectDocs()
    {
        placeContent(FileFragment.Companion.newInstance(), FileFragment.Companion.getTAG(), true);
    }
}
