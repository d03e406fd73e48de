/*
 * Sends the locally queued QMS changes to the server in one background pass and removes each item
 * from the local queue only after the server accepts it. doWork reads three queues from QMSDao:
 * acknowledgements, photo uploads and checklist-item updates. It shows an ongoing notification,
 * syncs acknowledgements, then photos, then updates, and finishes with a completion broadcast and
 * a retry result, so WorkManager reruns it with backoff until it finds all three queues empty. The
 * sync methods share four instance lists of error messages and ids. Once the run count passes
 * fifteen, processErrors returns the ids still queued as failure output.
 */
package com.caltetor.core.workers.qms;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.caltetor.core.R;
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
import com.caltetor.data.remote.model.projectone.QMSPhotoResponse;
import com.caltetor.data.remote.model.projectone.UpdateQmsChecklistItemResponse;
import com.caltetor.data.remote.services.projectone.QMSService;
import com.caltetor.data.session.SessionManager;
import com.caltetor.data.utils.NXOGsonUtils;
import com.caltetor.data.utils.NotificationUtils;
import com.caltetor.data.utils.WorkerUtils;
import com.caltetor.data.workers.factory.ChildWorkerFactory;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedFactory;
import dagger.assisted.AssistedInject;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Runs on WorkManager's background executor, so every Retrofit call uses the blocking execute().
 * WorkManager creates a new worker instance for each run, so the error lists start empty on every
 * run.
 */
public class QMSSyncWorker extends Worker
{
    private static final String TAG = "com.caltetor.core.workers.qms." + QMSSyncWorker.class.getSimpleName();
    /**
     * The same id is used to post the progress notification and to cancel it, so a later run with
     * nothing queued removes the notification an earlier run left showing.
     */
    public static final int foregroundNotificationId = 10112;
    private final Context appContext;
    private final NotificationUtils notificationUtils;
    /**
     * Holds readable failure messages. If either list is non-empty at the end of doWork, a summary
     * notification is shown.
     */
    private final List<String> photoErrors = new ArrayList<>();
    private final List<String> qmsUpdateErrors = new ArrayList<>();
    /**
     * Holds ids of failed items for processErrors. A run fills them as items fail. Past the retry
     * limit they are filled from whatever is still queued.
     */
    private final List<Long> photoErrorIds = new ArrayList<>();
    private final List<Long> qmsUpdateErrorIds = new ArrayList<>();

    private static final String ACTION_QMS_SYNC = QMSSyncWorker.class.getCanonicalName() + ".ACTION_QMS_SYNC";

    /**
     * processErrors publishes the failed update ids and photo ids as long arrays under these
     * output Data keys.
     */
    public static final String OUTPUT_ERROR_QMS_KEY = QMSSyncWorker.class.getCanonicalName() + ".OUTPUT_ERROR_QMS_KEY";
    public static final String OUTPUT_ERROR_PHOTO_KEY = QMSSyncWorker.class.getCanonicalName() + ".OUTPUT_ERROR_PHOTO_KEY";

    QMSDao qmsDao;
    QMSService qmsService;


