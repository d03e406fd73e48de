/*
 * Keeps the app's session state in one shared object: the login session and user, the chosen
 * customer and project, feature flags, API gateway values and display settings. Most of these are
 * mirrored to one private SharedPreferences file, either as primitives or as Gson JSON. A caller
 * creates the shared instance with initialize() and then calls load(), which reads the stored
 * values back into fields. Each persisting setter updates its field and writes the prefs with
 * apply(), while endpoints and current selections live only in memory. It also tracks live user
 * positions and drones in synchronized maps, announces online and offline changes through local
 * broadcasts, and expires stale positions on a repeating main-thread timer.
 */
package com.caltetor.data.session;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.caltetor.data.SelectableItem;
import com.caltetor.data.language.LocaleManager;
import com.caltetor.data.local.computed.PhotoItem;
import com.caltetor.data.local.computed.projectone.FormFieldImage;
import com.caltetor.data.local.computed.projectone.ProjectLocationAccess;
import com.caltetor.data.local.computed.realtime.RealtimeEventItem;
import com.caltetor.data.local.computed.taskone.Drone;
import com.caltetor.data.local.computed.taskone.Geotrack;
import com.caltetor.data.local.computed.taskone.TicketAccess;
import com.caltetor.data.local.entity.LanguageEntity;
import com.caltetor.data.local.entity.Session;
import com.caltetor.data.local.entity.User;
import com.caltetor.data.local.entity.projectone.ProjectEntity;
import com.caltetor.data.local.entity.projectone.SiteEntity;
import com.caltetor.data.local.entity.taskone.TimeSheetEntry;
import com.caltetor.data.utils.NXOGsonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Code normally reaches this class through the static instance created by initialize(); calling
 * the public constructor directly does not make that object the shared instance.
 */
public class SessionManager {
    public static boolean CALL_RUNNING;
    public static final String TAG = SessionManager.class.getName();
    /**
     * Set once by initialize() and returned by getInstance(); stays null until initialize() runs.
     */
    private static SessionManager mInstance;
    /**
     * Every persisted key below lives in this one preferences file, and remove() wipes the whole
     * file at once.
     */
    private static final String PREF_FILE = "com.ralrimex.gtacv3.prefs";
    private static final String SESSION_NAME = "session";
    private static final String SESSION_FIREBASE_TOKEN = "session_firebase_token";
    private static final String SESSION_NAME_USER = "user";
    private static final String SESSION_NAME_ID_CUSTOMER = "id_customer";
    private static final String SESSION_NAME_LOCATION_UPDATE_DISTANCE_INTERVAL = "ims_user_distance_differ";
    private static final String SESSION_NAME_LOCATION_UPDATE_TIME_INTERVAL = "ims_user_location_update";
    private static final String SESSION_NAME_WORKFLOW_DEPENDENCY = "ims_workflow_dependency";
    private static final String SESSION_NAME_IMS_OPENTOK = "'ims_opentok'";
    private static final String SESSION_NAME_PROJECT = "'SESSION_NAME_PROJECT'";
    private static final String SESSION_NAME_TICKET_PERMISSION = "SESSION_NAME_TICKET_PERMISSION";
    private static final String SESSION_NAME_GALLERY_OPTION_DISABLED = "SESSION_NAME_GALLERY_OPTION_DISABLED";
    private static final String SESSION_NAME_CUSTOMER_NAME = "'SESSION_NAME_CUSTOMER_NAME'";
    private static final String SESSION_NAME_LANGUAGE = "language";
    private static final String SESSION_NAME_SHOUTBOX_ENABLED = "shoutbox_enabled";
    private static final String SESSION_NAME_CONFERENCE_ENABLED = "conference_enabled";
    private static final String SESSION_NAME_CM = "session_cm";
    private static final String SESSION_NAME_TICKET_ACCESS = "ticket_access";
    private static final String SESSION_NAME_QMS_STATUS_SELECTION = "qms_status_selection";
    private static final String SESSION_NAME_QMS_CHECKLIST_SUBMISSION_ENABLED = "qms_checklist_submission_enabled";
    private static final String SESSION_NAME_NXO_API_KEY = "SESSION_NAME_NXO_API_KEY";
    private static final String SESSION_NAME_IMS_ENABLED = "ims_enabled";
    private static final String SESSION_NAME_INCIDENT_ENABLED = "incident_enabled";
    private static final String IMS_TICKET_SHOW_ALL = "IMS_TICKET_SHOW_ALL";
    private static final String SESSION_NAME_DISTANCE_UNIT = "SESSION_NAME_DISTANCE_UNIT";
    private static final String SESSION_NAME_API_GW_URL = "SESSION_NAME_API_GW_URL";
    private static final String SESSION_NAME_API_GW_TOKEN = "SESSION_NAME_API_GW_TOKEN";
    private static final String SESSION_NAME_API_GW_EXPIRES_IN = "SESSION_NAME_API_GW_EXPIRES_IN";
    private static final String SESSION_NAME_API_GW_STATUS = "SESSION_NAME_API_GW_STATUS";
    private static final String SESSION_NAME_API_GW_TOKEN_TYPE = "SESSION_NAME_API_GW_TOKEN_TYPE";
    private static final String SESSION_NAME_REALTIME_ENABLED = "SESSION_NAME_REALTIME_ENABLED";
    private static final String SESSION_NAME_LOCATION_TRACKING_ENABLED = "SESSION_NAME_LOCATION_TRACKING_ENABLED";
    private static final String SESSION_NAME_APP_EVENT_TRACKING = "SESSION_NAME_APP_EVENT_TRACKING";
    private static final String SESSION_NAME_CURRENT_CHECK_IN = "SESSION_NAME_CURRENT_CHECK_IN";
    private static final String SESSION_NAME_LOCATION_ACCESS_GEOFENCE_DISTANCE = "SESSION_NAME_LOCATION_ACCESS_GEOFENCE_DISTANCE";
    private static final String SESSION_NAME_APP_DATE_FORMAT = "SESSION_NAME_APP_DATE_FORMAT";
    private static final String SESSION_NAME_APP_DATE_TIME_FORMAT = "SESSION_NAME_APP_DATE_TIME_FORMAT";
    private static final String SESSION_NAME_QMS_PHOTO_DELETE_ENABLED = "SESSION_NAME_QMS_PHOTO_DELETE_ENABLED";
    private static final String SESSION_NAME_ASSETONE_DOCUMENT_RELEASE_ENABLED = "SESSION_NAME_ASSETONE_DOCUMENT_RELEASE_ENABLED";
    private static final String SESSION_NAME_QMS_CHECK_IN_CHECK_OUT_ENABLED = "SESSION_NAME_QMS_CHECK_IN_CHECK_OUT_ENABLED";
    private static final String SESSION_NAME_TICKET_FILTER_BY_PROJECT_ENABLED = "SESSION_NAME_TICKET_FILTER_BY_PROJECT_ENABLED";
    private static final String SESSION_NAME_APP_TRACKING_ID = "SESSION_NAME_APP_TRACKING_ID";
    private static final String SESSION_NAME_DISTANCE_CONVERT = "SESSION_NAME_DISTANCE_CONVERT";
    private static final String SESSION_NAME_WORK_FLOW_ACK_ALL_DISABLED = "SESSION_NAME_WORK_FLOW_ACK_ALL_DISABLED";
    private static final String SUBWORKFLOW_HIDDEN_UNTIL_PARENT_CLOSED = "SUBWORKFLOW_HIDDEN_UNTIL_PARENT_CLOSED";
    /**
     * getLanguageCode() returns this when no language has been stored or set.
     */
    public static final String DEFAULT_LANG_CODE = "en";
    /**
     * Counted in minutes, because the online checker multiplies it by 60 * 1000: the default 5
     * gives a 300000 ms period and staleness limit.
     */
    private static final int DEFAULT_TIME_INTERVAL = 5;
    /**
     * Fallback used whenever a stored or supplied distance interval is zero or negative.
     */
    private static final float DEFAULT_DISTANCE_INTERVAL = 10;
    /**
     * Used both as the load() default when the key is absent and as the value restored by
     * setDefaultValues().
     */
    private static final int LOCATION_ACCESS_GEOFENCE_DISTANCE_DEFAULT = 1000;
    private static final String DEFAULT_DISTANCE_UNIT = "km";
    private SharedPreferences mPrefs;
    private Session session;
    private Session sessionCM;
    private User user;
    private String firebaseToken;
    /**
     * -1 means no customer; isCustomerSelected() only accepts values above 0.
     */
    private int idCustomer = -1;
    private String customerName;
    private ProjectEntity project;
    private int ticketAccess = 0;
    private boolean isQmsStatusSelectionDisabled = false;
    private boolean qmsChecklistSubmissionEnabled = false;
    private Location location;
    private float locationUpdateDistanceInterval;
    private int locationUpdateTimeInterval;
    private boolean imsWorkflowDependency = false;
    private boolean imsOpentok = false;
    private boolean imsEnabled = false;
    private boolean incidentEnabled = true;
    private boolean shoutBoxEnabled = false;
    private boolean conferenceEnabled = true;
    private String nxoApiKey;
    private boolean imsTicketShowAll = true;
    private Context mContext;
    /**
     * Keyed by PTID. The map is wrapped with Collections.synchronizedMap, so single calls are
     * locked, but iterating it needs an explicit synchronized block on the map, as
     * checkGeoTrackStatus() does.
     */
    private Map<String, Geotrack> geotrackMap = Collections.synchronizedMap(new HashMap<>());
    /**
     * Bound to the main looper, so the online checker always runs on the UI thread, whichever
     * thread started it.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private List<RealtimeEventItem> realtimeEventItems;
    /**
     * Held in memory only; nothing writes translations to prefs, so they are gone after the
     * process restarts.
     */
    private Map<String, String> translations;
    private JsonObject selectedLookup;
    private List<PhotoItem> selectedPhotoList;
    private Location userLocation;
    private TicketAccess ticketAccessItem;
    private boolean isGalleryOptionDisabled = false;
    private boolean isRealtimeEnabled = false;
    private boolean isLocationTrackingEnabled = false;
    private boolean isAppEventTrackingEnabled = false;
    private ProjectLocationAccess currentCheckIn;
    private int locationAccessGeofenceDistance;
    private String appDateFormat;
    private String appDateTimeFormat;
    private String apiGWUrl;
    private String apiGWToken;
    private String apiGWTokenType;
    private long apiGWExpires;
    private boolean apiGWStatus;
    private boolean assetOneDocumentReleaseEnabled = false;
    private boolean qmsCheckInCheckOutEnabled = false;
    private boolean ticketFilterByProjectEnabled = false;
    private boolean ticketWorkflowAllAckDisabled;
    private boolean isSubworkflowHiddenUntilParentClosed;
    /**
     * A plain in-memory flag with no persistence or locking; its accessors read and write it
     * directly.
     */
    public boolean syncProgress = false;
    private String downloadUrl;
    /**
     * A factor of 1 leaves distances unchanged; getDistanceConvert() turns a stored 0 back into 1.
     */
    private float distanceConvert = 1f;
    private String distanceUnit = DEFAULT_DISTANCE_UNIT;

