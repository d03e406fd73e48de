/*
 * Records app-usage events on a server in the background through WorkManager. Static start methods
 * check the session's tracking flag, pack an action string and its extras into Data, and enqueue a
 * one-time request that waits for a network connection. When the work runs, doWork reads the
 * action back and dispatches to one handler. That handler fills a parameter map with an event
 * category and a description and passes it to saveEvent for a synchronous Retrofit call. The
 * session action first posts to a separate endpoint and updates the stored session id, then posts
 * a logout event.
 */
package com.caltetor.core.workers.core;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSyntaxException;
import com.caltetor.core.ui.common.IMSDateTimePicker;
import com.caltetor.data.RetrofitErrorUtils;
import com.caltetor.data.remote.services.AppTrackingService;
import com.caltetor.data.session.SessionManager;
import com.caltetor.data.workers.factory.ChildWorkerFactory;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedFactory;
import dagger.assisted.AssistedInject;

import java.io.IOException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The only state besides the injected service is the input Data of a single request, which decides
 * what one run of doWork sends.
 */
public class AppTrackingWorker extends Worker {

    private static final String TAG = AppTrackingWorker.class.getSimpleName();
    private static final String NXO_EXTRA_ACTION = "NXO_EXTRA_ACTION";
    /**
     * Action values are prefixed with the class's simple name, so renaming the class changes these
     * strings. Requests already queued with the old values would then match no branch in doWork
     * and finish without sending anything.
     */
    private static final String ACTION_SAVE_SESSION = TAG + ".ACTION_SAVE_SESSION";
    private static final String ACTION_SAVE_EVENT_CLOCKIN_CLOCKOUT = TAG + ".ACTION_SAVE_EVENT_CLOCKIN_CLOCKOUT";
    private static final String ACTION_SAVE_EVENT_TIMESHEET_SUBMITTED = TAG + ".ACTION_SAVE_EVENT_TIMESHEET_SUBMITTED";
    private static final String ACTION_SAVE_EVENT_TIMESHEET_ENTRY = TAG + ".ACTION_SAVE_EVENT_TIMESHEET_ENTRY";
    private static final String ACTION_SAVE_EVENT_QMS_UPDATE = TAG + ".ACTION_SAVE_EVENT_QMS_UPDATE";
    private static final String ACTION_SAVE_EVENT_QMS_SUBMIT = TAG + ".ACTION_SAVE_EVENT_QMS_SUBMIT";
    private static final String ACTION_SAVE_EVENT_WORKFLOW_CLOSED = TAG + ".ACTION_SAVE_EVENT_WORKFLOW_CLOSED";
    private static final String ACTION_SAVE_EVENT_PHOTO_UPLOADED = TAG + ".ACTION_SAVE_EVENT_PHOTO_UPLOADED";

    /**
     * Extra keys are shared by the start methods that write Data and by doWork that reads it. Both
     * sides must use the same constant for a value to survive the round trip.
     */
    private static final String NXO_EXTRA_PTID = "NXO_EXTRA_PTID";
    private static final String NXO_EXTRA_FULLNAME = "NXO_EXTRA_FULLNAME";
    private static final String NXO_EXTRA_ID_SESSION = "NXO_EXTRA_ID_SESSION";
    private static final String NXO_EXTRA_CLOCKIN_CLOCKOUT_STATUS = "NXO_EXTRA_CLOCKIN_CLOCKOUT_STATUS";
    private static final String NXO_EXTRA_ID_QMS_CHECKLIST = "NXO_EXTRA_ID_QMS_CHECKLIST";
    private static final String NXO_EXTRA_QMS_CHECKLIST_NAME = "NXO_EXTRA_QMS_CHECKLIST_NAME";
    private static final String NXO_EXTRA_WORKFLOW_ITEM_NAME = "NXO_EXTRA_WORKFLOW_ITEM_NAME";


    public static final int JOB_ID = 2020;

    /**
     * Comes from the dependency graph rather than from WorkManager, and serves both the session
     * call and the event call.
     */
    AppTrackingService appTrackingService;

    /**
     * Context and WorkerParameters are assisted, so Factory passes them in at creation time, while
     * the graph injects the service.
     */
    @AssistedInject
    public AppTrackingWorker(
            @Assisted @NonNull Context context,
            @Assisted @NonNull WorkerParameters params,
            AppTrackingService appTrackingService
    ) {
        super(context, params);
        this.appTrackingService = appTrackingService;
    }


