/*
 * Pushes locally queued QMS changes to the server through QMSService and reconciles the local
 * QMSDao with the results, as one blocking background job. startActionSyncQMS enqueues the work,
 * and onHandleWork passes the sync action to handleActionSyncQms. That method returns early when
 * offline or when nothing is queued. Otherwise it promotes the service to the foreground and
 * processes acknowledgements, then photo records, then checklist updates, in that order.
 * Acknowledgements and checklist updates leave the queue only on a successful response, so failed
 * ones are read again on a later run, while photo records are removed either way. Error messages
 * collect in two instance lists, which are cleared at each run's start and turned into
 * notifications after the completion broadcast.
 */
package com.caltetor.qms.services;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.JobIntentService;
import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.caltetor.core.utils.ConnectivityUtils;
import com.caltetor.data.RetrofitErrorUtils;
import com.caltetor.data.local.computed.projectone.QMSUpdateChecklist;
import com.caltetor.data.local.computed.projectone.QMSUpdateDetail;
import com.caltetor.data.local.dao.projectone.QMSDao;
import com.caltetor.data.local.entity.projectone.PhotoUpdate;
import com.caltetor.data.local.entity.projectone.QMSAutoCheckEntity;
import com.caltetor.data.local.entity.projectone.QMSChecklistEntity;
import com.caltetor.data.local.entity.projectone.QMSDetailsEntity;
import com.caltetor.data.local.entity.projectone.QMSUpdateEntity;
import com.caltetor.data.local.entity.projectone.QmsSyncedItem;
import com.caltetor.data.remote.model.BaseResponse;
import com.caltetor.data.remote.model.projectone.UpdateQmsChecklistItemResponse;
import com.caltetor.data.remote.services.projectone.QMSService;
import com.caltetor.data.session.SessionManager;
import com.caltetor.data.utils.NXOGsonUtils;
import com.caltetor.data.utils.NotificationUtils;
import com.caltetor.qms.R;

import dagger.android.AndroidInjection;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * JobIntentService calls onHandleWork on a background thread, one intent at a time, which is why
 * every network call below uses the blocking execute() rather than enqueue().
 */
public class QMSSyncJobIntentService extends JobIntentService {

    private static final String TAG = QMSSyncJobIntentService.class.getCanonicalName();
    /**
     * enqueueWork needs the same job id for every enqueue of this class.
     */
    public static final int JOB_ID = 2021;
    /**
     * Built from the canonical class name, so the action is unique to this class; onHandleWork
     * ignores intents carrying any other action.
     */
    private static final String ACTION_QMS_SYNC = QMSSyncJobIntentService.class.getCanonicalName() + ".ACTION_QMS_SYNC";

    /**
     * Passed to startForeground, so each run reuses one ongoing notification rather than stacking
     * new ones.
     */
    public static final int foregroundNotificationId = 10111;

    private NotificationUtils notificationUtils;

    /**
     * Shared by all sync methods during a run and cleared at the start of each run; only whether a
     * list is empty is checked, so the collected message texts never reach the user.
     */
    private List<String> photoErrors = new ArrayList<>();
    private List<String> qmsUpdateErrors = new ArrayList<>();