    /**
     * Keeps the context for the local broadcasts sent by the geotrack and drone methods, and opens
     * the prefs file in MODE_PRIVATE.
     */
    public SessionManager(Context context) {
        mContext = context;
        mPrefs = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
    }

    /**
     * Called by remove() after a logout. It restores each listed flag to the same default that
     * load() uses for an absent key, for example incidentEnabled and conferenceEnabled go back to
     * true and the geofence distance goes back to 1000. Fields not listed here, such as lang,
     * firebaseToken, nxoApiKey and the API gateway values, keep their in-memory values even though
     * the prefs are wiped.
     */
    private void setDefaultValues() {
        customerName = "";
        ticketAccess = 0;
        isQmsStatusSelectionDisabled = false;
        qmsChecklistSubmissionEnabled = false;
        imsWorkflowDependency = false;
        imsOpentok = false;
        imsEnabled = false;
        incidentEnabled = true;
        shoutBoxEnabled = false;
        conferenceEnabled = true;
        imsTicketShowAll = true;
        ticketAccessItem = null;
        isGalleryOptionDisabled = false;
        isLocationTrackingEnabled = false;
        isRealtimeEnabled = false;
        isAppEventTrackingEnabled = false;
        currentCheckIn = null;
        locationAccessGeofenceDistance = LOCATION_ACCESS_GEOFENCE_DISTANCE_DEFAULT;
        qmsCheckInCheckOutEnabled = false;
        qmsPhotoDeleteEnabled = false;
        assetOneDocumentReleaseEnabled = false;
        idAppSession = 0;
        distanceConvert = 1f;
        distanceUnit = DEFAULT_DISTANCE_UNIT;
        ticketWorkflowAllAckDisabled = false;
        isSubworkflowHiddenUntilParentClosed = false;
    }

    /**
     * Only the first call creates the instance; later calls return it and ignore their context
     * argument.
     */
    public static SessionManager initialize(Context context) {
        if (mInstance == null) mInstance = new SessionManager(context);
        return mInstance;
    }

    private LocaleManager localeManager;

    /**
     * Builds a new LocaleManager from the given context, replacing any earlier one;
     * getLocaleManager() returns null until this or setLocaleManager() has been called.
     */
    public void intiLocale(Context base) {
        localeManager = new LocaleManager(base);
    }

    public LocaleManager getLocaleManager() {
        return localeManager;
    }

    public void setLocaleManager(LocaleManager localeManager) {
        this.localeManager = localeManager;
    }

    /**
     * Returns null before initialize() has run, so callers that start early must check for null.
     */
    public static SessionManager getInstance() {
        if (mInstance == null) return null;
        else return mInstance;
    }

    public boolean SESSION_LOADED = false;
    private LanguageEntity lang;
    private TimeSheetEntry selectedTimeSheetEntry;

    /**
     * Guards load() against repeated reads, but only together with a non-null session and user;
     * see the check in load().
     */
    private boolean loaded = false;