    /**
     * Every enqueued request carries these three tags, so they can be looked up or cancelled as a
     * group. The CONNECTED constraint holds the work until the device has network access, since
     * every handler makes an HTTP call.
     */
    public static OneTimeWorkRequest generateBaseRequest(Data data) {
        return new OneTimeWorkRequest.Builder(AppTrackingWorker.class)
                .addTag("BASE")
                .addTag("CORE")
                .addTag("APP_TRACKER")
                .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .setInputData(data)
                .build();
    }

    @NonNull
    @Override
    public Result doWork() {
        final Data data = getInputData();
        // If the action is missing or matches no constant, the work falls through every branch and
        // still reports success.
        final String action = data.getString(NXO_EXTRA_ACTION);
        if (ACTION_SAVE_SESSION.equals(action)) {
            // A missing long extra reads as 0 here. For the session id, that makes
            // handleActionSaveSession return without any request.
            handleActionSaveSession(
                    data.getString(NXO_EXTRA_PTID),
                    data.getString(NXO_EXTRA_FULLNAME),
                    data.getLong(NXO_EXTRA_ID_SESSION, 0)
            );
        } else if (ACTION_SAVE_EVENT_CLOCKIN_CLOCKOUT.equals(action)) {
            handleActionSaveEventClockin(
                    data.getString(NXO_EXTRA_PTID),
                    data.getString(NXO_EXTRA_FULLNAME),
                    data.getString(NXO_EXTRA_CLOCKIN_CLOCKOUT_STATUS)
            );
        } else if (ACTION_SAVE_EVENT_TIMESHEET_SUBMITTED.equals(action)) {
            handleActionSaveEventTimesheetSubmitted(
                    data.getString(NXO_EXTRA_PTID),
                    data.getString(NXO_EXTRA_FULLNAME)
            );
        } else if (ACTION_SAVE_EVENT_TIMESHEET_ENTRY.equals(action)) {
            handleActionSaveEventTimesheetManualEntry(
                    data.getString(NXO_EXTRA_PTID),
                    data.getString(NXO_EXTRA_FULLNAME)
            );
        } else if (ACTION_SAVE_EVENT_QMS_UPDATE.equals(action)) {
            handleActionSaveEventQMSUpdate(
                    data.getString(NXO_EXTRA_PTID),
                    data.getString(NXO_EXTRA_FULLNAME),
                    data.getLong(NXO_EXTRA_ID_QMS_CHECKLIST, 0)
            );
        } else if (ACTION_SAVE_EVENT_QMS_SUBMIT.equals(action)) {
            handleActionSaveEventQMSSubmit(
                    data.getString(NXO_EXTRA_PTID),
                    data.getString(NXO_EXTRA_FULLNAME),
                    data.getString(NXO_EXTRA_QMS_CHECKLIST_NAME),
                    data.getLong(NXO_EXTRA_ID_QMS_CHECKLIST, 0)
            );
        } else if (ACTION_SAVE_EVENT_WORKFLOW_CLOSED.equals(action)) {
            handleActionSaveEventCloseWorkflowItem(
                    data.getString(NXO_EXTRA_PTID),
                    data.getString(NXO_EXTRA_FULLNAME),
                    data.getString(NXO_EXTRA_WORKFLOW_ITEM_NAME)
            );
        }
        // Success is returned even when a request failed, because the handlers log and swallow
        // their errors. This worker never asks WorkManager to retry.
        return Result.success();
    }

    /**
     * Runs on the caller's thread and only enqueues; the network call happens later in doWork. The
     * tracking flag is read now, at enqueue time, so when it is off nothing is queued.
     */
    public static void startActionSaveSession(
            WorkManager workManager,
            String PTID,
            String fullName,
            long idSession
    ) {
        Log.e(TAG, "startActionSaveSession: " );
        if (!SessionManager.getInstance().isAppEventTrackingEnabled()) return;
        Log.e(TAG, "startActionSaveSession: isAppEventTrackingEnabled: " + SessionManager.getInstance().isAppEventTrackingEnabled());
        final Data.Builder builder = new Data.Builder();
        builder.putString(NXO_EXTRA_ACTION, ACTION_SAVE_SESSION);
        builder.putString(NXO_EXTRA_PTID, PTID);
        builder.putString(NXO_EXTRA_FULLNAME, fullName);
        builder.putLong(NXO_EXTRA_ID_SESSION, idSession);

        workManager.enqueue(generateBaseRequest(builder.build()));
    }