    @Inject
    QMSDao qmsDao;
    @Inject
    QMSService qmsService;

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate so qmsDao and qmsService are set before any work is
        // handled.
        AndroidInjection.inject(this);
        super.onCreate();
        notificationUtils = new NotificationUtils(getApplicationContext());
    }

    /**
     * Callers use this rather than starting the service directly, so the intent always carries
     * ACTION_QMS_SYNC and the fixed JOB_ID.
     */
    public static void startActionSyncQMS(Context context) {
        Intent intent = new Intent(context, QMSSyncJobIntentService.class);
        intent.setAction(ACTION_QMS_SYNC);
        enqueueWork(context, QMSSyncJobIntentService.class, JOB_ID, intent);
    }

    @Override
    protected void onHandleWork(Intent intent) {
        // A null intent or another action ends the work without syncing.
        if (intent != null) {
            final String action = intent.getAction();
            if (ACTION_QMS_SYNC.equals(action)) {
                handleActionSyncQms();
            }
        }
    }

    private void showForegroundNotification() {
        // new Intent(String) sets this text as the intent action, not as a component, so a tap
        // opens whichever activity declares that action.
        String activityName = "com.ralrimex.gtacv3.ui.main.MainActivity";
        String id = NotificationUtils.getNotificationChannelId(getApplicationContext());
        // API 31 (S) and later require an explicit mutability flag, so FLAG_IMMUTABLE is passed
        // there and 0 on older versions.
        @SuppressLint("UnspecifiedImmutableFlag") PendingIntent pendingIntent = PendingIntent.getActivity(
                this,
                0,
                new Intent(activityName),
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : 0
        );
        String dataSyncInProgress = getString(R.string.qms_data_sync_in_progress);
        String dataSyncInProgressTicker = getString(R.string.qms_data_sync_in_progress_ticker);
        Notification notification = new NotificationCompat.Builder(this, id).setContentTitle(dataSyncInProgress)
                                                                            .setContentText(dataSyncInProgress)
                                                                            .setSmallIcon(R.mipmap.ic_launcher)
                                                                            .setContentIntent(pendingIntent)
                                                                            .setTicker(dataSyncInProgressTicker)
                                                                            .build();
        // Runs only after queued work has been found, so a run with nothing to do never shows the
        // foreground notification.
        startForeground(foregroundNotificationId, notification);
    }

    private void handleActionSyncQms() {
        // Offline runs return before the error lists are cleared, so they show no notification and
        // send no broadcast.
        if (!ConnectivityUtils.isOnline(getApplicationContext())) {
            return;
        }

        photoErrors.clear();
        qmsUpdateErrors.clear();

        // All three queues are read once up front; items queued while the run is in progress wait
        // for the next run.
        List<QMSUpdateEntity> qmsUpdateEntities = qmsDao.getQMSUpdates();
        List<PhotoUpdate> photoUpdates = qmsDao.getPhotoUpdates();
        List<QMSAutoCheckEntity> autoCheckEntities = qmsDao.getAutocheck();
        // With all three queues empty, the run ends with no foreground notification and no
        // completion broadcast.
        if (qmsUpdateEntities.size() <= 0 && photoUpdates.size() <= 0 && autoCheckEntities.size() <= 0) {
            return;
        }
        showForegroundNotification();

        // Running a blocking sync job. Showing that it's syncing
        if (SessionManager.getInstance() != null)
            SessionManager.getInstance().setSyncProgress(true);

        // Start ACKs
        startAckSync(autoCheckEntities);
        // Photos come after acknowledgements and before checklist updates, matching the order of
        // the three phases.
        startPhotoSync(photoUpdates);
        startSyncingQms(qmsUpdateEntities);

        // Complete
        SessionManager.getInstance().setSyncProgress(false);
        // The completion notification and broadcast are sent even when errors were collected, so
        // the failure notifications follow "Sync completed".
        onCompleted();
        if (qmsUpdateErrors.size() > 0) {
            showNotification("Some items were failed to upload");
        }
        if (photoErrors.size() > 0) {
            showNotification("Some photos were failed to upload");
        }
    }

    /**
     * Called once per run after all three phases, with the progress flag already reset.
     */
    private void onCompleted() {
        showNotification("Sync completed");
        // LocalBroadcastManager delivers this only to receivers registered inside this app's
        // process.
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent("com.ralrimex.gtacv3.ACTION_SYNC_COMPLETED"));
    }

    private void showNotification(String message) {
        String notificationTitle = getString(R.string.prompt_sync);
        Intent intent = new Intent("com.ralrimex.gtacv3.ui.main.MainActivity");
        // The current time in milliseconds, as text, is passed with every message.
        notificationUtils.showNotificationMessage(notificationTitle, message, String.valueOf(new Date().getTime()), intent);
    }

    /**
     * QMS acknowledge sync
     **/

    private void startAckSync(List<QMSAutoCheckEntity> qmsAutoCheckEntities) {
        // A null list skips the acknowledgement phase.
        if (qmsAutoCheckEntities != null) {
            for (QMSAutoCheckEntity qmsAutoCheckEntity : qmsAutoCheckEntities) {
                syncQmsAcknowledge(qmsAutoCheckEntity);
            }
        }
    }

    /**
     * On success the acknowledgement is copied into the local detail and the queued record is
     * deleted. On an HTTP error or IOException the record stays queued, and because neither path
     * adds to qmsUpdateErrors, acknowledgement failures raise no failure notification.
     */
    private void syncQmsAcknowledge(final QMSAutoCheckEntity qmsAutoCheckEntity) {
        Call<BaseResponse> call = qmsService.ackQmsChecklist(
                qmsAutoCheckEntity.getIdQmsChecklistData(),
                qmsAutoCheckEntity.getQmsItemAcknowleged(),
                qmsAutoCheckEntity.getQmsItemAcknowlegedBy(),
                qmsAutoCheckEntity.getQmsItemAcknowlegedDate()
        );

        try {
            Response<BaseResponse> response = call.execute();
            if (response.isSuccessful()) {
                // The local update runs before the delete; when no local detail exists, only the
                // queued record is removed.
                updateQmsDetailLocally(qmsAutoCheckEntity.getIdQmsChecklistData(), qmsAutoCheckEntity.getQmsItemAcknowleged());
                qmsDao.deleteAutoCheck(qmsAutoCheckEntity);
            } else {
                Log.e(TAG, "syncQmsAcknowledge: " + RetrofitErrorUtils.getError(response));
            }
        } catch (IOException e) {
            e.printStackTrace();
            Log.e(TAG, "syncQmsAcknowledge: " + e.getMessage());
        }
    }

    /**
     * Reads the stored detail by checklist-data id, overwrites only its acknowledgement value and
     * saves it back; a missing detail leaves the table untouched.
     */
    private void updateQmsDetailLocally(long idQmsChecklistData, int ack) {
        QMSDetailsEntity detailsEntity = qmsDao.getQMSDetails(idQmsChecklistData);
        if (detailsEntity != null) {
            Log.e(TAG, "doInBackground: update locally " + ack);
            detailsEntity.setQmsItemAcknowleged(ack);
            qmsDao.saveQMSDetails(detailsEntity);
        }
    }

    /**
     * QMS detail sync
     **/

    private void startSyncingQms(List<QMSUpdateEntity> qmsUpdateEntityList) {
        Log.e(TAG, "startSyncing: ");
        for (QMSUpdateEntity qmsUpdateEntity : qmsUpdateEntityList) {
            // Entries missing a detail or a checklist are skipped and not deleted, so they stay
            // queued across runs.
            if (qmsUpdateEntity.getDetail() == null || qmsUpdateEntity.getChecklist() == null) {
                continue;
            }
            // The literal is compared case-insensitively, so "Punchlist" matches too, and a null
            // idProcess falls through to syncQMSLive.
            if ("punchlist".equalsIgnoreCase(qmsUpdateEntity.getDetail().getIdProcess())) {
                syncPunchlistLive(qmsUpdateEntity);
            } else {
                syncQMSLive(qmsUpdateEntity);
            }
        }
    }

    private void syncPunchlistLive(final QMSUpdateEntity qmsUpdateEntity) {
        Log.e(TAG, "syncPunchlistLive: ");
        // The whole detail is serialised to JSON and sent with the customer and project ids.
        Call<BaseResponse> call = qmsService.clearQmsPunchlist(
                qmsUpdateEntity.getDetail().getIdCustomer(),
                qmsUpdateEntity.getDetail().getIdProject(),
                NXOGsonUtils.getInstance().toJson(qmsUpdateEntity.getDetail())
        );

        try {
            Response<BaseResponse> response = call.execute();
            if (response.isSuccessful()) {
                Log.e(TAG, "syncPunchlistLive: success-- deleting");
                qmsDao.deleteQmsUpdate(qmsUpdateEntity);
            } else {
                String error = RetrofitErrorUtils.getError(response);
                // An empty error text is not recorded, so such an HTTP failure raises no failure
                // notification even though the update stays queued.
                if (!TextUtils.isEmpty(error)) qmsUpdateErrors.add(error);
                Log.e(TAG, "syncPunchlistLive: erro-- " + error);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // An IOException always counts as a failure here, even when its message is null.
            qmsUpdateErrors.add(e.getMessage());
            Log.e(TAG, "syncPunchlistLive: exceptio-- " + e.getMessage());
        }
    }

    /**
     * Copies the queued update's detail and checklist into fresh entities, sends five values to
     * updateChecklistItem, and on success replaces local state with what the server returns.
     */
    private void syncQMSLive(final QMSUpdateEntity qmsUpdateEntity) {
        Log.e(TAG, "syncQMSLive: ");
        QMSUpdateDetail qmsDetails = qmsUpdateEntity.getDetail();
        QMSUpdateChecklist qmsChecklistEntity = qmsUpdateEntity.getChecklist();

        // Of the fields copied into checklistEntity, the request below reads only the project
        // location.
        QMSChecklistEntity checklistEntity = new QMSChecklistEntity();
        checklistEntity.setIdQmsChecklist(qmsChecklistEntity.getIdQmsChecklist());
        checklistEntity.setIdProjectLocation(qmsChecklistEntity.getIdProjectLocation());
        checklistEntity.setIdQms(qmsChecklistEntity.getIdQms());

        checklistEntity.setQmsChecklistCreated(qmsDetails.getQmsChecklistCreated());
        checklistEntity.setQmsChecklistCreatedBy(qmsDetails.getQmsChecklistCreatedBy());
        checklistEntity.setQmsChecklistResponsible(qmsDetails.getQmsChecklistResponsible());
        checklistEntity.setQmsChecklistTowercoRep(qmsDetails.getQmsChecklistTowercoRep());
        checklistEntity.setQmsChecklistMsRep(qmsDetails.getQmsChecklistMsRep());
        checklistEntity.setQmsChecklistVendorRep(qmsDetails.getQmsChecklistVendorRep());
        checklistEntity.setQmsChecklistCompanyRep(qmsDetails.getQmsChecklistCompanyRep());
        checklistEntity.setQmsChecklistApproved1(qmsDetails.getQmsChecklistApproved_1());
        checklistEntity.setQmsChecklistApproved1By(qmsDetails.getQmsChecklistApproved_1_By());
        checklistEntity.setQmsChecklistApproved2(qmsDetails.getQmsChecklistApproved_2());
        checklistEntity.setQmsChecklistApproved2By(qmsDetails.getQmsChecklistApproved_2_By());

        qmsDetails.getIdProject();
        qmsDetails.getIdCustomer();
        SessionManager.getInstance().getUser().getFirstname();
        SessionManager.getInstance().getUser().getLastname();

        QMSDetailsEntity qmsDetailsEntity = new QMSDetailsEntity();
        qmsDetailsEntity.setIdQmsChecklistData(qmsDetails.getIdQmsChecklistData());
        qmsDetailsEntity.setIdQmsChecklist(qmsDetails.getIdQmsChecklist());
        qmsDetailsEntity.setIdQmsItem(qmsDetails.getIdQmsItem());
        qmsDetailsEntity.setQmsItemDataResult(qmsDetails.getQmsItemDataResult());
        qmsDetailsEntity.setQmsItemDataDescription(qmsDetails.getQmsItemDataDescription());
        qmsDetailsEntity.setQmsItemResponsible(qmsDetails.getQmsItemResponsible());
        qmsDetailsEntity.setQmsItemDataClearedDate(qmsDetails.getQmsItemDataClearedDate());
        qmsDetailsEntity.setQmsItemDataClearedBy(qmsDetails.getQmsItemDataClearedBy());
        qmsDetailsEntity.setIdQmsTemplate(qmsDetails.getIdQmsTemplate());
        qmsDetailsEntity.setQmsItemAcknowleged(qmsDetails.getQmsItemAcknowleged());
        qmsDetailsEntity.setQmsItemAcknowlegedDate(qmsDetails.getQmsItemAcknowlegedDate());
        qmsDetailsEntity.setQmsItemAcknowlegedBy(qmsDetails.getQmsItemAcknowlegedBy());

        NXOGsonUtils.getInstance().toJson(qmsChecklistEntity);
        NXOGsonUtils.getInstance().toJson(qmsDetailsEntity);
        Log.e(TAG, "syncQMSLive: qmsDetailsEntity.getQmsItemAcknowleged(): --- " + qmsDetailsEntity.getQmsItemAcknowleged());

        // The description comes straight from qmsDetails, which holds the same value copied into
        // qmsDetailsEntity above.
        Call<UpdateQmsChecklistItemResponse> call = qmsService.updateChecklistItem(
                checklistEntity.getIdProjectLocation(),
                qmsDetailsEntity.getIdQmsChecklistData(),
                qmsDetailsEntity.getQmsItemDataResult(),
                qmsDetails.getQmsItemDataDescription(),
                qmsDetailsEntity.getQmsItemAcknowleged()
        );
        try {
            Response<UpdateQmsChecklistItemResponse> response = call.execute();

            if (response.isSuccessful()) {
                Log.e(TAG, "syncQMSLive: success--deleting");
                // Order on success: drop the queued update, record it as synced, then merge the
                // server's copy of the detail and its photos.
                qmsDao.deleteQmsUpdate(qmsUpdateEntity);
                QmsSyncedItem qmsSyncedItem = QmsSyncedItem.fromQmsDetail(qmsDetails);
                qmsDao.saveQmsSynced(qmsSyncedItem);
                if (response.body() != null) {
                    UpdateQmsChecklistItemResponse updateQmsChecklistItemResponse = response.body();
                    // Save the returned detail, keeping its local order
                    if(updateQmsChecklistItemResponse. getDetail() != null){
                        // When no local row exists for that id, the server detail is saved with
                        // whatever order it already carries.
                        QMSDetailsEntity qmsDE = qmsDao.getQMSDetails(updateQmsChecklistItemResponse. getDetail().getIdQmsChecklistData());
                        if(qmsDE !=null){
                            updateQmsChecklistItemResponse. getDetail().setOrder(qmsDE.getOrder());
                        }

                        qmsDao.saveQMSDetails(updateQmsChecklistItemResponse.getDetail());
                    }

                    // Photos are saved only when the response holds at least one.
                    if (updateQmsChecklistItemResponse.getPhotos() != null && updateQmsChecklistItemResponse.getPhotos().size() > 0) {
                        qmsDao.savePhotos(updateQmsChecklistItemResponse.getPhotos());
                    }
                }
            } else {
                String error = RetrofitErrorUtils.getError(response);
                if (!TextUtils.isEmpty(error)) qmsUpdateErrors.add(error);
                Log.e(TAG, "syncQMSLive: error-- " + error);
            }
        } catch (IOException e) {
            e.printStackTrace();
            Log.e(TAG, "syncQMSLive: exception: " + e.getMessage());
        }
    }

    /**
     * Photos sync
     **/

    private void startPhotoSync(List<PhotoUpdate> photoUpdates) {
        if (photoUpdates.size() > 0) {
            for (PhotoUpdate photoUpdate : photoUpdates) {
                syncPhoto(photoUpdate);
            }
        }
    }

    /**
     * For a file that exists, builds text parts from the record's fields and a multipart
     * "uploadfile" part, then deletes the pending record. For a missing file, records "Photo not
     * found" and deletes the record too, so each photo record is handled once whatever the
     * outcome.
     */
    private void syncPhoto(final PhotoUpdate photoUpdate) {
        Log.e(TAG, "syncPhoto: " + NXOGsonUtils.getInstance().toJson(photoUpdate));
        MultipartBody.Part body = null;
        // File(String) throws NullPointerException for a null path, and nothing here catches it.
        File file = new File(photoUpdate.getPath());
        if (file.exists()) {
            Log.e(TAG, "syncPhoto: file exists");
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
            if (requestFile == null) {
                Log.e(TAG, "syncPhoto: req body null");
            }

            // String.valueOf turns a null field into the text "null" rather than failing.
            RequestBody customer = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(photoUpdate.getIdProject()));
            RequestBody start = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(photoUpdate.getLocation()));
            RequestBody end = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(photoUpdate.getIdQmsChecklist()));
            RequestBody spaceQuantity = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(photoUpdate.getIdQmsChecklistData()));
            RequestBody isReversed = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(photoUpdate.getQmsItemDescription()));
            RequestBody photoDescription = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(photoUpdate.getQmsPhotoDescription()));
            RequestBody qmsPhotoTag = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(photoUpdate.getQmsPhotoTag()));
            RequestBody latitude = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(photoUpdate.getLatitude()));
            RequestBody longitude = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(photoUpdate.getLongitude()));

            // The part carries the form field name "uploadfile" and the file's own name on disk.
            body = MultipartBody.Part.createFormData("uploadfile", file.getName(), requestFile);
            qmsDao.deleteQmsPhotoUpdate(photoUpdate);
        } else {
            Log.e(TAG, "syncPhoto: file not exsists");
            photoErrors.add("Photo not found");
            qmsDao.deleteQmsPhotoUpdate(photoUpdate);
        }
    }


}
