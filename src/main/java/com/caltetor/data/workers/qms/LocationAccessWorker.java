/*
 * Sends one check-in or check-out for a project location to QMSRepository and, on success, stores
 * the returned access record as the session's current check-in. generateWork packs a
 * ProjectLocationAccess into the request's input data, and doWork reads the same keys back, so the
 * two must stay in step. enqueue appends requests to a unique chain named after the current user's
 * PTID, and getWorkInfo observes that same chain; both need SessionManager to already hold a user.
 */
package com.caltetor.data.workers.qms;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.gson.JsonObject;
import com.caltetor.data.Resource;
import com.caltetor.data.Status;
import com.caltetor.data.local.computed.projectone.ProjectLocationAccess;
import com.caltetor.data.repository.projectone.QMSRepository;
import com.caltetor.data.session.SessionManager;
import com.caltetor.data.utils.NXOGsonUtils;
import com.caltetor.data.workers.factory.ChildWorkerFactory;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedFactory;
import dagger.assisted.AssistedInject;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public class LocationAccessWorker extends Worker {
    public static final String INPUT_DATA_KEY_ID_PROJECT_LOCATION = "id_project_location";
    public static final String INPUT_DATA_KEY_PTID = "PTID";
    public static final String INPUT_DATA_KEY_ACCESS = "access";
    public static final String INPUT_DATA_KEY_LAST_UPDATED = "last_updated";
    public static final String INPUT_DATA_KEY_LATITUDE = "latitude";
    public static final String INPUT_DATA_KEY_LONGITUDE = "longitude";
    public static final String INPUT_DATA_KEY_COMMENT = "comment";
    private static final String TAG = "LocationAccessWorker";
    private static final String WORK_NAME_SUFFIX = "_CHECK_IN_OR_OUT";
    private final QMSRepository qmsRepository;

    @AssistedInject
    public LocationAccessWorker(@Assisted @NonNull Context appContext,
                                @Assisted @NonNull WorkerParameters params,
                                QMSRepository qmsRepository) {
        super(appContext, params);
        this.qmsRepository = qmsRepository;
    }

    @NonNull
    @Override
    public Result doWork() {
        Log.e(TAG, "doWork: ");
        Log.e(TAG, "doWork: data: " + getInputData().toString());
        Log.e(TAG, "doWork: Timezone: " + getTimeZone());

        // Missing numeric keys default to 0 and missing strings come back as null; the time zone
        // is read from the device when the work runs, not when it was enqueued.
        Resource<JsonObject> response = qmsRepository.checkInOrOut(getInputData().getLong(INPUT_DATA_KEY_ID_PROJECT_LOCATION, 0),
                getInputData().getInt(INPUT_DATA_KEY_ACCESS, 0),
                getInputData().getString(INPUT_DATA_KEY_PTID),
                getInputData().getString(INPUT_DATA_KEY_LAST_UPDATED),
                getInputData().getString(INPUT_DATA_KEY_LATITUDE),
                getInputData().getString(INPUT_DATA_KEY_LONGITUDE),
                getTimeZone(),
                getInputData().getString(INPUT_DATA_KEY_COMMENT));

        if (response.status != Status.SUCCESS) {
            Log.e(TAG, "doWork: error api: "+response.message);
            // getRunAttemptCount is 0 on the first run, so runs 0 and 1 retry and the third run
            // gives up. It then still reports success, carrying the error under the key message,
            // so work appended after it in the same unique chain is not held back by a failed
            // predecessor.
            if (getRunAttemptCount() < 2) {
                return Result.retry();
            } else {
                return Result.success(new Data.Builder().putString("message", response.message).build());
            }
        } else {
            if (response.data != null) {
                try {
                    // Any parsing problem here, including a data member that is not an object, is
                    // swallowed, and the work still ends in success.
                    JsonObject jsonObject = response.data.getAsJsonObject("data");
                    if (jsonObject != null) {
                        // The object is written back to a JSON string and read with the shared
                        // Gson instance to map it onto ProjectLocationAccess.
                        ProjectLocationAccess projectLocationAccess = NXOGsonUtils.getInstance().fromJson(NXOGsonUtils.getInstance().toJson(jsonObject), ProjectLocationAccess.class);
                        if (projectLocationAccess != null) {
                            // The worker may run in a process where the session was never set up,
                            // so it is initialised and loaded before being written to.
                            if (SessionManager.getInstance() == null) {
                                SessionManager.initialize(getApplicationContext()).load();
                            }
                            SessionManager.getInstance().setCurrentCheckIn(projectLocationAccess);
                        }
                    }
                } catch (Exception e) {
                }
            }
        }

        Log.e(TAG, "doWork: SUCCESS");
        return Result.success();
    }

    /**
     * Returns the default zone's ID as a string, for example Asia/Kolkata.
     */
    private String getTimeZone() {
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        TimeZone tz = calendar.getTimeZone();
        return tz.getID();
    }

    /**
     * The PTID entry is filled from getLastUpdatedBy. The request runs only with a network
     * connection and carries the CHECK_IN_OR_OUT tag, so it can also be found by tag.
     */
    public static OneTimeWorkRequest generateWork(ProjectLocationAccess projectLocationAccess) {
        return new OneTimeWorkRequest.Builder(LocationAccessWorker.class)
                .addTag("CHECK_IN_OR_OUT")
                .setConstraints(new Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build())
                .setInputData(new Data.Builder()
                        .putLong(INPUT_DATA_KEY_ID_PROJECT_LOCATION, projectLocationAccess.getIdProjectLocation())
                        .putString(INPUT_DATA_KEY_PTID, projectLocationAccess.getLastUpdatedBy())
                        .putInt(INPUT_DATA_KEY_ACCESS, projectLocationAccess.getAccess())
                        .putString(INPUT_DATA_KEY_LAST_UPDATED, projectLocationAccess.getLastUpdated())
                        .putString(INPUT_DATA_KEY_LATITUDE, projectLocationAccess.getLatitude())
                        .putString(INPUT_DATA_KEY_LONGITUDE, projectLocationAccess.getLongitude())
                        .putString(INPUT_DATA_KEY_COMMENT, projectLocationAccess.getComment())
                        .build())
                .build();
    }

    /**
     * Assisted factory through which the worker gets WorkManager's context and parameters while
     * QMSRepository is injected; LocationAccessWorker_Factory_Impl implements it.
     */
    @AssistedFactory
    public interface Factory extends ChildWorkerFactory<LocationAccessWorker> {
    }

    /**
     * With PTID 42 the unique name is 42_CHECK_IN_OR_OUT. APPEND queues the new request behind any
     * unfinished work under that name, so check-ins run one at a time in enqueue order.
     */
    public static void enqueue(Context context, OneTimeWorkRequest oneTimeWorkRequest) {
        WorkManager.getInstance(context)
                .enqueueUniqueWork(SessionManager.getInstance().getUser().getPTID() + WORK_NAME_SUFFIX,
                        ExistingWorkPolicy.APPEND, oneTimeWorkRequest);
    }

    /**
     * Uses the same unique name as enqueue, so the LiveData lists every request in the current
     * user's chain.
     */
    public static LiveData<List<WorkInfo>> getWorkInfo(Context context) {
        return WorkManager.getInstance(context)
                .getWorkInfosForUniqueWorkLiveData(SessionManager.getInstance().getUser().getPTID() + WORK_NAME_SUFFIX);
    }
}