    /**
     * Follows the same gate, pack and enqueue pattern as startActionSaveSession. The status string
     * is later copied into the event description unchanged.
     */
    private static void startActionSaveEventClockinCLockout(
            WorkManager workManager,
            String PTID,
            String fullName,
            String status
    ) {
        if (!SessionManager.getInstance().isAppEventTrackingEnabled()) return;
        final Data.Builder builder = new Data.Builder();
        builder.putString(NXO_EXTRA_ACTION, ACTION_SAVE_EVENT_CLOCKIN_CLOCKOUT);
        builder.putString(NXO_EXTRA_PTID, PTID);
        builder.putString(NXO_EXTRA_FULLNAME, fullName);
        builder.putString(NXO_EXTRA_CLOCKIN_CLOCKOUT_STATUS, status);

        workManager.enqueue(generateBaseRequest(builder.build()));
    }

    /**
     * Stores only the action, PTID and name, which are the only values the timesheet-submitted
     * branch of doWork reads.
     */
    private static void startActionSaveEventTimeSheetSubmit(
            WorkManager workManager,
            String PTID,
            String fullName
    ) {
        if (!SessionManager.getInstance().isAppEventTrackingEnabled()) return;
        final Data.Builder builder = new Data.Builder();
        builder.putString(NXO_EXTRA_ACTION, ACTION_SAVE_EVENT_TIMESHEET_SUBMITTED);
        builder.putString(NXO_EXTRA_PTID, PTID);
        builder.putString(NXO_EXTRA_FULLNAME, fullName);

        workManager.enqueue(generateBaseRequest(builder.build()));
    }

    private static void startActionSaveEventTimeSheetEntry(
            WorkManager workManager,
            String PTID,
            String fullName
    ) {
        if (!SessionManager.getInstance().isAppEventTrackingEnabled()) return;
        final Data.Builder builder = new Data.Builder();
        builder.putString(NXO_EXTRA_ACTION, ACTION_SAVE_EVENT_TIMESHEET_ENTRY);
        builder.putString(NXO_EXTRA_PTID, PTID);
        builder.putString(NXO_EXTRA_FULLNAME, fullName);

        workManager.enqueue(generateBaseRequest(builder.build()));
    }

    /**
     * The checklist id is stored as a long. If it were absent, doWork would read 0 and send "0" as
     * id_qms_checklist.
     */
    private static void startActionSaveEventQmsUpdate(
            WorkManager workManager,
            String PTID,
            String fullName,
            long idQMSChecklist
    ) {
        if (!SessionManager.getInstance().isAppEventTrackingEnabled()) return;
        final Data.Builder builder = new Data.Builder();
        builder.putString(NXO_EXTRA_ACTION, ACTION_SAVE_EVENT_QMS_UPDATE);
        builder.putString(NXO_EXTRA_PTID, PTID);
        builder.putString(NXO_EXTRA_FULLNAME, fullName);
        builder.putLong(NXO_EXTRA_ID_QMS_CHECKLIST, idQMSChecklist);

        workManager.enqueue(generateBaseRequest(builder.build()));
    }

    /**
     * Writes both the checklist name and the id, matching the four values the QMS submit branch of
     * doWork reads back.
     */
    private static void startActionSaveEventQmsSubmit(
            WorkManager workManager,
            String PTID,
            String fullName,
            String qmsChecklistName,
            long idQMSChecklist
    ) {
        if (!SessionManager.getInstance().isAppEventTrackingEnabled()) return;
        final Data.Builder builder = new Data.Builder();
        builder.putString(NXO_EXTRA_ACTION, ACTION_SAVE_EVENT_QMS_SUBMIT);
        builder.putString(NXO_EXTRA_PTID, PTID);
        builder.putString(NXO_EXTRA_FULLNAME, fullName);
        builder.putString(NXO_EXTRA_QMS_CHECKLIST_NAME, qmsChecklistName);
        builder.putLong(NXO_EXTRA_ID_QMS_CHECKLIST, idQMSChecklist);

        workManager.enqueue(generateBaseRequest(builder.build()));
    }

    private static void startActionSaveEventWorkflowClosed(
            WorkManager workManager,
            String PTID,
            String fullName,
            String workflowName
    ) {
        if (!SessionManager.getInstance().isAppEventTrackingEnabled()) return;
        final Data.Builder builder = new Data.Builder();
        builder.putString(NXO_EXTRA_ACTION, ACTION_SAVE_EVENT_WORKFLOW_CLOSED);
        builder.putString(NXO_EXTRA_PTID, PTID);
        builder.putString(NXO_EXTRA_FULLNAME, fullName);
        builder.putString(NXO_EXTRA_WORKFLOW_ITEM_NAME, workflowName);

        workManager.enqueue(generateBaseRequest(builder.build()));
    }


