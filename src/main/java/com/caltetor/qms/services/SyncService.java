/*
 * Pushes three local queues to the server from a foreground service: checklist updates, photo
 * uploads and acknowledgements. startActionSyncQMS starts the service with its action.
 * onStartCommand puts up the notification, and handleActionSyncQms reads all three queues on a
 * background thread and then fires one asynchronous call per entry. Each callback lowers its
 * queue's counter, records the entry in a sent list on success and calls removeFromTasks. Once all
 * three counters reach zero and the call list is empty, tasksChecker runs cleanup, which deletes
 * the sent entries and then calls stopSyncService to report the end and stop the service.
 */
package com.caltetor.qms.services;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.caltetor.core.utils.ConnectivityUtils;
import com.caltetor.data.local.computed.projectone.QMSUpdateChecklist;
import com.caltetor.data.local.computed.projectone.QMSUpdateDetail;
import com.caltetor.data.local.computed.projectone.SyncData;
import com.caltetor.data.local.dao.projectone.QMSDao;
import com.caltetor.data.local.entity.projectone.PhotoUpdate;
import com.caltetor.data.local.entity.projectone.QMSAutoCheckEntity;
import com.caltetor.data.local.entity.projectone.QMSChecklistEntity;
import com.caltetor.data.local.entity.projectone.QMSDetailsEntity;
import com.caltetor.data.local.entity.projectone.QMSUpdateEntity;
import com.caltetor.data.remote.model.BaseResponse;
import com.caltetor.data.remote.model.ErrorResponse;
import com.caltetor.data.remote.model.projectone.QMSPhotoResponse;
import com.caltetor.data.remote.services.projectone.QMSService;
import com.caltetor.data.session.SessionManager;
import com.caltetor.data.translation.TranslationUtils;
import com.caltetor.data.utils.NXOGsonUtils;
import com.caltetor.data.utils.NotificationUtils;
import com.caltetor.qms.R;

import dagger.android.AndroidInjection;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Foreground service that pushes locally queued QMS checklist updates, photos and acknowledgements
 * to the server, then clears the entries the server took once every request has finished.
 */
public class SyncService extends Service {
    private static final String TAG = SyncService.class.getSimpleName();

    /**
     * Id under which startForeground shows the progress notification.
     */
    public static final int foregroundNotificationId = 10111;
    /**
     * The action onStartCommand requires; it is built from the canonical class name, so it carries
     * the package path. startActionSyncQMS sets it, and an intent without it starts no sync.
     */
    private static final String ACTION_QMS_SYNC = SyncService.class.getCanonicalName() + ".ACTION_QMS_SYNC";

    /**
     * Set by SyncService_MembersInjector during AndroidInjection.inject in onCreate; used for the
     * upload, checklist, punchlist and acknowledgement calls.
     */
    @Inject
    QMSService qmsService;

    /**
     * Injected the same way; it reads the three queues, saves returned photos, updates
     * acknowledged details and deletes sent entries.
     */
    @Inject
    QMSDao qmsDao;

    private NotificationUtils notificationUtils;

    /**
     * Bound to the main looper, so tasksChecker always runs on the main thread.
     */
    private Handler handler;

    /**
     * Calls still waiting for an answer. Calls are added before enqueue and removed in their
     * callbacks, and tasksChecker waits for this list to be empty. Vector keeps the add and remove
     * synchronized.
     */
    private Vector<Call> tasks = new Vector<>();
    /**
     * Per-queue counts of entries not yet answered, set from the queue sizes in onPostExecute and
     * lowered once per callback, whether it succeeds or fails. For example, 2 checklists, 1 photo
     * and 0 acks end only after three callbacks, because removeFromTasks tests each counter for <=
     * 0.
     */
    private int remainingQmsSync = 0;
    private int remainingPhotoSync = 0;
    private int remainingAck = 0;
    /**
     * Queued entries the server took; cleanup deletes only these, so failed entries and entries
     * queued during the sync stay for a later run.
     */
    private Vector<QMSUpdateEntity> sentQms = new Vector<>();
    /**
     * Photo uploads the server accepted; cleanup deletes them from the photo queue.
     */
    private Vector<PhotoUpdate> sentPhotos = new Vector<>();
    /**
     * Acknowledgements the server accepted; cleanup deletes them.
     */
    private Vector<QMSAutoCheckEntity> sentAcks = new Vector<>();

