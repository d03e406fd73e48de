/*
 * Records app sessions and user activity events on the server from a background job queue. Callers
 * use the static start methods. Each one returns early when app event tracking is disabled in
 * SessionManager; otherwise it packs its arguments into an Intent with its own action and enqueues
 * it under one shared job ID. onHandleWork matches the action and calls a private handler, which
 * builds a map of string parameters and sends it synchronously through the injected
 * AppTrackingService. The session handler stores or clears the session id in SessionManager and
 * then records a login or logout event, and saveEvent attaches that stored id to each event while
 * it is positive.
 */
package com.caltetor.core.services.tracker;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.JobIntentService;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.caltetor.core.ui.common.IMSDateTimePicker;
import com.caltetor.data.RetrofitErrorUtils;
import com.caltetor.data.remote.services.AppTrackingService;
import com.caltetor.data.session.SessionManager;

import dagger.android.AndroidInjection;

import java.io.IOException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class AppTrackingJobIntentService extends JobIntentService {
    /**
     * Filled by AndroidInjection in onCreate and null until then; every handler sends its request
     * through it.
     */
    @Inject
    AppTrackingService appTrackingService;

    private static final String TAG = AppTrackingJobIntentService.class.getSimpleName();

    /**
     * The system creates the service through this public no-argument constructor, so it must stay.
     */
    public AppTrackingJobIntentService() {
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate and so before any work is dispatched, which
        // guarantees appTrackingService is set by the time a handler sends a request.
        AndroidInjection.inject(this);
        super.onCreate();
    }

    /**
     * Every start method enqueues under this one ID, and JobIntentService expects the same ID for
     * all work aimed at the same service class.
     */
    public static final int JOB_ID = 2020;

    // Save new App Session
    private static final String ACTION_SAVE_SESSION = TAG + ".ACTION_SAVE_SESSION";
    // Save new clockin/clockout record
    private static final String ACTION_SAVE_EVENT_CLOCKIN_CLOCKOUT = TAG + ".ACTION_SAVE_EVENT_CLOCKIN_CLOCKOUT";
    // Save new timesheet record as submitted
    private static final String ACTION_SAVE_EVENT_TIMESHEET_SUBMITTED = TAG + ".ACTION_SAVE_EVENT_TIMESHEET_SUBMITTED";
    // Save new timesheet record as manual entry
    private static final String ACTION_SAVE_EVENT_TIMESHEET_ENTRY = TAG + ".ACTION_SAVE_EVENT_TIMESHEET_ENTRY";
    // Save QMS Checklist updated as event
    private static final String ACTION_SAVE_EVENT_QMS_UPDATE = TAG + ".ACTION_SAVE_EVENT_QMS_UPDATE";
    // Save QMS Checklist submitted as event
    private static final String ACTION_SAVE_EVENT_QMS_SUBMIT = TAG + ".ACTION_SAVE_EVENT_QMS_SUBMIT";
    // Save closed workflow item as event
    private static final String ACTION_SAVE_EVENT_WORKFLOW_CLOSED = TAG + ".ACTION_SAVE_EVENT_WORKFLOW_CLOSED";
    // Save photo upload as event
    private static final String ACTION_SAVE_EVENT_PHOTO_UPLOADED = TAG + ".ACTION_SAVE_EVENT_PHOTO_UPLOADED";

    /**
     * Extra keys are shared by the start methods that write them and by onHandleWork that reads
     * them. Renaming one side only makes the read return null for strings or 0 for longs.
     */
    private static final String NXO_EXTRA_ID_SESSION = "NXO_EXTRA_ID_SESSION";

    private static final String NXO_EXTRA_PTID = "NXO_EXTRA_PTID";
    private static final String NXO_EXTRA_FULLNAME = "NXO_EXTRA_FULLNAME";
    private static final String NXO_EXTRA_CLOCKIN_CLOCKOUT_STATUS = "NXO_EXTRA_CLOCKIN_CLOCKOUT_STATUS";
    private static final String NXO_EXTRA_QMS_CHECKLIST_NAME = "NXO_EXTRA_QMS_CHECKLIST_NAME";
    private static final String NXO_EXTRA_ID_QMS_CHECKLIST = "NXO_EXTRA_ID_QMS_CHECKLIST";
    private static final String NXO_EXTRA_WORKFLOW_ITEM_NAME = "NXO_EXTRA_WORKFLOW_ITEM_NAME";

    /**
     * Runs on JobIntentService's background worker thread, one queued intent at a time, which is
     * why the handlers can block on call.execute().
     */
    @Override
    protected void onHandleWork(Intent intent) {
        if (intent != null) {
            // An action that matches none of the branches below is dropped without any logging.
            final String action = intent.getAction();
            if (ACTION_SAVE_SESSION.equals(action)) {
                // A missing session id reads as 0, which the handler treats as starting a new
                // session.
                handleActionSaveSession(
                        intent.getStringExtra(NXO_EXTRA_PTID),
                        intent.getStringExtra(NXO_EXTRA_FULLNAME),
                        intent.getLongExtra(NXO_EXTRA_ID_SESSION, 0));
            } else if (ACTION_SAVE_EVENT_CLOCKIN_CLOCKOUT.equals(action)) {
                handleActionSaveEventClockin(
                        intent.getStringExtra(NXO_EXTRA_PTID),
                        intent.getStringExtra(NXO_EXTRA_FULLNAME),
                        intent.getStringExtra(NXO_EXTRA_CLOCKIN_CLOCKOUT_STATUS));
            } else if (ACTION_SAVE_EVENT_TIMESHEET_SUBMITTED.equals(action)) {
                handleActionSaveEventTimesheetSubmitted(
                        intent.getStringExtra(NXO_EXTRA_PTID),
                        intent.getStringExtra(NXO_EXTRA_FULLNAME));
            } else if (ACTION_SAVE_EVENT_TIMESHEET_ENTRY.equals(action)) {
                handleActionSaveEventTimesheetManualEntry(
                        intent.getStringExtra(NXO_EXTRA_PTID),
                        intent.getStringExtra(NXO_EXTRA_FULLNAME));
            } else if (ACTION_SAVE_EVENT_QMS_UPDATE.equals(action)) {
                // The QMS update passes only the checklist id and no name; a missing id reaches
                // the server as "0".
                handleActionSaveEventQMSUpdate(
                        intent.getStringExtra(NXO_EXTRA_PTID),
                        intent.getStringExtra(NXO_EXTRA_FULLNAME),
                        intent.getLongExtra(NXO_EXTRA_ID_QMS_CHECKLIST, 0));
            } else if (ACTION_SAVE_EVENT_QMS_SUBMIT.equals(action)) {
                handleActionSaveEventQMSSubmit(
                        intent.getStringExtra(NXO_EXTRA_PTID),
                        intent.getStringExtra(NXO_EXTRA_FULLNAME),
                        intent.getStringExtra(NXO_EXTRA_QMS_CHECKLIST_NAME),
                        intent.getLongExtra(NXO_EXTRA_ID_QMS_CHECKLIST, 0));
            } else if (ACTION_SAVE_EVENT_WORKFLOW_CLOSED.equals(action)) {
                // A missing workflow name is read as null and ends up as the text "null" in the
                // description.
                handleActionSaveEventCloseWorkflowItem(
                        intent.getStringExtra(NXO_EXTRA_PTID),
                        intent.getStringExtra(NXO_EXTRA_FULLNAME),
                        intent.getStringExtra(NXO_EXTRA_WORKFLOW_ITEM_NAME));
            }
        }
    }

    /**
     * Passing idSession 0 opens a new session, and a positive id closes that session. The tracking
     * flag is checked only here, at enqueue time, so work already queued before tracking is turned
     * off still runs.
     */
    public static void startActionSaveSession(Context context, String PTID, String fullname, long idSession) {
        if (!SessionManager.getInstance().isAppEventTrackingEnabled()) {
            return;
        }
        Intent intent = new Intent(context, AppTrackingJobIntentService.class);
        intent.setAction(ACTION_SAVE_SESSION);
        intent.putExtra(NXO_EXTRA_PTID, PTID);
        intent.putExtra(NXO_EXTRA_FULLNAME, fullname);
        intent.putExtra(NXO_EXTRA_ID_SESSION, idSession);
        // enqueueWork only schedules the intent; the request itself is made later in onHandleWork
        // on the worker thread.
        enqueueWork(context, AppTrackingJobIntentService.class, JOB_ID, intent);
    }

    /**
     * status is copied verbatim into the event description on the server side.
     */
    public static void startActionSaveEventClockinCLockout(Context context, String PTID, String fullname, String status) {
        if (!SessionManager.getInstance().isAppEventTrackingEnabled()) {
            return;
        }
        Intent intent = new Intent(context, AppTrackingJobIntentService.class);
        intent.setAction(ACTION_SAVE_EVENT_CLOCKIN_CLOCKOUT);
        intent.putExtra(NXO_EXTRA_PTID, PTID);
        intent.putExtra(NXO_EXTRA_FULLNAME, fullname);
        intent.putExtra(NXO_EXTRA_CLOCKIN_CLOCKOUT_STATUS, status);
        enqueueWork(context, AppTrackingJobIntentService.class, JOB_ID, intent);
    }

    public static void startActionSaveEventTimeSheetSubmit(Context context, String PTID, String fullname) {
        if (!SessionManager.getInstance().isAppEventTrackingEnabled()) {
            return;
        }
        Intent intent = new Intent(context, AppTrackingJobIntentService.class);
        intent.setAction(ACTION_SAVE_EVENT_TIMESHEET_SUBMITTED);
        intent.putExtra(NXO_EXTRA_PTID, PTID);
        intent.putExtra(NXO_EXTRA_FULLNAME, fullname);
        enqueueWork(context, AppTrackingJobIntentService.class, JOB_ID, intent);
    }

    public static void startActionSaveEventTimeSheetEntry(Context context, String PTID, String fullname) {
        if (!SessionManager.getInstance().isAppEventTrackingEnabled()) {
            return;
        }
        Intent intent = new Intent(context, AppTrackingJobIntentService.class);
        intent.setAction(ACTION_SAVE_EVENT_TIMESHEET_ENTRY);
        intent.putExtra(NXO_EXTRA_PTID, PTID);
        intent.putExtra(NXO_EXTRA_FULLNAME, fullname);
        enqueueWork(context, AppTrackingJobIntentService.class, JOB_ID, intent);
    }

    public static void startActionSaveEventQmsUpdate(Context context, String PTID, String fullname, long idQmsChecklist) {
        if (!SessionManager.getInstance().isAppEventTrackingEnabled()) {
            return;
        }
        Intent intent = new Intent(context, AppTrackingJobIntentService.class);
        intent.setAction(ACTION_SAVE_EVENT_QMS_UPDATE);
        intent.putExtra(NXO_EXTRA_PTID, PTID);
        intent.putExtra(NXO_EXTRA_FULLNAME, fullname);
        intent.putExtra(NXO_EXTRA_ID_QMS_CHECKLIST, idQmsChecklist);
        enqueueWork(context, AppTrackingJobIntentService.class, JOB_ID, intent);
    }

    public static void startActionSaveEventQmsSubmit(Context context, String PTID, String fullname, String checklistName,
                                                     long idQmsChecklist) {
        if (!SessionManager.getInstance().isAppEventTrackingEnabled()) {
            return;
        }
        Intent intent = new Intent(context, AppTrackingJobIntentService.class);
        intent.setAction(ACTION_SAVE_EVENT_QMS_SUBMIT);
        intent.putExtra(NXO_EXTRA_PTID, PTID);
        intent.putExtra(NXO_EXTRA_FULLNAME, fullname);
        intent.putExtra(NXO_EXTRA_QMS_CHECKLIST_NAME, checklistName);
        intent.putExtra(NXO_EXTRA_ID_QMS_CHECKLIST, idQmsChecklist);
        enqueueWork(context, AppTrackingJobIntentService.class, JOB_ID, intent);
    }

    public static void startActionSaveEventWorkflowClosed(Context context, String PTID, String fullname,
                                                          String workflowName) {
        if (!SessionManager.getInstance().isAppEventTrackingEnabled()) {
            return;
        }
        Intent intent = new Intent(context, AppTrackingJobIntentService.class);
        intent.setAction(ACTION_SAVE_EVENT_WORKFLOW_CLOSED);
        intent.putExtra(NXO_EXTRA_PTID, PTID);
        intent.putExtra(NXO_EXTRA_FULLNAME, fullname);
        intent.putExtra(NXO_EXTRA_WORKFLOW_ITEM_NAME, workflowName);
        enqueueWork(context, AppTrackingJobIntentService.class, JOB_ID, intent);
    }

    /**
     * Sends a session start or end record and updates the stored session id from the result. It
     * then records a matching login or logout event even if the session request failed.
     */
    private void handleActionSaveSession(String PTID, String fullname, long idSession) {
        Map<String, String> params = new HashMap<>();
        params.put("mobile_os_name", "Android");
        params.put("mobile_os_version", Build.VERSION.RELEASE);
        if (SessionManager.getInstance() != null) {
            params.put("mobile_app_version", SessionManager.getInstance().getVersionName());
        }
        params.put("PTID", PTID);

        // Example: idSession 0 sends mobile_app_session_started_at only, while idSession 42 sends
        // mobile_app_session_ended_at plus id_sys_mobile_app_sessions "42".
        if (idSession > 0) {
            params.put("mobile_app_session_ended_at", IMSDateTimePicker.formatDateTime(Calendar.getInstance()));
            params.put("id_sys_mobile_app_sessions", String.valueOf(idSession));
        } else {
            params.put("mobile_app_session_started_at", IMSDateTimePicker.formatDateTime(Calendar.getInstance()));
        }

        // The full parameter map is logged, including PTID.
        Log.e(TAG, "handleActionSaveSession: " + params);

        // execute() blocks this worker thread until a response arrives or an IOException is
        // thrown.
        Call<JsonObject> call = appTrackingService.saveAppSession(params);
        try {
            Response<JsonObject> response = call.execute();
            if (response.isSuccessful()) {
                Log.e(TAG, "handleActionSaveSession: success");
                // A successful close resets the stored id to 0, so the logout event sent
                // afterwards by saveEvent carries no session id. If the close failed, the old id
                // stays stored and is attached to that event.
                if (idSession > 0) {
                    if (SessionManager.getInstance() != null) {
                        SessionManager.getInstance().setIdAppSession(0);
                    }
                } else {
                    // For a new session the id is read from data.id_sys_mobile_app_sessions in the
                    // response body. A missing body, data object or field leaves the stored id
                    // unchanged.
                    JsonObject object = response.body();
                    if (object != null) {
                        JsonObject objectData = object.getAsJsonObject("data");
                        if (objectData != null) {
                            JsonPrimitive idSessionNewPrim = objectData.getAsJsonPrimitive("id_sys_mobile_app_sessions");
                            if (idSessionNewPrim != null) {
                                long idSessionNew = idSessionNewPrim.getAsLong();
                                // Only a positive id is stored, since saveEvent treats 0 or less
                                // as no open session.
                                if (idSessionNew > 0) {
                                    if (SessionManager.getInstance() != null) {
                                        SessionManager.getInstance().setIdAppSession(idSessionNew);
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // A non-success response is only logged; the stored id is left as it was and no
                // retry is scheduled.
                String errorData = RetrofitErrorUtils.getError(response);
                Log.e(TAG, "handleActionSaveSession: error: " + errorData);
            }
        } catch (IOException e) {
            // Network failures are printed and swallowed so that the login or logout event below
            // is still attempted.
            e.printStackTrace();
        }

        // Runs after the session request whatever its outcome. When a new session's id was stored,
        // it is already present for the login event that follows.
        if (idSession > 0) {
            handleActionSaveEventLogout(PTID, fullname);
        } else {
            handleActionSaveEventLogin(PTID, fullname);
        }
    }

    /**
     * Each event handler fills only the category and description (plus any extra id). saveEvent
     * adds the fields that all events share.
     */
    private void handleActionSaveEventLogin(String PTID, String fullname) {
        Map<String, String> params = new HashMap<>();
        // Category values go in as strings because the whole request is a map of string
        // parameters.
        params.put("id_sys_mobile_app_event_category", String.valueOf(1));
        // A null fullname becomes the text "null" through string concatenation.
        params.put("mobile_app_event_description", fullname + " Logged in");

        saveEvent(PTID, params);
    }

    private void handleActionSaveEventLogout(String PTID, String fullname) {
        Map<String, String> params = new HashMap<>();
        params.put("id_sys_mobile_app_event_category", String.valueOf(9));
        params.put("mobile_app_event_description", fullname + " Logged out");

        saveEvent(PTID, params);
    }

    private void handleActionSaveEventClockin(String PTID, String fullname, String status) {
        Map<String, String> params = new HashMap<>();
        params.put("id_sys_mobile_app_event_category", String.valueOf(5));
        // The description joins fullname and status with two spaces between them.
        params.put("mobile_app_event_description", fullname + "  Clockin/Clocout as " + status);

        saveEvent(PTID, params);
    }

    private void handleActionSaveEventTimesheetSubmitted(String PTID, String fullname) {
        Map<String, String> params = new HashMap<>();
        params.put("id_sys_mobile_app_event_category", String.valueOf(6));
        params.put("mobile_app_event_description", fullname + "  Submitted timesheet");

        saveEvent(PTID, params);
    }

    private void handleActionSaveEventTimesheetManualEntry(String PTID, String fullname) {
        Map<String, String> params = new HashMap<>();
        params.put("id_sys_mobile_app_event_category", String.valueOf(7));
        params.put("mobile_app_event_description", fullname + "  updated time entry");

        saveEvent(PTID, params);
    }

    /**
     * The checklist id is sent as its own field as well as being implied by the description text.
     */
    private void handleActionSaveEventQMSUpdate(String PTID, String fullname, long idQMSChecklist) {
        Map<String, String> params = new HashMap<>();
        params.put("id_sys_mobile_app_event_category", String.valueOf(3));
        params.put("id_qms_checklist", String.valueOf(idQMSChecklist));
        params.put("mobile_app_event_description", fullname + "  Updated QMS Item");

        saveEvent(PTID, params);
    }

    /**
     * Like the update handler, this sends id_qms_checklist separately; checklistName appears only
     * inside the description.
     */
    private void handleActionSaveEventQMSSubmit(String PTID, String fullname, String checklistName, long idQMSChecklist) {
        Map<String, String> params = new HashMap<>();
        params.put("id_sys_mobile_app_event_category", String.valueOf(2));
        params.put("id_qms_checklist", String.valueOf(idQMSChecklist));
        params.put("mobile_app_event_description", fullname + "  Submitted checklist - " + checklistName);

        saveEvent(PTID, params);
    }

    private void handleActionSaveEventCloseWorkflowItem(String PTID, String fullname, String workflowName) {
        Map<String, String> params = new HashMap<>();
        params.put("id_sys_mobile_app_event_category", String.valueOf(4));
        params.put("mobile_app_event_description", fullname + "  Closed Worklfow Item - " + workflowName);

        saveEvent(PTID, params);
    }

    /**
     * Completes any handler's map with a timestamp, an optional location and the session id, then
     * posts it. Keys set here overwrite any same-named keys the caller already added.
     */
    private void saveEvent(String PTID, Map<String, String> params) {
        // The timestamp is taken when the worker handles the intent, not when the start method
        // enqueued it, so a delayed job records the later time.
        params.put("mobile_app_event_updated_at", IMSDateTimePicker.formatDateTime(Calendar.getInstance()));
        // Latitude and longitude are added only when SessionManager holds a location; otherwise
        // the event goes out without them.
        if (SessionManager.getInstance() != null && SessionManager.getInstance().getLocation() != null) {
            params.put("mobile_app_event_latitude", String.valueOf(SessionManager.getInstance().getLocation().getLatitude()));
            params.put("mobile_app_event_longitude", String.valueOf(SessionManager.getInstance().getLocation().getLongitude()));
        }
        params.put("PTID", PTID);

        // The session id is read at send time, so it reflects whatever the session handler stored
        // or cleared just before this call.
        if (SessionManager.getInstance().getIdAppSession() > 0) {
            params.put("id_sys_mobile_app_sessions", String.valueOf(SessionManager.getInstance().getIdAppSession()));
        }

        Log.e(TAG, "saveEvent: " + params);

        // This call is synchronous like the session request. A failure is logged or printed, and
        // the event is not resent.
        Call<JsonObject> call = appTrackingService.saveAppEvent(params);
        try {
            Response<JsonObject> response = call.execute();
            if (response.isSuccessful()) {
                Log.e(TAG, "saveEvent: success");
            } else {
                String errorData = RetrofitErrorUtils.getError(response);
                Log.e(TAG, "saveEvent: failed: " + errorData);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
