/*
 * Runs fire-and-forget server requests from a started service. Static start methods pack arguments
 * into an Intent with an action string, and onStartCommand uses that action to pick a handler.
 * Each handler builds a field map or JSON payload and enqueues it on the injected CallService or
 * TicketService. Every enqueued call is held in pendingTasks until its callback fires, and the
 * service stops itself once that list is empty. Results are only logged and nothing goes back to
 * the starter. Extras are read back under the same keys the start methods wrote, so both sides
 * must change together.
 */
package com.ralrimex.taskone.services;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LifecycleService;

import com.caltetor.data.remote.model.taskone.CallResponse;
import com.caltetor.data.remote.model.taskone.LiveStreamResponse;
import com.caltetor.data.remote.services.taskone.CallService;
import com.caltetor.data.remote.services.taskone.TicketService;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExecutorService extends LifecycleService {

    /**
     * Android creates services through a public no-argument constructor. The dependencies arrive
     * afterwards through field injection in onCreate.
     */
    public ExecutorService() {
    }

    /**
     * Package-private so ExecutorService_MembersInjector can assign it directly. It stays null
     * until onCreate runs the injection.
     */
    @Inject
    CallService callService;
    @Inject
    TicketService ticketService;

    public static final String TAG = ExecutorService.class.getSimpleName();

    /**
     * Each start method sets one of these actions, and onStartCommand compares the incoming action
     * against them to choose a handler.
     */
    private static final String ACTION_CALL_HANGUP = "com.ralrimex.gtacv3.services.action.ACTION_CALL_HANGUP";
    private static final String ACTION_LIVE_STREAM = "com.ralrimex.gtacv3.services.action.ACTION_LIVE_STREAM";
    private static final String ACTION_ARCHIVE = "com.ralrimex.gtacv3.services.action.ACTION_ARCHIVE";
    private static final String ACTION_CALL_LOG = "com.ralrimex.gtacv3.services.action.ACTION_CALL_LOG";

    private static final String EXTRA_PARAM_CALLER_ID = "com.ralrimex.gtacv3.services.extra.EXTRA_PARAM_CALLER_ID";
    private static final String EXTRA_PARAM_RECIPIENT_ID = "com.ralrimex.gtacv3.services.extra.EXTRA_PARAM_RECIPIENT_ID";

    /**
     * Some extra keys are shared between actions. PARAM_ARCHIVE_TYPE_ID carries both the hangup
     * call type id and the archive ID, PARAM_CALL_ARCHIVE_TYPE serves both hangup and call log,
     * and USER_FIRSTNAME and USER_LASTNAME serve both hangup and archive.
     */
    private static final String PARAM_CALL_ARCHIVE_TYPE = "com.ralrimex.gtacv3.services.action.PARAM_CALL_ARCHIVE_TYPE";
    private static final String PARAM_ARCHIVE_TYPE_ID = "com.ralrimex.gtacv3.services.action.PARAM_ARCHIVE_TYPE_ID";
    private static final String PARAM_CALL_CATEGORY = "com.ralrimex.gtacv3.services.action.PARAM_CALL_CATEGORY";
    private static final String USER_FIRSTNAME = "com.ralrimex.gtacv3.services.action.USER_FIRSTNAME";
    private static final String USER_LASTNAME = "com.ralrimex.gtacv3.services.action.USER_LASTNAME";
    private static final String PARAM_CALL_OPENTOK_SESSION = "com.ralrimex.gtacv3.services.extra.PARAM_CALL_OPENTOK_SESSION";
    private static final String EXTRA_PARAM_LIVE_STREAM_ACTION = "com.ralrimex.gtacv3.services.action.EXTRA_PARAM_LIVE_STREAM_ACTION";
    private static final String EXTRA_PARAM_SENDER_ID = "com.ralrimex.gtacv3.services.action.EXTRA_PARAM_SENDER_ID";
    private static final String EXTRA_PARAM_LIVE_STREAM_ARCHIVE_ID = "com.ralrimex.gtacv3.services.action.EXTRA_PARAM_LIVE_STREAM_ARCHIVE_ID";
    private static final String EXTRA_PARAM_SENDER_NAME = "com.ralrimex.gtacv3.services.action.EXTRA_PARAM_SENDER_NAME";


    private static final String PARAM_ID_ARCHIVE = "com.ralrimex.gtacv3.services.action.PARAM_ID_ARCHIVE";
    private static final String PARAM_ARCHIVE_TYPE = "com.ralrimex.gtacv3.services.action.PARAM_ARCHIVE_TYPE";
    private static final String PARAM_PARTICIPANTS = "com.ralrimex.gtacv3.services.action.PARAM_PARTICIPANTS";
    private static final String EXTRA_PARAM_ID_TICKET = "com.ralrimex.gtacv3.services.action.EXTRA_PARAM_ID_TICKET";

    private static final String PARAM_CALL_LOG_TYPE = "com.ralrimex.gtacv3.services.extra.PARAM_CALL_LOG_TYPE";
    private static final String PARAM_CALL_LOG_TO_USER_TYPE = "com.ralrimex.gtacv3.services.extra.PARAM_CALL_LOG_TO_USER_TYPE";
    private static final String PARAM_CALL_LOG_FROM_USER_TYPE = "com.ralrimex.gtacv3.services.extra.PARAM_CALL_LOG_FROM_USER_TYPE";
    private static final String PARAM_CALL_LOG_TO_USER_ID = "com.ralrimex.gtacv3.services.extra.PARAM_CALL_LOG_TO_USER_ID";
    private static final String PARAM_CALL_LOG_FROM_USER_ID = "com.ralrimex.gtacv3.services.extra.PARAM_CALL_LOG_FROM_USER_ID";

    /**
     * Holds calls that have been enqueued but not yet answered. Handlers add to it and callbacks
     * remove from it, and the list becoming empty is what stops the service.
     */
    private List<Call> pendingTasks = new ArrayList<>();

    @Override
    public void onCreate() {
        Log.e(TAG, "onCreate: ");
        // Injection runs before super.onCreate so that callService and ticketService are set
        // before any start command is dispatched.
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The superclass runs first so LifecycleService sees the start. Its return value, which
        // decides restart behaviour, is passed back unchanged.
        final int result = super.onStartCommand(intent, flags, startId);

        // A null intent, or an action that matches none of the four, runs no handler. Such a
        // command adds nothing to pendingTasks and does not by itself lead to stopSelf. Missing
        // int extras are read as 0 and missing string extras as null.
        if (intent != null) {
            final String action = intent.getAction();
            if (ACTION_CALL_HANGUP.equals(action)) {
                handleActionCallHangup(intent.getStringExtra(EXTRA_PARAM_CALLER_ID), intent.getStringExtra(EXTRA_PARAM_RECIPIENT_ID), intent.getIntExtra(PARAM_CALL_CATEGORY, 0), intent.getIntExtra(PARAM_CALL_ARCHIVE_TYPE, 0), intent.getIntExtra(PARAM_ARCHIVE_TYPE_ID, 0), intent.getStringExtra(USER_FIRSTNAME), intent.getStringExtra(USER_LASTNAME), intent.getStringExtra(PARAM_CALL_OPENTOK_SESSION));
            } else if (ACTION_LIVE_STREAM.equals(action)) {
                handleActionAlertLiveStream(intent.getStringExtra(EXTRA_PARAM_ID_TICKET), intent.getStringExtra(EXTRA_PARAM_SENDER_ID), intent.getStringExtra(EXTRA_PARAM_SENDER_NAME), intent.getStringExtra(EXTRA_PARAM_LIVE_STREAM_ACTION), intent.getStringExtra(EXTRA_PARAM_LIVE_STREAM_ARCHIVE_ID));
            } else if (ACTION_ARCHIVE.equalsIgnoreCase(action)) {
                handleActionArchive(intent.getStringExtra(PARAM_ID_ARCHIVE), intent.getIntExtra(PARAM_ARCHIVE_TYPE, 0), intent.getIntExtra(PARAM_ARCHIVE_TYPE_ID, 0), intent.getStringExtra(PARAM_PARTICIPANTS), intent.getStringExtra(USER_FIRSTNAME), intent.getStringExtra(USER_LASTNAME));
            } else if (ACTION_CALL_LOG.equals(action)) {
                handleActionCallLog(intent.getIntExtra(PARAM_CALL_ARCHIVE_TYPE, 0), intent.getStringExtra(PARAM_CALL_OPENTOK_SESSION), intent.getIntExtra(PARAM_CALL_LOG_TYPE, 0), intent.getIntExtra(PARAM_CALL_LOG_TO_USER_TYPE, 0), intent.getIntExtra(PARAM_CALL_LOG_FROM_USER_TYPE, 0), intent.getStringExtra(PARAM_CALL_LOG_TO_USER_ID), intent.getStringExtra(PARAM_CALL_LOG_FROM_USER_ID));
            }
        }
        return result;
    }


    private void handleActionArchive(String idArchive, int type, int ticketID, String participants, String USER_FIRSTNAME, String USER_LASTNAME) {
        Map<String, String> paramsMap = new HashMap<>();
        // Empty or null names become "", so the firstname and lastname keys are always present.
        // For example, a null first name and the last name "B" send firstname "" and lastname "B".
        if (TextUtils.isEmpty(USER_FIRSTNAME)) {
            paramsMap.put("firstname", "");
        } else {
            paramsMap.put("firstname", USER_FIRSTNAME);
        }

        if (TextUtils.isEmpty(USER_LASTNAME)) {
            paramsMap.put("lastname", "");
        } else {
            paramsMap.put("lastname", USER_LASTNAME);
        }


        // The four archive fields travel as one JSON string under "data". With idArchive "a1",
        // type 2, ticketID 5 and participants "p", data holds those four keys with the values
        // "a1", 2, 5 and "p". A null idArchive or participants drops that key, because
        // JSONObject.put removes a name that is mapped to null.
        JSONObject object = new JSONObject();
        try {
            object.put("id_taskone_opentok_archive", idArchive);
            object.put("taskone_opentok_archive_type", type);
            object.put("taskone_opentok_archive_type_id", ticketID);
            object.put("taskone_opentok_archive_participants", participants);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The put calls only throw for a null name or a non-finite number, and neither can occur
        // here, so "data" is always filled.
        paramsMap.put("data", object.toString());

        Call<CallResponse> call = callService.archive(paramsMap);
        // The call is tracked before it is enqueued, so its callback always finds an entry to
        // remove.
        pendingTasks.add(call);
        call.enqueue(new Callback<CallResponse>() {
            @Override
            public void onResponse(Call<CallResponse> call, Response<CallResponse> response) {
                Log.e(TAG, "onResponse: archive");
                if (response.isSuccessful()) {
                    Log.e(TAG, "onResponse: archive success");
                }
                // A success and an HTTP error both end the task; only the log line differs.
                removePendingTask(call);
            }

            @Override
            public void onFailure(Call<CallResponse> call, Throwable t) {
                removePendingTask(call);
            }
        });
    }

    /**
     * Starts this service to perform action call hangup with the given parameters.
     */
    public static void startActionCallHangup(Context context, String callerId, String recipientId, int callCategory, int callArchiveType, int callTypeID, String firstname, String lastname, String CallOpentokSessionId) {
        Intent intent = new Intent(context, ExecutorService.class);
        intent.setAction(ACTION_CALL_HANGUP);
        intent.putExtra(EXTRA_PARAM_CALLER_ID, callerId);
        intent.putExtra(EXTRA_PARAM_RECIPIENT_ID, recipientId);
        intent.putExtra(EXTRA_PARAM_RECIPIENT_ID, recipientId);
        // Numeric values are stored as int extras and read back with a default of 0, so an absent
        // value and an explicit 0 look the same to the handler.
        intent.putExtra(PARAM_CALL_CATEGORY, callCategory);
        intent.putExtra(PARAM_CALL_ARCHIVE_TYPE, callArchiveType);
        intent.putExtra(PARAM_ARCHIVE_TYPE_ID, callTypeID);
        intent.putExtra(USER_FIRSTNAME, firstname);
        intent.putExtra(USER_LASTNAME, lastname);
        intent.putExtra(PARAM_CALL_OPENTOK_SESSION, CallOpentokSessionId);
        context.startService(intent);
    }

    /**
     * Handle action call hangup with the provided parameters.
     */
    private void handleActionCallHangup(String callerId, String recipientId, int callCategory, int callArchiveType, int callTypeID, String USER_FIRSTNAME, String USER_LASTNAME, String CallOpentokSessionId) {
        Map<String, String> paramsMap = new HashMap<>();

        // Every value is sent as a string. A category of 3, a type of 1 and an id of 42 go out as
        // "3", "1" and "42". The caller, recipient and session ids pass through as given,
        // including null, which HashMap accepts.
        paramsMap.put("caller_id", callerId);
        paramsMap.put("recipient_id", recipientId);
        paramsMap.put("category", String.valueOf(callCategory));
        paramsMap.put("type", String.valueOf(callArchiveType));
        paramsMap.put("id", String.valueOf(callTypeID));
        paramsMap.put("opentok_session_id", CallOpentokSessionId);

        // Names follow the same rule as the archive request: a null or empty name becomes "", so
        // both keys are always sent.
        if (!TextUtils.isEmpty(USER_FIRSTNAME)) {
            paramsMap.put("firstname", USER_FIRSTNAME);
        }else {
            paramsMap.put("firstname", "");
        }

        if (!TextUtils.isEmpty(USER_LASTNAME)) {
            paramsMap.put("lastname", USER_LASTNAME);
        }else {
            paramsMap.put("lastname", "");
        }


        Call<CallResponse> call = callService.hangup(paramsMap);

        pendingTasks.add(call);

        call.enqueue(new Callback<CallResponse>() {
            @Override
            public void onResponse(Call<CallResponse> call, Response<CallResponse> response) {
                if (response.isSuccessful()) {
                    Log.e(TAG, "onResponse: call ended");
                }
                // The task ends on any response, whether it succeeded or not.
                removePendingTask(call);
            }

            @Override
            public void onFailure(Call<CallResponse> call, Throwable t) {
                Log.e(TAG, "onFailure: call ended failed" + t.getMessage());
                removePendingTask(call);
            }
        });
    }

    // Stops the service once no request is left in flight.
    private void removePendingTask(Call call) {
        // The call is removed by equals on the Call that the callback received. stopSelf() is
        // given no start id, so the service stops whenever the list empties, regardless of which
        // commands it has received.
        pendingTasks.remove(call);
        if (pendingTasks.size() <= 0)
            stopSelf();
    }


    /**
     * archiveId is added only when it is non-empty, so both "" and null reach the handler as null.
     */
    public static void startActionLiveStream(Context context, String ticketId, String senderId, String senderName, String action, String archiveId) {
        Intent intent = new Intent(context, ExecutorService.class);
        intent.setAction(ACTION_LIVE_STREAM);
        intent.putExtra(EXTRA_PARAM_ID_TICKET, ticketId);
        intent.putExtra(EXTRA_PARAM_SENDER_ID, senderId);
        intent.putExtra(EXTRA_PARAM_SENDER_NAME, senderName);
        intent.putExtra(EXTRA_PARAM_LIVE_STREAM_ACTION, action);
        if (!TextUtils.isEmpty(archiveId))
            intent.putExtra(EXTRA_PARAM_LIVE_STREAM_ARCHIVE_ID, archiveId);

        context.startService(intent);
    }

    /**
     * The archive type goes under PARAM_ARCHIVE_TYPE, which only handleActionArchive reads. The
     * numeric ID goes under the shared PARAM_ARCHIVE_TYPE_ID key.
     */
    public static void startActionArchiveCall(Context context, String archivedId, int type, int ID, String participants, String firstName, String lastName) {
        Intent intent = new Intent(context, ExecutorService.class);
        intent.setAction(ACTION_ARCHIVE);
        intent.putExtra(PARAM_ID_ARCHIVE, archivedId);
        intent.putExtra(PARAM_ARCHIVE_TYPE, type);
        intent.putExtra(PARAM_ARCHIVE_TYPE_ID, ID);
        intent.putExtra(PARAM_PARTICIPANTS, participants);
        intent.putExtra(USER_FIRSTNAME, firstName);
        intent.putExtra(USER_LASTNAME, lastName);

        context.startService(intent);
    }

    private void handleActionAlertLiveStream(String ticketID, String senderId, String senderName, String action, String archiveId) {
        Log.e(TAG, "handleActionAlertLiveStream: ");
        // When TicketService is missing, the command ends without enqueuing anything, so it
        // neither adds to pendingTasks nor triggers stopSelf.
        if (ticketService == null) {
            Log.e(TAG, "handleActionAlertLiveStream: ticket service null");
            return;
        }
        Map<String, String> mapParam = new HashMap<>();
        mapParam.put("id_ticket", ticketID);
        mapParam.put("sender_id", senderId);
        mapParam.put("sender_name", senderName);
        mapParam.put("action", action);
        // id_archive is sent only when archiveId has a value. For example, archiveId "a9" adds
        // id_archive "a9", while null or "" leaves the key out.
        if (!TextUtils.isEmpty(archiveId))
            mapParam.put("id_archive", archiveId);
        final Call<LiveStreamResponse> call = ticketService.liveStream(mapParam);
        pendingTasks.add(call);
        call.enqueue(new Callback<LiveStreamResponse>() {
            @Override
            public void onResponse(Call<LiveStreamResponse> call, Response<LiveStreamResponse> response) {
                if (response.isSuccessful()) {
                    Log.e(TAG, "onResponse: livetream response");
                } else {
                    Log.e(TAG, "onResponse: failed");
                }
                removePendingTask(call);
            }

            @Override
            public void onFailure(Call<LiveStreamResponse> call, Throwable t) {
                Log.e(TAG, "onFailure: call ended failed" + t.getMessage());
                removePendingTask(call);
            }
        });
    }


    /**
     * Carries both ends of a call-log entry: a user type and id for each side, plus the session id
     * and the archive type id.
     */
    public static void startActionCallLog(Context context, int archivedTypeId, String callOpenTokId, int callLogType, int callLogToType, int callLogFromType, String callLogToId, String callLogFromId) {
        Intent intent = new Intent(context, ExecutorService.class);
        intent.setAction(ACTION_CALL_LOG);
        intent.putExtra(PARAM_CALL_ARCHIVE_TYPE, archivedTypeId);
        intent.putExtra(PARAM_CALL_OPENTOK_SESSION, callOpenTokId);
        intent.putExtra(PARAM_CALL_LOG_TYPE, callLogType);
        intent.putExtra(PARAM_CALL_LOG_TO_USER_TYPE, callLogToType);
        intent.putExtra(PARAM_CALL_LOG_FROM_USER_TYPE, callLogFromType);
        intent.putExtra(PARAM_CALL_LOG_TO_USER_ID, callLogToId);
        intent.putExtra(PARAM_CALL_LOG_FROM_USER_ID, callLogFromId);
        context.startService(intent);
    }

    private void handleActionCallLog(int archivedTypeId, String callOpenTokId, int callLogType, int callLogToType, int callLogFromType, String callLogToId, String callLogFromId) {
        // The log goes to the server as a single JSON string argument rather than a field map.
        // Null string ids are left out of it, because JSONObject.put drops null values.
        JSONObject mRequestData = new JSONObject();
        try {
            mRequestData.put("id_taskone_opentok_archive_type", archivedTypeId);
            mRequestData.put("call_log_opentok_session", callOpenTokId);
            mRequestData.put("call_log_type", callLogType);
            mRequestData.put("call_log_to_user_type", callLogToType);
            mRequestData.put("call_log_to_user_id", callLogToId);
            mRequestData.put("call_log_from_user_type", callLogFromType);
            mRequestData.put("call_log_from_user_id", callLogFromId);
            Log.e(TAG, "handleActionCallLog: " + mRequestData.toString());

            // The enqueue sits inside the try block, so if the JSON could not be built, no request
            // would be sent and no task would be added.
            final Call<CallResponse> callResponse = callService.log(mRequestData.toString());
            pendingTasks.add(callResponse);
            callResponse.enqueue(new Callback<CallResponse>() {
                @Override
                public void onResponse(Call<CallResponse> call, Response<CallResponse> response) {
                    Log.e(TAG, "handleActionCallLog onResponse: ");
                    if (response.isSuccessful()) {
                        Log.e(TAG, "handleActionCallLog onResponse: success");
                    }
                    // Every outcome, including an unsuccessful response, removes the task so that
                    // the service can stop.
                    removePendingTask(call);
                }

                @Override
                public void onFailure(Call<CallResponse> call, Throwable t) {
                    removePendingTask(call);
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