    /**
     * Reads every persisted key back into its field. Keys that are absent get defaults that match
     * setDefaultValues(). JSON values are parsed with NXOGsonUtils into their entity types.
     */
    public void load() {
        // Skips the reload only when an earlier load has already produced both a session and a
        // user. If either is still null, for example before login, every call reads the prefs
        // again.
        if (loaded && session != null && user != null) return;
        // Set before reading, so a load that finds no session still counts as loaded for later
        // calls that do find one.
        loaded = true;

        // Without a stored language, lang stays null and getLanguageCode() falls back to "en".
        String langString = mPrefs.getString(SESSION_NAME_LANGUAGE, null);
        if (!TextUtils.isEmpty(langString))
            lang = NXOGsonUtils.getInstance().fromJson(langString, LanguageEntity.class);

        // If the stored JSON is malformed, the error is only logged and session keeps its previous
        // value, which is null on a first load. isLoggedIn() then reports false.
        String sessionString = mPrefs.getString(SESSION_NAME, null);
        if (!TextUtils.isEmpty(sessionString)) {
            try {
                session = NXOGsonUtils.getInstance().fromJson(sessionString, Session.class);
            } catch (JsonSyntaxException e) {
                Log.e(TAG, "load: " + e.getMessage());
            }
        }

        String userString = mPrefs.getString(SESSION_NAME_USER, null);
        if (!TextUtils.isEmpty(userString)) {
            try {
                user = NXOGsonUtils.getInstance().fromJson(userString, User.class);
            } catch (JsonSyntaxException e) {
                Log.e(TAG, "load: " + e.getMessage());
            }
        }

        // An absent string key yields null here, so callers of these getters must accept null.
        nxoApiKey = mPrefs.getString(SESSION_NAME_NXO_API_KEY, null);
        apiGWToken = mPrefs.getString(SESSION_NAME_API_GW_TOKEN, null);
        apiGWUrl = mPrefs.getString(SESSION_NAME_API_GW_URL, null);
        apiGWTokenType = mPrefs.getString(SESSION_NAME_API_GW_TOKEN_TYPE, null);
        // 900 is the value reported by getApiGWExpires() when nothing has been stored yet.
        apiGWExpires = mPrefs.getLong(SESSION_NAME_API_GW_EXPIRES_IN, 900);
        apiGWStatus = mPrefs.getBoolean(SESSION_NAME_API_GW_STATUS, false);

        // -1 when absent, so isCustomerSelected() is false until setIdCustomer() stores a positive
        // id.
        idCustomer = mPrefs.getInt(SESSION_NAME_ID_CUSTOMER, -1);
        // A stored value of zero or less is corrected lazily by the getter rather than here.
        locationUpdateDistanceInterval = mPrefs.getFloat(SESSION_NAME_LOCATION_UPDATE_DISTANCE_INTERVAL, DEFAULT_DISTANCE_INTERVAL);
        locationUpdateTimeInterval = mPrefs.getInt(SESSION_NAME_LOCATION_UPDATE_TIME_INTERVAL, DEFAULT_TIME_INTERVAL);
        imsWorkflowDependency = mPrefs.getBoolean(SESSION_NAME_WORKFLOW_DEPENDENCY, false);
        firebaseToken = mPrefs.getString(SESSION_FIREBASE_TOKEN, null);
        imsOpentok = mPrefs.getBoolean(SESSION_NAME_IMS_OPENTOK, false);
        imsEnabled = mPrefs.getBoolean(SESSION_NAME_IMS_ENABLED, false);
        incidentEnabled = mPrefs.getBoolean(SESSION_NAME_INCIDENT_ENABLED, true);
        shoutBoxEnabled = mPrefs.getBoolean(SESSION_NAME_SHOUTBOX_ENABLED, false);
        conferenceEnabled = mPrefs.getBoolean(SESSION_NAME_CONFERENCE_ENABLED, true);
        ticketAccess = mPrefs.getInt(SESSION_NAME_TICKET_ACCESS, 0);
        isQmsStatusSelectionDisabled = mPrefs.getBoolean(SESSION_NAME_QMS_STATUS_SELECTION, false);
        qmsChecklistSubmissionEnabled = mPrefs.getBoolean(SESSION_NAME_QMS_CHECKLIST_SUBMISSION_ENABLED, false);
        imsTicketShowAll = mPrefs.getBoolean(IMS_TICKET_SHOW_ALL, true);

        ticketWorkflowAllAckDisabled = mPrefs.getBoolean(SESSION_NAME_WORK_FLOW_ACK_ALL_DISABLED, false);

        // The second session object is parsed with the same Session type and the same
        // log-and-continue handling as the main session.
        String sessionCmString = mPrefs.getString(SESSION_NAME_CM, null);
        if (!TextUtils.isEmpty(sessionCmString)) {
            try {
                sessionCM = NXOGsonUtils.getInstance().fromJson(sessionCmString, Session.class);
            } catch (JsonSyntaxException e) {
                Log.e(TAG, "load: " + e.getMessage());
            }
        }

        // Defaults to an empty string rather than null, matching setDefaultValues().
        customerName = mPrefs.getString(SESSION_NAME_CUSTOMER_NAME, "");

        String projectString = mPrefs.getString(SESSION_NAME_PROJECT, null);
        if (!TextUtils.isEmpty(projectString)) {
            try {
                project = NXOGsonUtils.getInstance().fromJson(projectString, ProjectEntity.class);
            } catch (JsonSyntaxException e) {
                Log.e(TAG, "load: " + e.getMessage());
            }
        }

        // Restores the ticket permissions last saved by setTicketAccessItem(); it stays null when
        // nothing was saved.
        String ticketAccessItemStr = mPrefs.getString(SESSION_NAME_TICKET_PERMISSION, null);
        if (!TextUtils.isEmpty(ticketAccessItemStr))
            ticketAccessItem = NXOGsonUtils
                    .getInstance()
                    .fromJson(ticketAccessItemStr, TicketAccess.class);


        isGalleryOptionDisabled = mPrefs.getBoolean(SESSION_NAME_GALLERY_OPTION_DISABLED, false);

        isLocationTrackingEnabled = mPrefs.getBoolean(SESSION_NAME_LOCATION_TRACKING_ENABLED, false);
        isRealtimeEnabled = mPrefs.getBoolean(SESSION_NAME_REALTIME_ENABLED, false);
        isAppEventTrackingEnabled = mPrefs.getBoolean(SESSION_NAME_APP_EVENT_TRACKING, false);
        // Restoring the check-in here does not post to checkinCheckoutLiveData, so observers
        // receive nothing until setCurrentCheckIn() or updateCheckInOutLiveData() is called.
        String checkinStr = mPrefs.getString(SESSION_NAME_CURRENT_CHECK_IN, null);
        if (!TextUtils.isEmpty(checkinStr)) {
            currentCheckIn = NXOGsonUtils
                    .getInstance()
                    .fromJson(checkinStr, ProjectLocationAccess.class);
        }
        locationAccessGeofenceDistance = mPrefs.getInt(SESSION_NAME_LOCATION_ACCESS_GEOFENCE_DISTANCE, LOCATION_ACCESS_GEOFENCE_DISTANCE_DEFAULT);

        appDateFormat = mPrefs.getString(SESSION_NAME_APP_DATE_FORMAT, null);
        appDateTimeFormat = mPrefs.getString(SESSION_NAME_APP_DATE_TIME_FORMAT, null);

        qmsCheckInCheckOutEnabled = mPrefs.getBoolean(SESSION_NAME_QMS_CHECK_IN_CHECK_OUT_ENABLED, false);
        qmsPhotoDeleteEnabled = mPrefs.getBoolean(SESSION_NAME_QMS_PHOTO_DELETE_ENABLED, false);
        assetOneDocumentReleaseEnabled = mPrefs.getBoolean(SESSION_NAME_ASSETONE_DOCUMENT_RELEASE_ENABLED, false);
        ticketFilterByProjectEnabled = mPrefs.getBoolean(SESSION_NAME_TICKET_FILTER_BY_PROJECT_ENABLED, false);


        // 0 when no tracking id has been stored.
        idAppSession = mPrefs.getLong(SESSION_NAME_APP_TRACKING_ID, 0);

        // A stored 0 is corrected to 1 by getDistanceConvert(); an absent key already gives 1.
        distanceConvert = mPrefs.getFloat(SESSION_NAME_DISTANCE_CONVERT, 1f);
        // A stored empty string gets past this default, but getDistanceUnit() still reports "km"
        // for it.
        distanceUnit = mPrefs.getString(SESSION_NAME_DISTANCE_UNIT, DEFAULT_DISTANCE_UNIT);

        isSubworkflowHiddenUntilParentClosed = mPrefs.getBoolean(SUBWORKFLOW_HIDDEN_UNTIL_PARENT_CLOSED, false);

    }