    /**
     * Runs on the main looper, 500 ms after the counters reach zero. It deletes the sent entries
     * only if no call is still listed, so a late callback can still hold the service open.
     */
    private Runnable tasksChecker = () -> {
        Log.e(TAG, "taskchecker: ");
        // A call added by addToTask but not yet answered keeps the list non-empty; then nothing is
        // deleted unless a later removeFromTasks posts the checker again.
        if (tasks.isEmpty()) {
            Log.e(TAG, "empty tasks: finish service");
            cleanup();
        }
    };
    /**
     * Used for logging and for the JSON strings sent by syncQMSLive and syncPunchlistLive.
     */
    private Gson gson = new Gson();

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate, so qmsService and qmsDao are set before any start
        // command arrives.
        AndroidInjection.inject(this);
        super.onCreate();
        notificationUtils = new NotificationUtils(getApplicationContext());
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Only the sync action starts work. Any other intent, or the null intent of a sticky
        // restart, just returns START_STICKY.
        super.onStartCommand(intent, flags, startId);
        if (intent != null && ACTION_QMS_SYNC.equalsIgnoreCase(intent.getAction())) {
            String text = getString(R.string.qms_data_sync_in_progress);
            String ticker = getString(R.string.qms_data_sync_in_progress_ticker);
            Intent notificationIntent = new Intent("com.ralrimex.gtacv3.ui.main.MainActivity");
            // FLAG_IMMUTABLE is added only from API 31, where a PendingIntent must state its
            // mutability; earlier versions get 0.
            int flag = 0;
            if (Build.VERSION.SDK_INT >= 31) {
                flag = PendingIntent.FLAG_IMMUTABLE;
            }
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, flag);
            Notification notification =
                    new NotificationCompat.Builder(this, NotificationUtils.getNotificationChannelId(getApplicationContext()))
                            .setContentTitle(text)
                            .setContentText(text)
                            .setSmallIcon(R.mipmap.ic_launcher)
                            .setContentIntent(pendingIntent)
                            .setTicker(ticker)
                            .build();