    /**
     * Requires a positive session id and returns before building anything for 0 or less. For a
     * positive id it sends the OS name, OS release, app version when available, PTID, end time and
     * id. It then calls handleActionSaveEventLogout whether the request succeeded, returned an
     * error or threw IOException.
     */
    private void handleActionSaveSession(
            String PTID,
            String fullName,
            long idSession
    ) {
        if (idSession <= 0) return;
        Map<String, String> params = new HashMap<>();
        params.put("mobile_os_name", "Android");
        params.put("mobile_os_version", Build.VERSION.RELEASE);
        if (SessionManager.getInstance() != null) {
            params.put("mobile_app_version", SessionManager.getInstance().getVersionName());
        }
        params.put("PTID", PTID);
        if (idSession > 0) {
            // Example: idSession 42 yields mobile_app_session_ended_at set to the current time as
            // formatted by IMSDateTimePicker, and id_sys_mobile_app_sessions set to "42".
            params.put("mobile_app_session_ended_at", IMSDateTimePicker.formatDateTime(Calendar.getInstance()));
            params.put("id_sys_mobile_app_sessions", String.valueOf(idSession));
        } else {
            params.put("mobile_app_session_started_at", IMSDateTimePicker.formatDateTime(Calendar.getInstance()));
        }
        Log.e(TAG, "handleActionSaveSession: " + params);

        final Call<JsonObject> objectCall = appTrackingService.saveAppSession(params);
        try {
            // execute() blocks until the response arrives. This is acceptable because
            // Worker.doWork runs on a background thread supplied by WorkManager.
            final Response<JsonObject> response = objectCall.execute();
            if (response.isSuccessful()) {
                Log.e(TAG, "handleActionSaveSession: success");
                if (idSession <= 0) {
                    final JsonObject body = response.body();
                    if (body != null) {
                        final JsonObject data = body.getAsJsonObject("data");
                        if (data != null) {
                            final JsonPrimitive primitive = data.getAsJsonPrimitive("id_sys_mobile_app_sessions");
                            if (primitive != null) {
                                final long idSysMobileAppSessions = primitive.getAsLong();
                                if (idSysMobileAppSessions > 0) {
                                    if (SessionManager.getInstance() != null){
                                        SessionManager.getInstance().setIdAppSession(idSysMobileAppSessions);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // The stored id is cleared before the logout event is sent, so saveEvent then
                    // finds 0 and leaves out id_sys_mobile_app_sessions. If the session call
                    // failed, the stored id stays, and the logout event carries it when it is
                    // positive.
                    if (SessionManager.getInstance() != null){
                        SessionManager.getInstance().setIdAppSession(0);
                    }
                }
            } else {
                // A non-2xx response is only logged, and the stored session id is left untouched.
                Log.e(TAG, "handleActionSaveSession: error: " + RetrofitErrorUtils.getError(response));
            }
        } catch (IOException e) {
            // A network failure is swallowed, so the logout event below is still attempted.
            e.printStackTrace();
        }
        if (idSession > 0) {
            handleActionSaveEventLogout(
                    PTID,
                    fullName
            );
        } else {
            handleActionSaveEventLogin(
                    PTID,
                    fullName
            );
        }
    }

    /**
     * Sends category id 1 with the full name followed by " Logged in". A null name becomes the
     * text "null" in the description.
     */
    private void handleActionSaveEventLogin(
            String PTID,
            String fullName
    ) {

        Map<String, String> params = new HashMap<>();
        params.put("id_sys_mobile_app_event_category", String.valueOf(1));
        params.put("mobile_app_event_description", fullName + " Logged in");

        saveEvent(PTID, params);
    }

    /**
     * Sends category id 9 with a "Logged out" description. handleActionSaveSession calls this
     * after its session-end request.
     */
    private void handleActionSaveEventLogout(
            String PTID,
            String fullName
    ) {
        Map<String, String> params = new HashMap<>();
        params.put("id_sys_mobile_app_event_category", String.valueOf(9));
        params.put("mobile_app_event_description", fullName + " Logged out");

        saveEvent(PTID, params);
    }

    /**
     * The status is appended unchanged. For example, name "A B" and status "S" give "A B
     * Clockin/Clocout as S".
     */
    private void handleActionSaveEventClockin(
            String PTID,
            String fullName,
            String status
    ) {
        Map<String, String> params = new HashMap<>();
        params.put("id_sys_mobile_app_event_category", String.valueOf(5));
        params.put("mobile_app_event_description", fullName + "  Clockin/Clocout as " + status);

        saveEvent(PTID, params);
    }

    private void handleActionSaveEventTimesheetSubmitted(
            String PTID,
            String fullName
    ) {
        Map<String, String> params = new HashMap<>();
        params.put("id_sys_mobile_app_event_category", String.valueOf(6));
        params.put("mobile_app_event_description", fullName + "  Submitted timesheet");

        saveEvent(PTID, params);
    }

    private void handleActionSaveEventTimesheetManualEntry(
            String PTID,
            String fullName
    ) {
        Map<String, String> params = new HashMap<>();
        params.put("id_sys_mobile_app_event_category", String.valueOf(7));
        params.put("mobile_app_event_description", fullName + "  updated time entry");

        saveEvent(PTID, params);
    }

    /**
     * Sends the checklist id as its own field alongside category id 3. The long becomes a decimal
     * string, and it is "0" if the extra was missing from the input.
     */
    private void handleActionSaveEventQMSUpdate(
            String PTID,
            String fullName,
            long idQmsChecklist
    ) {
        Map<String, String> params = new HashMap<>();
        params.put("id_sys_mobile_app_event_category", String.valueOf(3));
        params.put("id_qms_checklist", String.valueOf(idQmsChecklist));
        params.put("mobile_app_event_description", fullName + "  Updated QMS Item");

        saveEvent(PTID, params);
    }

    /**
     * Unlike the update event, the description also names the checklist. A null name is appended
     * as the text "null".
     */
    private void handleActionSaveEventQMSSubmit(
            String PTID,
            String fullName,
            String qmsChecklistName,
            long idQmsChecklist
    ) {
        Map<String, String> params = new HashMap<>();
        params.put("id_sys_mobile_app_event_category", String.valueOf(2));
        params.put("id_qms_checklist", String.valueOf(idQmsChecklist));
        params.put("mobile_app_event_description", fullName + "  Submitted checklist - " + qmsChecklistName);

        saveEvent(PTID, params);
    }

    /**
     * Sends category id 4 and appends the workflow item name to the description.
     */
    private void handleActionSaveEventCloseWorkflowItem(
            String PTID,
            String fullName,
            String workflowName
    ) {
        Map<String, String> params = new HashMap<>();
        params.put("id_sys_mobile_app_event_category", String.valueOf(4));
        params.put("mobile_app_event_description", fullName + "  Closed Worklfow Item - " + workflowName);

        saveEvent(PTID, params);
    }

    /**
     * Common sender for every event. It adds the current time, the last known location when
     * SessionManager has one, the PTID, and the stored session id only when it is positive, then
     * posts the map synchronously. It changes the caller's map, which is why each handler builds a
     * fresh HashMap.
     */
    private void saveEvent(String PTID, Map<String, String> params) {
        params.put("mobile_app_event_updated_at", IMSDateTimePicker.formatDateTime(Calendar.getInstance()));
        if (SessionManager.getInstance() != null && SessionManager.getInstance().getLocation() != null) {
            params.put("mobile_app_event_latitude", String.valueOf(SessionManager.getInstance().getLocation().getLatitude()));
            params.put("mobile_app_event_longitude", String.valueOf(SessionManager.getInstance().getLocation().getLongitude()));
        }
        params.put("PTID", PTID);
        // A stored id of 0 or less, including right after a successful session end, leaves the
        // event without a session link.
        if (SessionManager.getInstance().getIdAppSession() > 0) {
            params.put("id_sys_mobile_app_sessions", String.valueOf(SessionManager.getInstance().getIdAppSession()));
        }

        Log.e(TAG, "saveEvent: " + params);
        final Call<JsonObject> objectCall = appTrackingService.saveAppEvent(params);
        try {
            final Response<JsonObject> response = objectCall.execute();
            if (response.isSuccessful()) {
                Log.e(TAG, "saveEvent: success");
            } else {
                Log.e(TAG, "saveEvent: failed: " + RetrofitErrorUtils.getError(response));
            }
        } catch (IOException | JsonSyntaxException e) {
            // An IOException or JsonSyntaxException from the call is printed and dropped, and the
            // event is not resent.
            e.printStackTrace();
        }
    }

    /**
     * Builds the worker from the Context and WorkerParameters that WorkManager supplies;
     * AppTrackingWorker_Factory_Impl implements it by delegating.
     */
    @AssistedFactory
    public interface Factory extends ChildWorkerFactory<AppTrackingWorker> {
    }
}