    /**
     * Login requires all four values: a session, its token, a user, and the user's PTID. Any null
     * among them gives false, including a session that failed to parse in load().
     */
    public boolean isLoggedIn() {
        if (session == null || session.getToken() == null || user == null || user.getPTID() == null) return false;
        return true;
    }

    /**
     * Zero and -1 both count as no customer.
     */
    public boolean isCustomerSelected() {
        return idCustomer > 0;
    }

    /**
     * Clears the login objects, resets flags through setDefaultValues(), then wipes every key in
     * the prefs file. apply() writes asynchronously, so the in-memory reset is what callers see
     * straight away.
     */
    public void remove() {
        session = null;
        user = null;
        idCustomer = 0;
        sessionCM = null;
        project = null;
        setDefaultValues();
        mPrefs.edit().clear().apply();
    }

    public Session getSession() {
        return session;
    }

    /**
     * A null only clears the field. The stored JSON is left in place, so a later load() that runs
     * its full read brings the old session back.
     */
    public void setSession(Session session) {
        this.session = session;
        if (session == null) return;
        mPrefs.edit().putString(SESSION_NAME, NXOGsonUtils.getInstance().toJson(session)).apply();
    }

    public LanguageEntity getLang() {
        return lang;
    }

    /**
     * Stores the language as JSON, and getLanguageCode() reads its system language code from this
     * object.
     */
    public void setLang(LanguageEntity language) {
        this.lang = language;
        mPrefs.edit().putString(SESSION_NAME_LANGUAGE, NXOGsonUtils.getInstance().toJson(language)).apply();
    }

    public Session getSessionCM() {
        return sessionCM;
    }

    /**
     * Stores the second Session under its own key. As with setSession(), a null clears only the
     * in-memory value.
     */
    public void setSessionCM(Session session) {
        this.sessionCM = sessionCM;
        this.sessionCM = session;
        if (session == null) return;
        mPrefs.edit().putString(SESSION_NAME_CM, NXOGsonUtils.getInstance().toJson(session)).apply();
    }

    public User getUser() {
        return user;
    }

    /**
     * A null clears only the field; the stored user JSON is kept.
     */
    public void setUser(User user) {
        this.user = user;
        if (user == null) return;
        mPrefs.edit().putString(SESSION_NAME_USER, NXOGsonUtils.getInstance().toJson(user)).apply();
    }

    public int getIdCustomer() {
        return idCustomer;
    }

    /**
     * Ids of zero or less are kept in memory but never written, so the last positive id stays in
     * the prefs. For example, after setIdCustomer(0), isCustomerSelected() is false until the next
     * full load() restores the stored id.
     */
    public void setIdCustomer(int idCustomer) {
        this.idCustomer = idCustomer;
        if (idCustomer <= 0) return;
        mPrefs.edit().putInt(SESSION_NAME_ID_CUSTOMER, idCustomer).apply();
    }

    public String getCustomerName() {
        return customerName;
    }

    /**
     * A null is kept in memory but not written, so the previous stored name survives.
     */
    public void setCustomerName(String customerName) {
        this.customerName = customerName;
        if (customerName == null) return;
        mPrefs.edit().putString(SESSION_NAME_CUSTOMER_NAME, customerName).apply();
    }

    /**
     * Corrects a non-positive value on read and stores the correction in the field only, not in
     * the prefs: a stored 0 is returned as 10.
     */
    public float getLocationUpdateDistanceInterval() {
        if (locationUpdateDistanceInterval <= 0) locationUpdateDistanceInterval = DEFAULT_DISTANCE_INTERVAL;
        return locationUpdateDistanceInterval;
    }

    /**
     * The value is normalised before saving, so the prefs never receive a distance of zero or
     * less.
     */
    public void setLocationUpdateDistanceInterval(float locationUpdateDistance) {
        this.locationUpdateDistanceInterval = locationUpdateDistance;
        if (locationUpdateDistanceInterval <= 0) locationUpdateDistanceInterval = DEFAULT_DISTANCE_INTERVAL;
        mPrefs.edit().putFloat(SESSION_NAME_LOCATION_UPDATE_DISTANCE_INTERVAL, locationUpdateDistanceInterval).apply();
    }

    /**
     * Same lazy correction as the distance getter: a non-positive value becomes 5.
     */
    public int getLocationUpdateTimeInterval() {
        if (locationUpdateTimeInterval <= 0) locationUpdateTimeInterval = DEFAULT_TIME_INTERVAL;
        return locationUpdateTimeInterval;
    }

    /**
     * For example, -3 is replaced by 5, and 5 is what gets persisted; the online checker then uses
     * 5 minutes.
     */
    public void setLocationUpdateTimeInterval(int locationUpdateTimeInterval) {
        this.locationUpdateTimeInterval = locationUpdateTimeInterval;
        if (locationUpdateTimeInterval <= 0) this.locationUpdateTimeInterval = DEFAULT_TIME_INTERVAL;
        mPrefs.edit().putInt(SESSION_NAME_LOCATION_UPDATE_TIME_INTERVAL, this.locationUpdateTimeInterval).apply();
    }

    public boolean isImsWorkflowDependency() {
        return imsWorkflowDependency;
    }

    public void setImsWorkflowDependency(boolean imsWorkflowDependency) {
        this.imsWorkflowDependency = imsWorkflowDependency;
        mPrefs.edit().putBoolean(SESSION_NAME_WORKFLOW_DEPENDENCY, imsWorkflowDependency).apply();
    }

    public boolean isImsOpentok() {
        return imsOpentok;
    }