            // Moving to the foreground before the sync starts keeps the process at foreground
            // priority while the calls run.
            startForeground(foregroundNotificationId, notification);
            handleActionSyncQms();
        }
        return START_STICKY;
    }

    private void handleActionSyncQms() {
        // When offline, the service stops at once without reading the queues or touching the
        // session's sync flag, so the entries wait for the next start.
        if (!ConnectivityUtils.isOnline(getApplicationContext())) {
            stopSelf();
            return;
        }
        Log.e(TAG, "handleActionSyncQms: ");
        new AsyncTask<Void, Void, SyncData>() {
            @Override
            protected SyncData doInBackground(Void... voids) {
                // The three DAO reads run on the background thread. The result reaches
                // onPostExecute on the main thread, where the counters are set and the calls are
                // started.
                return new SyncData(qmsDao.getQMSUpdates(),qmsDao.getPhotoUpdates(),qmsDao.getAutocheck());
            }

            @Override
            protected void onPostExecute(SyncData resp) {
                // The counters are set before any call starts, so an early callback cannot find
                // them all at zero. Photos are sent only when at least one checklist update is
                // queued. For example, 0 checklists, 3 photos and 1 ack sends just the ack.
                if (resp != null && resp.getQms() != null && resp.getQms().size() >0) {
                    remainingQmsSync = resp.getQms().size();
                    // A null photo or ack list leaves its counter at zero.
                    if (resp.getPhotoUpdates() != null){
                        remainingPhotoSync = resp.getPhotoUpdates().size();
                    }
                    if (resp.getAckList() != null){
                        remainingAck = resp.getAckList().size();
                    }
                    // The sync-in-progress flag is set only on this branch; stopSyncService clears
                    // it.
                    if (SessionManager.getInstance() != null) {
                        SessionManager.getInstance().setSyncProgress(true);
                    }
                    startAckSync(resp.getAckList());
                    startSyncing(resp.getQms());
                    startPhotoSync(resp.getPhotoUpdates());
                }
                else if (resp.getAckList() != null && resp.getAckList().size() > 0){
                    startAckSync(resp.getAckList());
                }
                else {
                    // With nothing to send, the service ends at once with a success message and no
                    // cleanup.
                    stopSyncService(true, "Successfully Synced");
                }
            }
        }.execute();
    }

    /**
     * A null list sends nothing; each entry gets its own acknowledgement call.
     */
    private void startAckSync(List<QMSAutoCheckEntity> list) {
        if (list != null) {
            for (QMSAutoCheckEntity a : list) {
                syncQmsAcknowledge(a);
            }
        }
    }

    private void startPhotoSync(List<PhotoUpdate> uris) {
        if (uris != null && uris.size() > 0) {
            for (PhotoUpdate uri : uris) {
                syncPhoto(uri);
            }
        }
    }

    private void syncPhoto(PhotoUpdate photoUpdate) {
        Log.e(TAG, "syncPhoto: " + gson.toJson(photoUpdate));
        // The path is used whether or not the file exists; the existence check only logs.
        File file = new File(photoUpdate.getPath());
        if (file.exists()) {
            Log.e(TAG, "syncPhoto: file exists");
        } else {
            Log.e(TAG, "syncPhoto: file not exsists");
        }
        // The file becomes the image part, and every other field goes as a text/plain part, each
        // rendered by String.valueOf.
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
        if (requestFile == null) {
            Log.e(TAG, "syncPhoto: req body null");
        }
        RequestBody idProject = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(photoUpdate.getIdProject()));
        RequestBody location = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(photoUpdate.getLocation()));
        RequestBody idQmsChecklist = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(photoUpdate.getIdQmsChecklist()));
        RequestBody idQmsChecklistData = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(photoUpdate.getIdQmsChecklistData()));
        RequestBody qmsItemDescription = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(photoUpdate.getQmsItemDescription()));
        RequestBody qmsPhotoDescription = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(photoUpdate.getQmsPhotoDescription()));
        RequestBody qmsPhotoTag = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(photoUpdate.getQmsPhotoTag()));
        RequestBody latitude = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(photoUpdate.getLatitude()));
        RequestBody longitude = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(photoUpdate.getLongitude()));
        RequestBody uuid = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(photoUpdate.getPhotoUUID()));

        // MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part body = MultipartBody.Part.createFormData("uploadfile", file.getName(), requestFile);
        // The customer id goes as a plain argument, and the other fields go as multipart parts.
        Call<QMSPhotoResponse> call = qmsService.upload(body,
                photoUpdate.getIdCustomer(),
                idProject, location,
                idQmsChecklist,
                idQmsChecklistData,
                qmsItemDescription,
                qmsPhotoDescription,
                qmsPhotoTag,
                latitude,
                longitude,
                uuid);
        // The call is listed before enqueue, so it is already in tasks when its callback removes
        // it.
        addToTask(call);
        call.enqueue(new Callback<QMSPhotoResponse>() {
            @Override
            public void onResponse(Call<QMSPhotoResponse> call, Response<QMSPhotoResponse> response) {
                Log.e(TAG, "onResponse: photo sync");
                if (response.isSuccessful()) {
                    Log.e(TAG, "onResponse: photo sync successfull");
                    // The photo is marked sent as soon as the response succeeds, before the
                    // returned photos are saved.
                    sentPhotos.add(photoUpdate);
                    // save the photos returned by the server
                    if (response.body() != null && response.body().getPhotos() != null){
                        // The save runs on a background thread. The counter and the call list
                        // change only in onPostExecute, so the call stays in tasks and cleanup
                        // cannot start until the save ends.
                        new AsyncTask<Void, Void, Void>() {
                            @Override
                            protected Void doInBackground(Void... voids) {
                                // An empty returned list skips the save, but onPostExecute still
                                // updates the counter.
                                if (response.body().getPhotos().size() > 0){
                                    qmsDao.savePhotos(response.body().getPhotos());
                                }
                                return null;
                            }

                            @Override
                            protected void onPostExecute(Void aVoid) {
                                decreaseRemainingPhotoCounter();
                                removeFromTasks(call, false);
                            }
                        }.execute();
                    }else {
                        decreaseRemainingPhotoCounter();
                        removeFromTasks(call, false);
                    }
                } else {
                    Log.e(TAG, "onResponse: photo sync failed");
                    // The error body is parsed only to log the server's message. The photo is not
                    // marked sent, so it stays queued.
                    if (response.errorBody() != null) {
                        try {
                            String errorJson = response.errorBody().string();
                            Log.e(TAG, "onResponse: before gson: " + errorJson);
                            ErrorResponse error = NXOGsonUtils.getInstance().fromJson(errorJson, ErrorResponse.class);
                            if (error != null) {
                                Log.e(TAG, "onResponse: after gson photo sync " + error.getMessage());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    // A refused upload still counts as answered, so the sync can finish.
                    decreaseRemainingPhotoCounter();
                    removeFromTasks(call, false);
                }
            }

            @Override
            public void onFailure(Call<QMSPhotoResponse> call, Throwable t) {
                Log.e(TAG, "onFailure: photo sync " + t.getMessage());
                decreaseRemainingPhotoCounter();
                removeFromTasks(call, false);
            }
        });
    }

    /**
     * Ends a run: it shows a toast and a notification with the message, clears the session's sync
     * flag, broadcasts the completion intent locally and stops the service.
     */
    private void stopSyncService(boolean successful, String message) {
        Log.e(TAG, "stopSyncService: " + message);
        Toast.makeText(getApplicationContext(), TranslationUtils.translate("QMS Sync completed"), Toast.LENGTH_SHORT).show();
        notificationUtils.showNotificationMessage(getString(R.string.prompt_sync), message, String.valueOf(new Date().getTime()), new Intent("com.ralrimex.gtacv3.ui.main.MainActivity"));
        SessionManager.getInstance().setSyncProgress(false);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent("com.ralrimex.gtacv3.ACTION_SYNC_COMPLETED"));
        stopSelf();
    }

    /**
     * Entries missing a detail or a checklist are skipped, and each one is taken off
     * remainingQmsSync.
     */
    private void startSyncing(List<QMSUpdateEntity> qmsUpdateEntities) {
        Log.e(TAG, "startSyncing: ");
        for (QMSUpdateEntity qms : qmsUpdateEntities) {
            if (qms.getDetail() != null && qms.getChecklist() != null) {
                if ("punchlist".equalsIgnoreCase(qms.getDetail().getIdProcess())) {
                    syncPunchlistLive(qms.getDetail(), qms.getChecklist(), qms);
                } else {
                    syncQMSLive(qms.getDetail(), qms.getChecklist(), qms);
                }
            } else {
                decreaseRemainingQmsCounter();
                // With a null call, removeFromTasks only re-tests the counters, so skipped entries
                // can still end the sync.
                removeFromTasks(null, false);
            }
        }
    }

    /**
     * Copies the approval and representative fields from the detail into a checklist entity and
     * the item fields into a details entity. The server call sends the new checklist entity and the
     * new details entity as JSON strings, together with the session user's first and last name.
     */
    private void syncQMSLive(QMSUpdateDetail detail, QMSUpdateChecklist checklist, QMSUpdateEntity qms) {
        Log.e(TAG, "syncQMSLive: ");
        Log.e(TAG, "syncQMSLive: details data: " + gson.toJson(detail));
        QMSChecklistEntity qmsChecklistEntity = new QMSChecklistEntity();
        qmsChecklistEntity.setIdQmsChecklist(checklist.getIdQmsChecklist());
        qmsChecklistEntity.setIdProjectLocation(checklist.getIdProjectLocation());
        qmsChecklistEntity.setIdQms(checklist.getIdQms());
        qmsChecklistEntity.setQmsChecklistCreated(detail.getQmsChecklistCreated());
        qmsChecklistEntity.setQmsChecklistCreatedBy(detail.getQmsChecklistCreatedBy());
        qmsChecklistEntity.setQmsChecklistResponsible(detail.getQmsChecklistResponsible());
        qmsChecklistEntity.setQmsChecklistTowercoRep(detail.getQmsChecklistTowercoRep());
        qmsChecklistEntity.setQmsChecklistMsRep(detail.getQmsChecklistMsRep());
        qmsChecklistEntity.setQmsChecklistVendorRep(detail.getQmsChecklistVendorRep());
        qmsChecklistEntity.setQmsChecklistCompanyRep(detail.getQmsChecklistCompanyRep());
        qmsChecklistEntity.setQmsChecklistApproved1(detail.getQmsChecklistApproved_1());
        qmsChecklistEntity.setQmsChecklistApproved1By(detail.getQmsChecklistApproved_1_By());
        qmsChecklistEntity.setQmsChecklistApproved2(detail.getQmsChecklistApproved_2());
        qmsChecklistEntity.setQmsChecklistApproved2By(detail.getQmsChecklistApproved_2_By());

        // The customer and project ids come from the detail, not from the checklist.
        long idProject = detail.getIdProject();
        int idCustomer = detail.getIdCustomer();
        String name = SessionManager.getInstance().getUser().getFirstname();
        String lastName = SessionManager.getInstance().getUser().getLastname();
        QMSDetailsEntity qmsDetailsEntity = new QMSDetailsEntity();
        qmsDetailsEntity.setIdQmsChecklistData(detail.getIdQmsChecklistData());
        qmsDetailsEntity.setIdQmsChecklist(detail.getIdQmsChecklist());
        qmsDetailsEntity.setIdQmsItem(detail.getIdQmsItem());
        qmsDetailsEntity.setQmsItemDataResult(detail.getQmsItemDataResult());
        qmsDetailsEntity.setQmsItemDataDescription(detail.getQmsItemDataDescription());
        qmsDetailsEntity.setQmsItemResponsible(detail.getQmsItemResponsible());
        qmsDetailsEntity.setQmsItemDataClearedDate(detail.getQmsItemDataClearedDate());
        qmsDetailsEntity.setQmsItemDataClearedBy(detail.getQmsItemDataClearedBy());
        qmsDetailsEntity.setIdQmsTemplate(detail.getIdQmsTemplate());
        qmsDetailsEntity.setQmsItemAcknowleged(detail.getQmsItemAcknowleged());
        qmsDetailsEntity.setQmsItemAcknowlegedDate(detail.getQmsItemAcknowlegedDate());
        qmsDetailsEntity.setQmsItemAcknowlegedBy(detail.getQmsItemAcknowlegedBy());

        String checklistJson = gson.toJson(qmsChecklistEntity);
        String detailsJson = gson.toJson(qmsDetailsEntity);
        Log.e(TAG, "syncQMSLive: ");
        Log.e(TAG, "syncQMSLive: checklist: " + checklistJson);
        Log.e(TAG, "syncQMSLive: details: " + detailsJson);
        // Unlike the photo, punchlist and acknowledgement calls, this call is never added to
        // tasks, so only remainingQmsSync tracks it.
        qmsService.updateQmsCheckList(idCustomer, idProject, checklistJson, detailsJson, name, lastName).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // The counter falls on every response, successful or not; only a success marks the
                // entry for deletion.
                decreaseRemainingQmsCounter();
                if (response.isSuccessful()) {
                    Log.e(TAG, "onResponse: checklist successfull");
                    sentQms.add(qms);
                } else {
                    Log.e(TAG, "onResponse: checklist failed");
                }
                removeFromTasks(call, false);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                Log.e(TAG, "onResponse: checklist failed");
                decreaseRemainingQmsCounter();
                // On failure the entry stays queued for a later run, and a short toast is shown.
                removeFromTasks(call, true);
                Toast.makeText(SyncService.this, "Failed to update", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Writes the acknowledgement value into the stored detail on a background thread, without
     * waiting for the server; a missing detail is skipped. Nothing here reverts the local value if
     * the server call fails.
     */
    private void updateQmsDetailLocally(long idQMsChecklistData, int ack) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                QMSDetailsEntity detail = qmsDao.getQMSDetails(idQMsChecklistData);
                if (detail != null) {
                    Log.e(TAG, "doInBackground: update locally " + ack);
                    detail.setQmsItemAcknowleged(ack);
                    qmsDao.saveQMSDetails(detail);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                Log.e(TAG, "onPostExecute: updated locally");
            }
        }.execute();
    }

    private void syncQmsAcknowledge(QMSAutoCheckEntity check) {
        // The server call is built first, then the local update starts, then the call is listed
        // and sent, so the local write runs alongside the request.
        Call<BaseResponse> call = qmsService.ackQmsChecklist(check.getIdQmsChecklistData(), check.getQmsItemAcknowleged(), check.getQmsItemAcknowlegedBy(), check.getQmsItemAcknowlegedDate());
        updateQmsDetailLocally(check.getIdQmsChecklistData(), check.getQmsItemAcknowleged());
        addToTask(call);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                decreaseRemainingAckCounter();
                Log.e(TAG, "onResponse: ");
                if (response.isSuccessful()) {
                    Log.e(TAG, "onResponse: ack successfull");
                    sentAcks.add(check);
                } else {
                    Log.e(TAG, "onResponse: " + response.code());
                    Log.e(TAG, "onResponse: ack failed");
                }
                removeFromTasks(call, false);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                decreaseRemainingAckCounter();
                // A network failure leaves the acknowledgement queued, while its local detail may
                // already hold the new value.
                removeFromTasks(call, true);
            }
        });
    }

    private void syncPunchlistLive(QMSUpdateDetail detail, QMSUpdateChecklist checklist, QMSUpdateEntity qms) {
        Log.e(TAG, "syncPunchlistLive: ");
        // Sends the whole detail object as JSON, whereas syncQMSLive builds separate checklist and
        // details entities.
        Call<BaseResponse> call = qmsService.clearQmsPunchlist(detail.getIdCustomer(), detail.getIdProject(), gson.toJson(detail));
        addToTask(call);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                decreaseRemainingQmsCounter();
                Log.e(TAG, "onResponse: ");
                if (response.isSuccessful()) {
                    Log.e(TAG, "onResponse: punchlist successfull");
                    sentQms.add(qms);
                } else {
                    Log.e(TAG, "onResponse: punchlist failed");
                }
                removeFromTasks(call, false);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                decreaseRemainingQmsCounter();
                removeFromTasks(call, true);
                Toast.makeText(SyncService.this, "Failed to update", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Lowered once for each answered or skipped entry, with no lower bound.
     */
    private void decreaseRemainingQmsCounter() {
        remainingQmsSync--;
    }

    private void decreaseRemainingPhotoCounter() {
        remainingPhotoSync--;
    }

    private void decreaseRemainingAckCounter() {
        remainingAck--;
    }

    /**
     * Every answer passes through here, whatever the outcome. For example, with counters at 0, 0
     * and 1, the last acknowledgement brings them to 0, 0 and 0 and posts tasksChecker. Each later
     * answer posts it again.
     */
    private void removeFromTasks(Call call, boolean decrease) {
        tasks.remove(call);
        // once all counters are done, check the task list after 500 ms
        if (remainingQmsSync <= 0 && remainingPhotoSync <= 0 && remainingAck <= 0) {
            handler.postDelayed(tasksChecker, 500);
        }
    }

    /**
     * Only photo, acknowledgement and punchlist calls are listed here.
     */
    private void addToTask(Call call) {
        tasks.add(call);
    }

    /**
     * Deletes the entries the server took from the three local queues, and then reports success.
     */
    private void cleanup() {
        // Deletes only the entries in the sent lists, one DAO call each, on a background thread.
        // onPostExecute then reports success, even when some entries failed and stay queued.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                for (QMSUpdateEntity qms : sentQms) qmsDao.deleteQmsUpdate(qms);
                for (PhotoUpdate photo : sentPhotos) qmsDao.deleteQmsPhotoUpdate(photo);
                for (QMSAutoCheckEntity ack : sentAcks) qmsDao.deleteAutoCheck(ack);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                stopSyncService(true, getResources().getString(R.string.prompt_sync_success));
            }
        }.execute();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Starts the service with startService and the sync action; onStartCommand then moves it to
     * the foreground.
     */
    public static void startActionSyncQMS(Context context) {
        Intent intent = new Intent(context, SyncService.class);
        intent.setAction(ACTION_QMS_SYNC);
        context.startService(intent);
    }
}