    /**
     * Builds the standard one-shot request. It waits for any network connection. Each retry waits
     * an exponentially growing delay that starts at two units of the global backoff time unit (2,
     * 4, 8, …), within WorkManager's own minimum and maximum backoff.
     */
    public static OneTimeWorkRequest getDefaultRequest()
    {
        int BACK_OFF_SECONDS = 2;
        return new OneTimeWorkRequest.Builder(QMSSyncWorker.class)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, BACK_OFF_SECONDS, WorkerUtils.GLOBAL_WORKER_BACKOFF_TIMEUNIT)
                .addTag("BASE")
                .addTag("QMS")
                .addTag("QMS_SYNC")
                .setConstraints(new Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build())
                .build();
    }

    /**
     * QMSSyncWorker_Factory_Impl implements this interface, so a worker factory can build the
     * worker from the runtime Context and WorkerParameters while injection supplies the DAO and
     * the service.
     */
    @AssistedFactory
    public interface  Factory extends ChildWorkerFactory<QMSSyncWorker>{}


    /**
     * Context and WorkerParameters are passed in when the worker is created. QMSDao and QMSService
     * come from the dependency graph.
     */
    @AssistedInject
    public QMSSyncWorker(@Assisted @NonNull Context context,
                         @Assisted @NonNull WorkerParameters workerParams,
                         QMSDao qmsDao,
                         QMSService qmsService)
    {
        super(context, workerParams);
        appContext = context;
        this.qmsDao = qmsDao;
        this.qmsService = qmsService;
        notificationUtils = new NotificationUtils(getApplicationContext());

    }

    /**
     * Returns success only when all three queues are empty at the start of a run. A run that found
     * work returns retry. For example, run 1 uploads everything and returns retry, then run 2
     * finds nothing queued and returns success.
     */
    @NonNull
    @Override
    public Result doWork() {

        // retry only 15/16 times
        if(getRunAttemptCount() > 15){
            // Past the fifteenth rerun the worker stops retrying and reports the ids of updates
            // and photos still queued as failure output under OUTPUT_ERROR_QMS_KEY and
            // OUTPUT_ERROR_PHOTO_KEY.
            for (QMSUpdateEntity queued : qmsDao.getQMSUpdates())
                qmsUpdateErrorIds.add(queued.getIdQmsUpdate());
            for (PhotoUpdate queued : qmsDao.getPhotoUpdates())
                photoErrorIds.add(queued.getIdPhotoUpdate());
            // At this point only the queued ids gathered just above are in the lists, because
            // nothing has been synced in this run.
            Data output = processErrors();
            return Result.failure(output);
        }

        // Starts the pass with no messages, so the notifications at the end describe only this
        // pass.
        photoErrors.clear();
        qmsUpdateErrors.clear();

        List<QMSUpdateEntity> qmsUpdates = qmsDao.getQMSUpdates();
        List<PhotoUpdate> photoUpdates = qmsDao.getPhotoUpdates();
        List<QMSAutoCheckEntity> autocheckList = qmsDao.getAutocheck();

        // Nothing is queued: any progress notification left by an earlier run is removed and the
        // work ends for good.
        if (qmsUpdates.isEmpty() && photoUpdates.isEmpty() && autocheckList.isEmpty())
        {
            NotificationManager manager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.cancel(foregroundNotificationId);
            return Result.success();
        }

        showForegroundNotification();

        // Sets a shared flag so other code that reads SessionManager can see that a sync is
        // running.
        if (SessionManager.getInstance() != null)
            SessionManager.getInstance().setSyncProgress(true);

        // sync acknowledged items
        startAckSync(autocheckList);

        // Each step blocks on its network calls and finishes before the next step starts.
        // Acknowledgements go first, then photos, then checklist updates.
        startPhotoSync(photoUpdates);

        // sync qms
        startSyncingQms(qmsUpdates);

        SessionManager.getInstance().setSyncProgress(false);
        // Posts "Sync completed" and broadcasts completion even when some items failed. The
        // failure notifications below follow it.
        onCompleted();

        if (!qmsUpdateErrors.isEmpty())
            showNotification("Some items were failed to upload");

        if (!photoErrors.isEmpty())
            showNotification("Some photos were failed to upload");

        // The retry triggers another run. That run either finds the queues drained and succeeds,
        // or tries the leftover items again.
        return Result.retry();
    }

    /**
     * Copies the boxed id lists into primitive arrays because Data.Builder stores long[] rather
     * than List<Long>. Either array may be empty. For example, with no failed photos,
     * OUTPUT_ERROR_PHOTO_KEY maps to a zero-length array.
     */
    public Data processErrors (){

        long errorQmsUpdateIds []= new long[qmsUpdateErrorIds.size()];

        long errorQmsPhotoIds []= new long[photoErrorIds.size()];

        for (int i = 0; i < qmsUpdateErrorIds.size() ; i++){
            errorQmsUpdateIds[i] = qmsUpdateErrorIds.get(i);
        }

        for (int i = 0; i < photoErrorIds.size() ; i++){
            errorQmsPhotoIds[i] = photoErrorIds.get(i);
        }

        return new Data.Builder().putLongArray(OUTPUT_ERROR_QMS_KEY, errorQmsUpdateIds)
                .putLongArray(OUTPUT_ERROR_PHOTO_KEY, errorQmsPhotoIds)
                .build();
    }

    /**
     * Show working notification
     */
    private void showForegroundNotification(){

        // This is an implicit intent built from an action string. Tapping the notification opens
        // whichever activity handles that action.
        Intent queueIntent = new Intent("com.ralrimex.gtacv3.ui.main.MainActivity");

        // Android 12 (API level S) and later require every PendingIntent to declare whether it is
        // mutable, so FLAG_IMMUTABLE is set there. Earlier versions get no flags.
        PendingIntent pi = PendingIntent.getActivity(appContext, 0,
                queueIntent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : 0);

        String title =  appContext.getString(R.string.qms_data_sync_in_progress);
        String ticker = appContext.getString(R.string.qms_data_sync_in_progress_ticker);

        // The channel id comes from NotificationUtils, so this notification uses the app's own
        // channel.
        NotificationCompat.Builder notification = new NotificationCompat.Builder(appContext,
                NotificationUtils.getNotificationChannelId(getApplicationContext()))
                .setContentTitle(title)
                .setContentText(title)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentIntent(pi)
                .setOngoing(true)
                .setTicker(ticker);

        NotificationManager mNotificationManager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is posted under the fixed id, so each run replaces it instead of adding
        // another.
        mNotificationManager.notify(foregroundNotificationId, notification.build());

    }


    /**
     * The broadcast goes through LocalBroadcastManager, so it reaches only receivers registered
     * inside this app for that action.
     */
    private void onCompleted() {
        showNotification("Sync completed");

        // Update the UI
        Intent intent = new Intent("com.ralrimex.gtacv3.ACTION_SYNC_COMPLETED");
        LocalBroadcastManager broadcaster = LocalBroadcastManager.getInstance(getApplicationContext());
        broadcaster.sendBroadcast(intent);
    }

    private void showNotification(String msg){

        // The current epoch time in milliseconds is passed as a string in the third argument.
        notificationUtils.showNotificationMessage(
                appContext.getString(R.string.prompt_sync),
                msg,
                String.valueOf(new Date().getTime()),
                new Intent("com.ralrimex.gtacv3.ui.main.MainActivity"));
    }


    /**
     * A null list is tolerated and syncs nothing.
     */
    private void startAckSync(List<QMSAutoCheckEntity> autoCheckEntities){
        if(autoCheckEntities != null){
            for (QMSAutoCheckEntity autoCheckEntity :
                    autoCheckEntities) {
                syncQmsAcknowledge(autoCheckEntity);
            }
        }
    }



    /**
     * Acknowledge qms item as it is.
     */
    private void syncQmsAcknowledge(QMSAutoCheckEntity autoCheckEntity){
        // Posts the acknowledged flag, who acknowledged the item and when, for a single
        // checklist-data id.
        Call<BaseResponse> call = qmsService.ackQmsChecklist(autoCheckEntity.getIdQmsChecklistData(), autoCheckEntity.getQmsItemAcknowleged(),
                autoCheckEntity.getQmsItemAcknowlegedBy(), autoCheckEntity.getQmsItemAcknowlegedDate());

        try {
            Response<BaseResponse> response = call.execute();

            // On success, the acknowledged value is copied into the local detail row and then the
            // queue entry is deleted. On a server error or an IOException, the entry stays queued
            // for the next run. These failures are only logged, so they add nothing to the error
            // lists, notifications or output ids.
            if (response.isSuccessful()) {

                // update qms details --locally
                updateQmsDetailLocally(autoCheckEntity.getIdQmsChecklistData(), autoCheckEntity.getQmsItemAcknowleged());

                qmsDao.deleteAutoCheck(autoCheckEntity);


            } else {

                String error = RetrofitErrorUtils.getError(response);
                Log.e(TAG, "syncQmsAcknowledge: " + error);
            }

        } catch (IOException e) {
            e.printStackTrace();
            Log.e(TAG, "syncQmsAcknowledge: " + e.getMessage());
        }
    }

    /**
     * Does nothing if no local detail row exists for that checklist-data id.
     */
    private void updateQmsDetailLocally(long idChecklistData, int acknowledged){
        QMSDetailsEntity qmsDetails = qmsDao.getQMSDetails(idChecklistData);
        if(qmsDetails != null){
            Log.e(TAG, "doInBackground: update locally " + acknowledged);
            qmsDetails.setQmsItemAcknowleged(acknowledged);
            qmsDao.saveQMSDetails(qmsDetails);
        }
    }

    /**
     * Only entries that carry both a detail and a checklist are sent. Others stay queued
     * untouched. An idProcess of "punchlist", in any letter case, goes to syncPunchlistLive; every
     * other value goes to syncQMSLive.
     */
    private void startSyncingQms(List<QMSUpdateEntity> qmsUpdates){
        Log.e(TAG,"startSyncing: ");
        for (QMSUpdateEntity qmsUpdateEntity : qmsUpdates) {
            if (qmsUpdateEntity.getDetail() != null && qmsUpdateEntity.getChecklist() != null)
            {
                if ("punchlist".equalsIgnoreCase(qmsUpdateEntity.getDetail().getIdProcess()))
                {
                    syncPunchlistLive(qmsUpdateEntity);
                }
                else
                    syncQMSLive(qmsUpdateEntity);
            }
        }
    }

    private void syncPunchlistLive(QMSUpdateEntity qmsUpdateEntity)
    {
        Log.e(TAG, "syncPunchlistLive: ");
        // Sends the whole detail serialised as JSON, together with the customer and project ids.
        Call<BaseResponse> localReqObj = qmsService.clearQmsPunchlist(qmsUpdateEntity.getDetail().getIdCustomer(),
                qmsUpdateEntity.getDetail().getIdProject(), NXOGsonUtils.getInstance().toJson(qmsUpdateEntity.getDetail()));

        try{

            Response<BaseResponse> responseLocal = localReqObj.execute();
            // The queue row is deleted only on a successful response, so a failed item is tried
            // again on the next run.
            if (responseLocal.isSuccessful())
            {
                Log.e(TAG, "syncPunchlistLive: success-- deleting");
                qmsDao.deleteQmsUpdate(qmsUpdateEntity);
            }
            else
            {
                // A server error records only its message, not the id, so the item is retried but
                // does not appear in the failure output until the retry limit collects every
                // still-queued id. An IOException records both the id and the message.
                String errorMsg = RetrofitErrorUtils.getError(responseLocal);
                if (!TextUtils.isEmpty(errorMsg))
                    qmsUpdateErrors.add(errorMsg);
                Log.e(TAG,  "syncPunchlistLive: erro-- "+errorMsg);
            }
        }catch (IOException e){
            e.printStackTrace();
            qmsUpdateErrorIds.add(qmsUpdateEntity.getIdQmsUpdate());
            qmsUpdateErrors.add(e.getMessage());
            Log.e(TAG, "syncPunchlistLive: exceptio-- "+e.getMessage());
        }
    }


    /**
     * Rebuilds a checklist entity and a details entity from the queued entry. The request itself
     * carries five values: location id, checklist-data id, result, description and acknowledged
     * flag.
     */
    private void syncQMSLive(QMSUpdateEntity qmsUpdateEntity) {

        Log.e(TAG, "syncQMSLive: " );

        QMSUpdateDetail detail = qmsUpdateEntity.getDetail();
        QMSUpdateChecklist qmsUpdateChecklist = qmsUpdateEntity.getChecklist();

        QMSChecklistEntity qmsChecklistEntity = new QMSChecklistEntity();
        qmsChecklistEntity.setIdQmsChecklist(qmsUpdateChecklist.getIdQmsChecklist());
        qmsChecklistEntity.setIdProjectLocation(qmsUpdateChecklist.getIdProjectLocation());
        qmsChecklistEntity.setIdQms(qmsUpdateChecklist.getIdQms());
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
        String idProject = String.valueOf(detail.getIdProject());
        int idCustomer = detail.getIdCustomer();
        String checkedBy = SessionManager.getInstance().getUser().getFirstname() + " " + SessionManager.getInstance().getUser().getLastname();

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


        String data = NXOGsonUtils.getInstance().toJson(qmsChecklistEntity);
        String data2 = NXOGsonUtils.getInstance().toJson(qmsDetailsEntity);

        String logMessage = "syncQMSLive: qmsDetailsEntity.getQmsItemAcknowleged(): --- "+ qmsDetailsEntity.getQmsItemAcknowleged();
        Log.e(TAG, logMessage);

        // The description is read from the queued detail directly. The other values come from the
        // rebuilt entities, which hold the same values copied from it.
        Call<UpdateQmsChecklistItemResponse> localReqObj = qmsService.updateChecklistItem(qmsChecklistEntity.getIdProjectLocation(), qmsDetailsEntity.getIdQmsChecklistData(),
                qmsDetailsEntity.getQmsItemDataResult(), detail.getQmsItemDataDescription(), qmsDetailsEntity.getQmsItemAcknowleged());

        Log.i(TAG, "syncQMSLive: "+NXOGsonUtils.getInstance().toJson(localReqObj.request().body()));

        try{

            Response<UpdateQmsChecklistItemResponse> responseLocal = localReqObj.execute();
            if (responseLocal.isSuccessful())
            {
                Log.e(TAG, "syncQMSLive: success--deleting");

                // On success, the queue row is removed and a synced-item record derived from the
                // detail is stored. This happens before the response body is examined.
                qmsDao.deleteQmsUpdate(qmsUpdateEntity);

                qmsDao.saveQmsSynced(QmsSyncedItem.fromQmsDetail(detail));

                if (responseLocal.body() != null)
                {
                    UpdateQmsChecklistItemResponse qmsChecklistItemResponse = responseLocal.body();
                    if(qmsChecklistItemResponse.getDetail() != null){
                        // Looks up the existing local row by the checklist-data id the server
                        // returned. If the row exists, its order is copied onto the server copy
                        // before saving, so the item keeps its local position. With no local row,
                        // the server copy is saved with whatever order it came with.
                        QMSDetailsEntity detailsEntity = qmsDao.getQMSDetails(qmsChecklistItemResponse.getDetail().getIdQmsChecklistData());

                        if(detailsEntity != null){
                            // keep the local order
                            qmsChecklistItemResponse.getDetail().setOrder(detailsEntity.getOrder());

                        }
                        qmsDao.saveQMSDetails(qmsChecklistItemResponse.getDetail());
                    }

                    // Returned photos are stored only when the list is present and non-empty.
                    if (qmsChecklistItemResponse.getPhotos() != null && qmsChecklistItemResponse.getPhotos().size() > 0)
                        qmsDao.savePhotos(qmsChecklistItemResponse.getPhotos());

                }

            }else {
                // As with punchlists, a server error adds its message without the id. An
                // IOException here is only logged and records nothing.
                String errorMsg = RetrofitErrorUtils.getError(responseLocal);
                if (!TextUtils.isEmpty(errorMsg))
                    qmsUpdateErrors.add(errorMsg);
                Log.e(TAG, "syncQMSLive: error-- "+errorMsg);
            }

        }catch (IOException e){
            e.printStackTrace();
            Log.e(TAG, "syncQMSLive: "+ "exception: "+e.getMessage());
        }
    }

    /**
     * The list comes straight from the DAO and is assumed non-null. An empty list skips the loop.
     */
    private void startPhotoSync(List<PhotoUpdate> photoUpdates){
        if(photoUpdates.size() > 0){
            for (PhotoUpdate photoUpdate :photoUpdates){
                syncPhoto(photoUpdate);
            }
        }
    }

    /**
     * Uploads one queued photo as a multipart request. The file is sent under the part name
     * "uploadfile", and every other field is sent as a text/plain part built with String.valueOf,
     * so a null object field is sent as the text "null".
     */
    private void syncPhoto(PhotoUpdate photoUpdate) {
        String msg = "syncPhoto: "+NXOGsonUtils.getInstance().toJson(photoUpdate);
        Log.e(TAG, msg);

        // A missing file counts as a failure and is removed from the queue, so it is never
        // retried. See the else branch.
        File file = new File(photoUpdate.getPath());
        if(file.exists()){
            Log.e(TAG, "syncPhoto: " + "file exists");
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);

            if(requestBody == null){
                Log.e(TAG, "syncPhoto: " + "req body null");
            }

            RequestBody idProject = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(photoUpdate.getIdProject()));
            RequestBody location = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(photoUpdate.getLocation()));
            RequestBody idSync = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(photoUpdate.getIdQmsChecklist()));
            RequestBody qmsLocation = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(photoUpdate.getIdQmsChecklistData()));
            RequestBody itemDesc = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(photoUpdate.getQmsItemDescription()));
            RequestBody desc = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(photoUpdate.getQmsPhotoDescription()));
            RequestBody tag = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(photoUpdate.getQmsPhotoTag()));
            RequestBody latitude = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(photoUpdate.getLatitude()));
            RequestBody longitude = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(photoUpdate.getLongitude()));
            RequestBody photoUUID = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(photoUpdate.getPhotoUUID()));

            // The multipart parts are built once and reused by every attempt in the loop below.
            MultipartBody.Part body = MultipartBody.Part.createFormData("uploadfile",
                    file.getName(), requestBody);

            // tryCount is checked before it is incremented, so the loop makes at most four upload
            // calls (tryCount 1 to 4) and stops at the first success.
            int tryCount = 0;

            // 0 until an upload succeeds
            int response = 0;
            while (response == 0 && tryCount <= 3){

                tryCount++;

                // A new Call is created on each attempt because a Retrofit Call can be executed
                // only once.
                Call<QMSPhotoResponse> call = qmsService.upload(body,
                        photoUpdate.getIdCustomer(), idProject , location, idSync, qmsLocation,
                        itemDesc, desc, tag, latitude, longitude, photoUUID);

                try {

                    Response<QMSPhotoResponse> response_ = call.execute();
                    // On success, the photo is removed from the queue and any photo records the
                    // server returned are saved locally.
                    if(response_.isSuccessful()){
                        Log.e(TAG, "syncPhoto: success");
                        response = 1;
                        qmsDao.deleteQmsPhotoUpdate(photoUpdate);
                        if (response_.body() != null && response_.body().getPhotos() != null && response_.body().getPhotos().size() > 0)
                            qmsDao.savePhotos(response_.body().getPhotos());
                    }
                    else {
                        String error = RetrofitErrorUtils.getError(response_);
                        // Only the first failed attempt records the message and the id, so a photo
                        // that fails all four attempts adds one entry, not four. An IOException
                        // records nothing.
                        if (tryCount == 1 && !TextUtils.isEmpty(error))
                        {
                            photoErrors.add(error);
                            photoErrorIds.add(photoUpdate.getIdPhotoUpdate());

                        }
                        Log.e(TAG, "syncPhoto: error: "+ error + "   tryCount: "+tryCount);
                    }

                }catch (IOException e){
                    e.printStackTrace();
                    Log.e(TAG, "syncPhoto: exception: "+e.getMessage()+"   tryCount: "+tryCount);
                }

            }

            // getRunAttemptCount starts at 0. On run counts 15 and above, the queued photo is
            // deleted whether or not it uploaded. Run count 15 is the last one that reaches this
            // code, because doWork stops syncing once the count exceeds 15.
            if(getRunAttemptCount() >= 15){
                // delete photo as it has reached the max retry
                qmsDao.deleteQmsPhotoUpdate(photoUpdate);
            }

        }else {
            // Adds a message but no id, so a missing photo appears in the notification but never
            // in the output ids.
            Log.e(TAG, "syncPhoto: "+"file not exsists");
            photoErrors.add("Photo not found");
            qmsDao.deleteQmsPhotoUpdate(photoUpdate);
        }


    }


    private void handleActionSyncQms() {
    }


}