    public void setImsOpentok(boolean imsOpentok) {
        this.imsOpentok = imsOpentok;
        mPrefs.edit().putBoolean(SESSION_NAME_IMS_OPENTOK, imsOpentok).apply();
    }

    /**
     * Returns false in every case, so callers see this feature as off whatever setImsEnabled()
     * stored.
     */
    public boolean isImsEnabled() {
        return false;
    }

    public void setImsEnabled(boolean imsEnabled) {
        this.imsEnabled = imsEnabled;
        mPrefs.edit().putBoolean(SESSION_NAME_IMS_ENABLED, imsEnabled).apply();
    }

    /**
     * Returns false in every case, regardless of the stored incidentEnabled value or its default
     * of true.
     */
    public boolean isIncidentEnabled() {
        return false;
    }

    public void setIncidentEnabled(boolean incidentEnabled) {
        this.incidentEnabled = incidentEnabled;
        mPrefs.edit().putBoolean(SESSION_NAME_INCIDENT_ENABLED, incidentEnabled).apply();
    }

    public boolean isShoutBoxEnabled() {
        return shoutBoxEnabled;
    }

    public void setShoutBoxEnabled(boolean shoutBoxEnabled) {
        this.shoutBoxEnabled = shoutBoxEnabled;
        mPrefs.edit().putBoolean(SESSION_NAME_SHOUTBOX_ENABLED, shoutBoxEnabled).apply();
    }

    /**
     * Returns false in every case, regardless of the stored conferenceEnabled value.
     */
    public boolean isConferenceEnabled() {
        return false;
    }

    public void setConferenceEnabled(boolean conferenceEnabled) {
        this.conferenceEnabled = conferenceEnabled;
        mPrefs.edit().putBoolean(SESSION_NAME_CONFERENCE_ENABLED, conferenceEnabled).apply();
    }

    /**
     * A null clears the in-memory permissions only; the previously saved JSON stays in the prefs.
     */
    public void setTicketAccessItem(TicketAccess ticketAccessItem) {
        this.ticketAccessItem = ticketAccessItem;
        if (ticketAccessItem != null)
            mPrefs.edit().putString(SESSION_NAME_TICKET_PERMISSION, NXOGsonUtils.getInstance().toJson(ticketAccessItem)).apply();
    }

    public TicketAccess getTicketAccessItem() {
        return ticketAccessItem;
    }

    /**
     * Held as a single Runnable instance so that handler.removeCallbacks() can find and cancel the
     * exact object that was posted.
     */
    private Runnable onlineChecker = this::checkGeoTrackStatus;

    /**
     * Drops every tracked user whose last update is older than the location time interval and
     * broadcasts USER_OFFLINE with that PTID. It then reschedules itself, so one start keeps the
     * check repeating until cancelOnlineChecker() is called.
     */
    private void checkGeoTrackStatus() {
        // The key set is a live view backed by the map, so removing through its iterator also
        // removes the map entry.
        Set<String> keys = geotrackMap.keySet();
        // A synchronized map requires manual locking on the map while iterating; without it, a
        // concurrent addOrUpdateGeotrack() could throw ConcurrentModificationException.
        synchronized (geotrackMap) {
            Iterator<String> iterator = keys.iterator();
            while (iterator.hasNext()) {
                String key = iterator.next();
                Geotrack geotrack = geotrackMap.get(key);
                // An entry with a null value is treated like a stale one: it is removed and
                // announced as offline.
                if (geotrack == null) {
                    iterator.remove();
                    Intent userOfflineIntent = new Intent("com.ralrimex.gtacv3.USER_OFFLINE");
                    userOfflineIntent.putExtra("PTID", key);
                    LocalBroadcastManager.getInstance(mContext).sendBroadcast(userOfflineIntent);
                } else {
                    Date now = new Date();
                    // Uses the timestamp that addOrUpdateGeotrack() sets on each update, not any
                    // time carried inside the JSON data.
                    long diffInMilliSec = now.getTime() - geotrack.getLastUpdated().getTime();
                    // With the default interval of 5 minutes, the limit is 300000 ms, so a user
                    // last updated 360000 ms ago is removed while one updated 240000 ms ago stays.
                    if (diffInMilliSec > getLocationUpdateTimeInterval() * 60 * 1000) {
                        iterator.remove();
                        Intent userOfflineIntent = new Intent("com.ralrimex.gtacv3.USER_OFFLINE");
                        userOfflineIntent.putExtra("PTID", key);
                        LocalBroadcastManager.getInstance(mContext).sendBroadcast(userOfflineIntent);
                    }
                }
            }
        }
        // The interval is read again on every cycle, so a new value from
        // setLocationUpdateTimeInterval() takes effect from the next run.
        handler.postDelayed(onlineChecker, getLocationUpdateTimeInterval() * 60 * 1000);
    }

    /**
     * Removes any pending run first, so calling start repeatedly keeps a single chain of checks
     * instead of stacking several.
     */
    public void startOnlineChecker() {
        Log.e(TAG, "startOnlineChecker: ");
        handler.removeCallbacks(onlineChecker);
        handler.postDelayed(onlineChecker, getLocationUpdateTimeInterval() * 60 * 1000);
    }

    /**
     * Stops the repeating chain, because the check only reschedules itself while it is still
     * running.
     */
    public void cancelOnlineChecker() {
        Log.e(TAG, "cancelOnlineChecker: ");
        handler.removeCallbacks(onlineChecker);
    }

    /**
     * Records a position update keyed by its PTID and stamps the update time used for expiry. It
     * broadcasts USER_ONLINE on every call, both for new users and for updates to existing ones.
     */
    public void addOrUpdateGeotrack(JSONObject jsonObject) {
        try {
            // getString throws JSONException when "PTID" is missing; it is caught below and
            // nothing is stored or broadcast.
            String PTID = jsonObject.getString("PTID");
            if (!TextUtils.isEmpty(PTID)) {
                // Reuses the existing Geotrack so that the same object is updated in place; a new
                // one is created only for an unseen PTID.
                Geotrack geotrack = geotrackMap.get(PTID);
                if (geotrack == null) {
                    geotrack = new Geotrack();
                }
                geotrack.setData(jsonObject);
                // Refreshing this timestamp is what keeps the user from being expired by
                // checkGeoTrackStatus().
                geotrack.setLastUpdated(new Date());
                geotrackMap.put(PTID, geotrack);
                Intent userOnlineIntent = new Intent("com.ralrimex.gtacv3.USER_ONLINE");
                userOnlineIntent.putExtra("PTID", PTID);
                LocalBroadcastManager.getInstance(mContext).sendBroadcast(userOnlineIntent);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Being in the map is not enough to count as online: the stored JSON must also carry a status
     * name equal to "Online".
     */
    public boolean isOnline(String PTID) {
        Geotrack geotrack = geotrackMap.get(PTID);
        if (geotrack == null || geotrack.getData() == null) return false;
        try {
            // The match ignores case, so "online" and "ONLINE" also count. A missing key throws
            // JSONException, which leads to false.
            return "Online".equalsIgnoreCase(geotrack.getData().getString("user_status_name"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    public String getFirebaseToken() {
        return firebaseToken;
    }

    /**
     * Persists the value even when it is null; SharedPreferences treats putString with null like
     * removing the key.
     */
    public void setFirebaseToken(String firebaseToken) {
        this.firebaseToken = firebaseToken;
        mPrefs.edit().putString(SESSION_FIREBASE_TOKEN, firebaseToken).apply();
    }

    public ProjectEntity getProject() {
        return project;
    }

    /**
     * Unlike setSession(), a null here also deletes the stored key, so the cleared project stays
     * cleared after a restart.
     */
    public void setProject(ProjectEntity project) {
        this.project = project;
        if (project == null) {
            mPrefs.edit().remove(SESSION_NAME_PROJECT).apply();
            return;
        }
        mPrefs.edit().putString(SESSION_NAME_PROJECT, NXOGsonUtils.getInstance().toJson(project)).apply();
    }

    public int getTicketAccess() {
        return ticketAccess;
    }

    /**
     * Stored as given, with no range check; 0 is the default after load() or remove().
     */
    public void setTicketAccess(int ticketAccess) {
        this.ticketAccess = ticketAccess;
        mPrefs.edit().putInt(SESSION_NAME_TICKET_ACCESS, ticketAccess).apply();
    }

    public boolean isQmsStatusSelectionDisabled() {
        return isQmsStatusSelectionDisabled;
    }

    public void setQmsStatusSelectionDisabled(boolean qmsStatusSelectionDisabled) {
        isQmsStatusSelectionDisabled = qmsStatusSelectionDisabled;
        mPrefs.edit().putBoolean(SESSION_NAME_QMS_STATUS_SELECTION, qmsStatusSelectionDisabled).apply();
    }

    public boolean isQmsChecklistSubmissionEnabled() {
        return qmsChecklistSubmissionEnabled;
    }

    public void setQmsChecklistSubmissionEnabled(boolean qmsChecklistSubmissionEnabled) {
        this.qmsChecklistSubmissionEnabled = qmsChecklistSubmissionEnabled;
        mPrefs.edit().putBoolean(SESSION_NAME_QMS_CHECKLIST_SUBMISSION_ENABLED, qmsChecklistSubmissionEnabled).apply();
    }

    /**
     * Persisted as a long under the app tracking key; 0 means none, both after load() with no key
     * and after remove().
     */
    private long idAppSession;

    public long getIdAppSession() {
        return idAppSession;
    }

    public void setIdAppSession(long idAppSession) {
        this.idAppSession = idAppSession;
        mPrefs.edit().putLong(SESSION_NAME_APP_TRACKING_ID, idAppSession).apply();
    }

    /**
     * The event list is held in memory only, and callers share the list reference passed to the
     * setter.
     */
    public List<RealtimeEventItem> getRealtimeEventItems() {
        return realtimeEventItems;
    }

    public void setRealtimeEventItems(List<RealtimeEventItem> realtimeEventItems) {
        this.realtimeEventItems = realtimeEventItems;
    }

    public boolean isImsTicketShowAll() {
        return imsTicketShowAll;
    }

    public void setImsTicketShowAll(boolean imsTicketShowAll) {
        this.imsTicketShowAll = imsTicketShowAll;
        mPrefs.edit().putBoolean(IMS_TICKET_SHOW_ALL, imsTicketShowAll).apply();
    }

    public String getNxoApiKey() {
        return nxoApiKey;
    }

    public void setNxoApiKey(String nxoApiKey) {
        this.nxoApiKey = nxoApiKey;
        mPrefs.edit().putString(SESSION_NAME_NXO_API_KEY, nxoApiKey).apply();
    }

    public Map<String, String> getTranslations() {
        return translations;
    }

    public void setTranslations(Map<String, String> translations) {
        this.translations = translations;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    /**
     * Keyed by drone PTID, with the same rule as geotrackMap: iteration must hold the map's lock.
     */
    private Map<String, Drone> drones = Collections.synchronizedMap(new HashMap<>());

    public JsonObject getSelectedLookup() {
        return selectedLookup;
    }

    public void setSelectedLookup(JsonObject selectedLookup) {
        this.selectedLookup = selectedLookup;
    }

    /**
     * Ignores drones without a PTID. A second drone with the same PTID replaces the first, and
     * DRONE_ONLINE is broadcast each time.
     */
    public void addDrone(Drone drone) {
        if (drone == null || drone.getPTID() == null) return;
        drones.put(drone.getPTID(), drone);
        Intent droneOnlineIntent = new Intent("com.ralrimex.gtacv3.DRONE_ONLINE");
        droneOnlineIntent.putExtra("PTID", drone.getPTID());
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(droneOnlineIntent);
    }

    /**
     * Removes by PTID and broadcasts DRONE_OFFLINE even when no drone with that PTID was stored.
     */
    public void removeDrone(Drone drone) {
        if (drone == null || drone.getPTID() == null) return;
        drones.remove(drone.getPTID());
        Intent droneOfflineIntent = new Intent("com.ralrimex.gtacv3.DRONE_OFFLINE");
        droneOfflineIntent.putExtra("PTID", drone.getPTID());
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(droneOfflineIntent);
    }

    /**
     * Returns a new list filled under the map lock, so callers can iterate or change it without
     * affecting the shared map.
     */
    public List<Drone> getDroneList(int idCustomer) {
        List<Drone> droneList = new ArrayList<>();
        Set<String> keys = drones.keySet();
        synchronized (drones) {
            for (String key : keys) {
                Drone drone = drones.get(key);
                if (drone != null) droneList.add(drone);
            }
        }
        return droneList;
    }

    public Drone getDrone(String PTID) {
        return drones.get(PTID);
    }

    /**
     * Empties the map without sending any DRONE_OFFLINE broadcasts.
     */
    public void clearDrones() {
        drones.clear();
    }

    public Location getUserLocation() {
        return userLocation;
    }

    public void setUserLocation(Location userLocation) {
        this.userLocation = userLocation;
    }

    /**
     * In-memory state only; it starts false on every process start and is not reset by remove().
     */
    public boolean isSyncProgress() {
        return syncProgress;
    }

    public void setSyncProgress(boolean syncProgress) {
        this.syncProgress = syncProgress;
    }

    public List<PhotoItem> getSelectedPhotoList() {
        return selectedPhotoList;
    }

    public void setSelectedPhotoList(List<PhotoItem> selectedPhotoList) {
        this.selectedPhotoList = selectedPhotoList;
    }

    private SiteEntity selectedAssetSite;

    public SiteEntity getSelectedAssetSite() {
        return selectedAssetSite;
    }

    public void setSelectedAssetSite(SiteEntity selectedAssetSite) {
        this.selectedAssetSite = selectedAssetSite;
    }

    private List<SelectableItem> selectableItems;

    public List<SelectableItem> getSelectableItems() {
        return selectableItems;
    }

    public void setSelectableItems(List<SelectableItem> selectableItems) {
        this.selectableItems = selectableItems;
    }

    private boolean isAsbuiltSyncying;

    public boolean isAsbuiltSyncying() {
        return isAsbuiltSyncying;
    }

    public void setAsbuiltSyncying(boolean asbuiltSyncying) {
        isAsbuiltSyncying = asbuiltSyncying;
    }

    private List<FormFieldImage> siteDocList;

    public List<FormFieldImage> getSiteDocList() {
        return siteDocList;
    }

    public void setSiteDocList(List<FormFieldImage> siteDocList) {
        this.siteDocList = siteDocList;
    }

    public TimeSheetEntry getSelectedTimeSheetEntry() {
        return selectedTimeSheetEntry;
    }

    public void setSelectedTimeSheetEntry(TimeSheetEntry selectedTimeSheetEntry) {
        this.selectedTimeSheetEntry = selectedTimeSheetEntry;
    }

    /**
     * The endpoint and URL fields from here down are set at runtime and never persisted, so they
     * are null until something sets them after each process start.
     */
    private String formViewerEndpoint;
    private String viewerEndpoint;
    private String endPoint;

    public String getEndPoint() {
        return endPoint;
    }

    public void setEndPoint(String endPoint) {
        this.endPoint = endPoint;
    }

    public String getViewerEndpoint() {
        return viewerEndpoint;
    }

    public void setViewerEndpoint(String viewerEndpoint) {
        this.viewerEndpoint = viewerEndpoint;
    }

    private String avatarEndpoint;

    public String getAvatarEndpoint() {
        return avatarEndpoint;
    }

    public void setAvatarEndpoint(String avatarEndpoint) {
        this.avatarEndpoint = avatarEndpoint;
    }

    public String getFormViewerEndpoint() {
        return formViewerEndpoint;
    }

    public void setFormViewerEndpoint(String formViewerEndpoint) {
        this.formViewerEndpoint = formViewerEndpoint;
    }

    private String versionName;

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    /**
     * Falls back to "en" when no language is loaded; otherwise returns the language's own system
     * code, which may itself be null.
     */
    public String getLanguageCode() {
        if (lang == null) return DEFAULT_LANG_CODE;
        return lang.getSysLanguageCode();
    }

    private String siteUrl;

    public String getSiteUrl() {
        return siteUrl;
    }

    public void setSiteUrl(String siteUrl) {
        this.siteUrl = siteUrl;
    }

    private String audioViewerEndpoint;

    public String getAudioViewerEndpoint() {
        return audioViewerEndpoint;
    }

    public void setAudioViewerEndpoint(String audioViewerEndpoint) {
        this.audioViewerEndpoint = audioViewerEndpoint;
    }

    private String videoViewerEndpoint;

    public String getVideoViewerEndpoint() {
        return videoViewerEndpoint;
    }

    public void setVideoViewerEndpoint(String videoViewerEndpoint) {
        this.videoViewerEndpoint = videoViewerEndpoint;
    }

    private String mapAvatarEndpoint;

    public String getMapAvatarEndpoint() {
        return mapAvatarEndpoint;
    }

    public void setMapAvatarEndpoint(String mapAvatarEndpoint) {
        this.mapAvatarEndpoint = mapAvatarEndpoint;
    }

    private String docUrl;

    public String getDocUrl() {
        return docUrl;
    }

    public void setDocUrl(String docUrl) {
        this.docUrl = docUrl;
    }

    private String fileServiceUrl;

    public String getFileServiceUrl() {
        return fileServiceUrl;
    }

    public void setFileServiceUrl(String fileServiceUrl) {
        this.fileServiceUrl = fileServiceUrl;
    }

    public boolean isGalleryOptionDisabled() {
        return isGalleryOptionDisabled;
    }

    public void setGalleryOptionDisabled(boolean galleryOptionDisabled) {
        isGalleryOptionDisabled = galleryOptionDisabled;
        mPrefs.edit().putBoolean(SESSION_NAME_GALLERY_OPTION_DISABLED, galleryOptionDisabled).apply();
    }

    /**
     * Returns true in every case, so callers see realtime as on whatever setRealtimeEnabled()
     * stored.
     */
    public boolean isRealtimeEnabled() {
        return true;
    }

    public void setRealtimeEnabled(boolean realtimeEnabled) {
        isRealtimeEnabled = realtimeEnabled;
        mPrefs.edit().putBoolean(SESSION_NAME_REALTIME_ENABLED, realtimeEnabled).apply();
    }

    /**
     * Returns true in every case, regardless of the stored location tracking flag.
     */
    public boolean isLocationTrackingEnabled() {
        return true;
    }

    public void setLocationTrackingEnabled(boolean locationTrackingEnabled) {
        isLocationTrackingEnabled = locationTrackingEnabled;
        mPrefs.edit().putBoolean(SESSION_NAME_LOCATION_TRACKING_ENABLED, locationTrackingEnabled).apply();
    }

    public boolean isAppEventTrackingEnabled() {
        return isAppEventTrackingEnabled;
    }

    public void setAppEventTrackingEnabled(boolean appEventTrackingEnabled) {
        isAppEventTrackingEnabled = appEventTrackingEnabled;
        mPrefs.edit().putBoolean(SESSION_NAME_APP_EVENT_TRACKING, appEventTrackingEnabled).apply();
    }

    public ProjectLocationAccess getCurrentCheckIn() {
        return currentCheckIn;
    }

    /**
     * Saves the check-in as JSON and posts it to checkinCheckoutLiveData. A null deletes the
     * stored key and returns before posting, so observers get no notification for a cleared
     * check-in.
     */
    public void setCurrentCheckIn(ProjectLocationAccess currentCheckIn) {
        this.currentCheckIn = currentCheckIn;
        if (currentCheckIn == null) {
            mPrefs.edit().remove(SESSION_NAME_CURRENT_CHECK_IN).apply();
            return;
        }
        mPrefs.edit().putString(SESSION_NAME_CURRENT_CHECK_IN, NXOGsonUtils.getInstance().toJson(currentCheckIn)).apply();
        // Runs only after the value has been saved, so an observer that reacts by reading the
        // prefs already sees the new check-in.
        updateCheckInOutLiveData(currentCheckIn);
    }

    public int getLocationAccessGeofenceDistance() {
        return locationAccessGeofenceDistance;
    }

    public void setLocationAccessGeofenceDistance(int locationAccessGeofenceDistance) {
        this.locationAccessGeofenceDistance = locationAccessGeofenceDistance;
        mPrefs.edit().putInt(SESSION_NAME_LOCATION_ACCESS_GEOFENCE_DISTANCE, locationAccessGeofenceDistance).apply();
    }

    /**
     * Counts as checked in only when an access value of exactly 1 is stored; any other value, or
     * no check-in at all, gives false.
     */
    public boolean isCheckedIn() {
        return currentCheckIn != null && currentCheckIn.getAccess() == 1;
    }

    /**
     * Adds a location match to the isCheckedIn() test: a check-in at location 7 answers true for 7
     * and false for 8.
     */
    public boolean isCheckedInForLocation(long idProjectLocation) {
        return currentCheckIn != null &&
                currentCheckIn.getAccess() == 1 &&
                currentCheckIn.getIdProjectLocation() == idProjectLocation;
    }

    /**
     * postValue() may be called from any thread; observers get the value later on the main thread,
     * and if several values are posted quickly only the last one is delivered.
     */
    public void updateCheckInOutLiveData(ProjectLocationAccess checkInOut) {
        checkinCheckoutLiveData.postValue(checkInOut);
    }

    /**
     * It is empty until the first post; load() does not fill it from the restored check-in.
     */
    private MutableLiveData<ProjectLocationAccess> checkinCheckoutLiveData = new MutableLiveData<>();

    public LiveData<ProjectLocationAccess> getCheckinCheckoutLiveData() {
        return checkinCheckoutLiveData;
    }

    public String getAppDateFormat() {
        return appDateFormat;
    }

    /**
     * Persisted as given; a null removes the key, so getAppDateFormat() returns null after the
     * next load().
     */
    public void setAppDateFormat(String appDateFormat) {
        this.appDateFormat = appDateFormat;
        mPrefs.edit().putString(SESSION_NAME_APP_DATE_FORMAT, appDateFormat).apply();
    }

    public String getAppDateTimeFormat() {
        return appDateTimeFormat;
    }

    public void setAppDateTimeFormat(String appDateTimeFormat) {
        this.appDateTimeFormat = appDateTimeFormat;
        mPrefs.edit().putString(SESSION_NAME_APP_DATE_TIME_FORMAT, appDateTimeFormat).apply();
    }

    public String getApiGWUrl() {
        return apiGWUrl;
    }

    public void setApiGWUrl(String apiGWUrl) {
        this.apiGWUrl = apiGWUrl;
        mPrefs.edit().putString(SESSION_NAME_API_GW_URL, apiGWUrl).apply();
    }

    public String getApiGWToken() {
        return apiGWToken;
    }

    public void setApiGWToken(String apiGWToken) {
        this.apiGWToken = apiGWToken;
        mPrefs.edit().putString(SESSION_NAME_API_GW_TOKEN, apiGWToken).apply();
    }

    /**
     * 900 when nothing has been stored. The number is stored and returned as given, with no time
     * conversion here.
     */
    public long getApiGWExpires() {
        return apiGWExpires;
    }

    public void setApiGWExpires(long apiGWExpires) {
        this.apiGWExpires = apiGWExpires;
        mPrefs.edit().putLong(SESSION_NAME_API_GW_EXPIRES_IN, apiGWExpires).apply();
    }

    public boolean isApiGWStatus() {
        return apiGWStatus;
    }

    public void setApiGWStatus(boolean apiGWStatus) {
        this.apiGWStatus = apiGWStatus;
        mPrefs.edit().putBoolean(SESSION_NAME_API_GW_STATUS, apiGWStatus).apply();
    }

    public String getApiGWTokenType() {
        return apiGWTokenType;
    }

    public void setApiGWTokenType(String apiGWTokenType) {
        this.apiGWTokenType = apiGWTokenType;
        mPrefs.edit().putString(SESSION_NAME_API_GW_TOKEN_TYPE, apiGWTokenType).apply();
    }

    /**
     * Declared here but reset by setDefaultValues() and read by load() along with the other flags.
     */
    private boolean qmsPhotoDeleteEnabled = false;

    public boolean isQmsPhotoDeleteEnabled() {
        return qmsPhotoDeleteEnabled;
    }

    public void setQmsPhotoDeleteEnabled(boolean qmsPhotoDeleteEnabled) {
        this.qmsPhotoDeleteEnabled = qmsPhotoDeleteEnabled;
        mPrefs.edit().putBoolean(SESSION_NAME_QMS_PHOTO_DELETE_ENABLED, qmsPhotoDeleteEnabled).apply();
    }

    public boolean isAssetOneDocumentReleaseEnabled() {
        return assetOneDocumentReleaseEnabled;
    }

    public void setAssetOneDocumentReleaseEnabled(boolean assetOneDocumentReleaseEnabled) {
        this.assetOneDocumentReleaseEnabled = assetOneDocumentReleaseEnabled;
        mPrefs.edit().putBoolean(SESSION_NAME_ASSETONE_DOCUMENT_RELEASE_ENABLED, assetOneDocumentReleaseEnabled).apply();
    }

    public boolean isQmsCheckInCheckOutEnabled() {
        return qmsCheckInCheckOutEnabled;
    }

    public void setQmsCheckInCheckOutEnabled(boolean qmsCheckInCheckOutEnabled) {
        this.qmsCheckInCheckOutEnabled = qmsCheckInCheckOutEnabled;
        mPrefs.edit().putBoolean(SESSION_NAME_QMS_CHECK_IN_CHECK_OUT_ENABLED, qmsCheckInCheckOutEnabled).apply();
    }

    public boolean isTicketFilterByProjectEnabled() {
        return ticketFilterByProjectEnabled;
    }

    public void setTicketFilterByProjectEnabled(boolean ticketFilterByProjectEnabled) {
        this.ticketFilterByProjectEnabled = ticketFilterByProjectEnabled;
        mPrefs.edit().putBoolean(SESSION_NAME_TICKET_FILTER_BY_PROJECT_ENABLED, ticketFilterByProjectEnabled).apply();
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    /**
     * A zero factor is replaced with 1 on read and kept in the field only, so a stored 0 reads
     * back as 1 while the prefs still hold 0.
     */
    public float getDistanceConvert() {
        if (distanceConvert == 0) distanceConvert = 1f;
        return distanceConvert;
    }

    public void setDistanceConvert(float distanceConvert) {
        this.distanceConvert = distanceConvert;
        mPrefs.edit().putFloat(SESSION_NAME_DISTANCE_CONVERT, distanceConvert).apply();
    }

    /**
     * Null or empty values both read back as "km".
     */
    public String getDistanceUnit() {
        return !TextUtils.isEmpty(distanceUnit) ? distanceUnit : DEFAULT_DISTANCE_UNIT;

    }

    /**
     * A null removes the stored key, and both load() and the getter then fall back to "km".
     */
    public void setDistanceUnit(String distanceUnit) {
        this.distanceUnit = distanceUnit;
        mPrefs.edit().putString(SESSION_NAME_DISTANCE_UNIT, distanceUnit).apply();
    }

    public boolean isTicketWorkflowAllAckDisabled() {
        return ticketWorkflowAllAckDisabled;
    }

    public void setTicketWorkflowAllAckDisabled(boolean ticketWorkflowAllAckDisabled) {
        this.ticketWorkflowAllAckDisabled = ticketWorkflowAllAckDisabled;
        mPrefs.edit().putBoolean(SESSION_NAME_WORK_FLOW_ACK_ALL_DISABLED, ticketWorkflowAllAckDisabled).apply();
    }


    public boolean isSubworkflowHiddenUntilParentClosed() {
        return isSubworkflowHiddenUntilParentClosed;
    }

    public void setSubworkflowHiddenUntilParentClosed(boolean subworkflowHiddenUntilParentClosed) {
        isSubworkflowHiddenUntilParentClosed = subworkflowHiddenUntilParentClosed;
        mPrefs.edit().putBoolean(SUBWORKFLOW_HIDDEN_UNTIL_PARENT_CLOSED, subworkflowHiddenUntilParentClosed).apply();
    }
}
