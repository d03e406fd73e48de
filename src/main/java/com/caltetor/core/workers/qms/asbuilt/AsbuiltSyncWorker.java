/*
 * Runs a one-shot background sync of as-built photos and coordinates between the local QMSDao
 * store and the QMSService API. doWork posts an ongoing notification and then runs four phases in
 * a fixed order as one chain of synchronous calls: remote deletes of locally deleted photos,
 * uploads of offline photos, remote deletes of locally deleted coordinates, and saving edited
 * coordinates. Each phase fills an instance queue and polls one item, and every per-item step
 * calls the next check method, so the final boolean passes back up the whole chain. The session
 * sync flag is set at the start and cleared in stopSyncService, which also posts a result
 * notification and a local broadcast.
 */
package com.caltetor.core.workers.qms.asbuilt;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.Constraints;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.caltetor.core.R;
import com.caltetor.data.local.computed.projectone.AsbuiltCoordinateHolder;
import com.caltetor.data.local.computed.projectone.AsbuiltPhotoHolder;
import com.caltetor.data.local.dao.projectone.QMSDao;
import com.caltetor.data.local.entity.projectone.AsbuiltCoordinate;
import com.caltetor.data.local.entity.projectone.AsbuiltCoordinateUpdate;
import com.caltetor.data.local.entity.projectone.AsbuiltPhoto;
import com.caltetor.data.remote.model.projectone.AsbuiltCoordResponse;
import com.caltetor.data.remote.model.projectone.AsbuiltUploadResponse;
import com.caltetor.data.remote.services.projectone.QMSService;
import com.caltetor.data.session.SessionManager;
import com.caltetor.data.utils.NotificationUtils;
import com.caltetor.data.workers.factory.ChildWorkerFactory;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedFactory;
import dagger.assisted.AssistedInject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

public class AsbuiltSyncWorker extends Worker {
    private static final String TAG = AsbuiltSyncWorker.class.getSimpleName();
    private static final String ACTION_ASBUILT_SYNC = AsbuiltSyncWorker.class.getCanonicalName() + ".ACTION_ASBUILT_SYNC";
    /**
     * Shared id so that handleActionSyncForm can cancel the same ongoing notification that doWork
     * posted.
     */
    public final static int foregroundNotificationId = 101112;

    /**
     * Queues are per-instance state filled by each phase and drained one poll at a time by the
     * check methods.
     */
    private Queue<AsbuiltPhoto> photoDeleteItems = new LinkedList<>();
    private Queue<AsbuiltPhoto> photoUploadItems = new LinkedList<>();

    private Queue<AsbuiltCoordinate> coordinateDeleteItems = new LinkedList<>();
    private Queue<AsbuiltCoordinate> coordinateSaveItem = new LinkedList<>();
    private Context appContext;
    private NotificationUtils notificationUtils;

    /**
     * Supplied through assisted injection; only Context and WorkerParameters come from the factory
     * call.
     */
    QMSDao qmsDao;
    QMSService qmsService;
    @AssistedInject
    public AsbuiltSyncWorker(@Assisted @NonNull final Context appContext,
                             @Assisted @NonNull final WorkerParameters workerParams, QMSDao qmsDao, QMSService qmsService) {
        super(appContext, workerParams);
        this.appContext = appContext;
        this.qmsDao = qmsDao;
        this.qmsService = qmsService;

        notificationUtils = new NotificationUtils(getApplicationContext());
    }

    /**
     * Builds a one-time request that runs only while a network connection is available; the three
     * tags let callers query or cancel this work by tag.
     */
    public static OneTimeWorkRequest getDefaultRequest() {
        return new OneTimeWorkRequest.Builder(AsbuiltSyncWorker.class)
                .addTag("BASE")
                .addTag("QMS")
                .addTag("ASBUILT_SYNC")
                .setConstraints(new Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build())
                .build();
    }

    @NonNull
    @Override
    public ListenableWorker.Result doWork() {

        // Marks the sync as running before any work; stopSyncService clears it at the end of the
        // chain.
        SessionManager.getInstance().setAsbuiltSyncying(true);

        // Tapping the notification opens the main screen
        Intent notificationIntent = new Intent("com.ralrimex.gtacv3.ui.main.MainActivity");
        // Android 12 (S) and later require a mutability flag on a PendingIntent, so IMMUTABLE is
        // set there and no flag on older versions.
        int pendingIntentFlags =  (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)?PendingIntent.FLAG_IMMUTABLE:0;
        PendingIntent intent = PendingIntent.getActivity(
                appContext, 0, notificationIntent, pendingIntentFlags);

        String title = appContext.getString(R.string.asbuilt_data_sync_in_progress);
        String ticker = appContext.getString(R.string.asbuilt_data_sync_in_progress_ticker);

        // Build the notification
        NotificationCompat.Builder builder = new NotificationCompat.Builder(appContext,
                NotificationUtils.getNotificationChannelId(getApplicationContext()))
                .setContentTitle(title)
                .setContentText(title)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentIntent(intent)
                .setOngoing(true)
                .setTicker(ticker);

        NotificationManager notificationManager=(NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is ongoing, so the user cannot swipe it away; handleActionSyncForm
        // cancels it once the chain returns.
        notificationManager.notify(foregroundNotificationId, builder.build());

        // The chain returns false only when a coordinate delete or save request throws
        // IOException; failed responses and photo errors are skipped and still end in true.
        return handleActionSyncForm() ? ListenableWorker.Result.success() : Result.failure();
    }

    /**
     * Runs the whole chain synchronously, then removes the progress notification whatever the
     * result was.
     */
    private boolean handleActionSyncForm() {
        Log.e(TAG, "handleActionSyncForm: ");
        boolean startSucess = startDeletingPhotosProcess();
        NotificationManager notificationManager=(NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(foregroundNotificationId);
        return startSucess;
    }


    /**
     * Phase one: photos marked as deleted locally; with none (null or empty), it goes straight to
     * the upload phase.
     */
    private boolean startDeletingPhotosProcess() {
        Log.e(TAG, "startDeletingPhotosProcess: ");
        List<AsbuiltPhoto> locallyDeletedAsbuiltPhotos = qmsDao.getLocallyDeletedAsbuiltPhotos();
        if(locallyDeletedAsbuiltPhotos!=null && locallyDeletedAsbuiltPhotos.size()>0){
            return startRemotePhotosDelete(locallyDeletedAsbuiltPhotos);
        }else{
            return startUploadingPhotosProcess();
        }
    }

    /**
     * The caller passes only a non-empty list, so the isEmpty branch is reached only if that
     * changes.
     */
    private boolean startRemotePhotosDelete(List<AsbuiltPhoto> asbuiltPhotos) {
        Log.e(TAG, "startRemotePhotosDelete: ");
        for(AsbuiltPhoto photo: asbuiltPhotos){
            photoDeleteItems.add(photo);
        }
        if(photoDeleteItems.isEmpty()) {
            return startUploadingPhotosProcess();
        } else {
            return deletePhoto(photoDeleteItems.poll());
        }
    }

    /**
     * Local rows are deleted only after a successful remote delete; on a failed response or
     * IOException the photo is left as it is and the next queued photo is tried.
     */
    private boolean deletePhoto(AsbuiltPhoto photo) {
        Log.e(TAG, "deletePhoto: ");
        try {
            Response<?> response = qmsService.asbuiltPhotoDelete(photo.getIdQmsAsbuilt()).execute();
            return response.isSuccessful()?deleteLocalPhotoItem(photo):checkForRemainingPhotoToDelete();
        } catch (IOException e) {
            e.printStackTrace();
            return checkForRemainingPhotoToDelete();
        }
    }

    /**
     * Removes the photo row and the coordinate rows keyed by the same as-built id.
     */
    private boolean deleteLocalPhotoItem(AsbuiltPhoto photo) {
        Log.e(TAG, "deleteLocalPhotoItem: ");
        long id = photo.getIdQmsAsbuilt();
        qmsDao.deleteAsbuiltPhoto(id);
        qmsDao.deleteAsbuiltCoordinates(id);
        qmsDao.deleteAsbuiltCoordinates(id);

        return checkForRemainingPhotoToDelete();
    }

    /**
     * Every per-item step of phase one ends here, so the phase recurses until the queue is empty
     * and then moves to uploads.
     */
    private boolean checkForRemainingPhotoToDelete() {
        Log.e(TAG, "checkForRemainingPhotoToDelete: ");
        if(photoDeleteItems.isEmpty()) {
            return startUploadingPhotosProcess();
        } else {
            return deletePhoto(photoDeleteItems.poll());
        }
    }

    /**
     * Phase two: photos stored offline; with none, it moves to the coordinate delete phase.
     */
    private boolean startUploadingPhotosProcess() {
        Log.e(TAG, "startUploadingPhotosProcess: ");
        List<AsbuiltPhoto> offlineAsbuiltPhotos = qmsDao.getOfflineAsbuiltPhotos();
        if(offlineAsbuiltPhotos!=null && offlineAsbuiltPhotos.size()>0){
            return startPhotoUploadsToServer(offlineAsbuiltPhotos);
        }else{
            return startCoordinateDeleteProcess();
        }
    }

    private boolean startPhotoUploadsToServer(List<AsbuiltPhoto> offlineAsbuiltPhotos) {
        Log.e(TAG, "startPhotoUploadsToServer: ");

        for(AsbuiltPhoto photo:offlineAsbuiltPhotos){
            photoUploadItems.add(photo);
        }
        if(photoUploadItems.isEmpty()) {
           return startCoordinateDeleteProcess();
        } else {
            return  uploadPhoto(photoUploadItems.poll());
        }
    }

    /**
     * Sends the image file as a multipart form plus three text parts; the file's existence is only
     * logged and the request is built either way.
     */
    private boolean uploadPhoto(AsbuiltPhoto photo) {
        Log.e(TAG, "uploadPhoto: ");
        File file = new File(photo.getPath());

        if(file.exists()){

            Log.e(TAG, "syncPhoto: file exists");
        }else{

            Log.e(TAG, "syncPhoto: file not exsists");
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        if(requestBody==null){
            Log.e(TAG, "syncPhoto: req body null");
        }
        // Falls back to 0 when there is no session or no selected project, so the idProject part
        // is then sent as the text "0".
        long projectId = (SessionManager.getInstance() == null ||
                SessionManager.getInstance().getProject() == null ? 0 :
                SessionManager.getInstance().getProject().getIdProject());

        RequestBody idProject =  RequestBody.create(MediaType.parse("text/plain"), String.valueOf(projectId));
        RequestBody projectLocationId =  RequestBody.create(MediaType.parse("text/plain"), String.valueOf(photo.getIdProjectLocation()));
        RequestBody qmsId =  RequestBody.create(MediaType.parse("text/plain"), String.valueOf(photo.getIdQmsChecklist()));

        // MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("uploadfile", file.getName(), requestBody);

        try {

            Response<AsbuiltUploadResponse> response = qmsService.asbuiltPhotoUpload(body, idProject, projectLocationId, qmsId).execute();
            Log.e(TAG, "onResponse: " + (response.isSuccessful() ? "succeeded" : "failed" ));
            // The local record is swapped only when the server returns its own photo record;
            // otherwise the local photo stays as it is and the next one is tried.
            if(response.isSuccessful() && response.body()!=null && response.body().getAsbuiltPhoto()!=null){
                return updateLocalPhoto(photo, response.body().getAsbuiltPhoto());
            }else{
                return checkForRemainingUploads();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return checkForRemainingUploads();
        }
    }

    /**
     * Replaces the local photo with the server copy: it keeps the local idQms and project
     * location, swaps the rows, and passes the local and server ids to the coordinate and
     * coordinate-update tables. For example, with localId 7 and serverId 1234, rows keyed by 7 are
     * updated to 1234.
     */
    private boolean updateLocalPhoto(AsbuiltPhoto asbuiltPhoto, AsbuiltPhoto serverAsbuiltPhoto){

        Log.e(TAG, "updateLocalPhoto: ");

        AsbuiltPhotoHolder holder = new AsbuiltPhotoHolder(asbuiltPhoto, serverAsbuiltPhoto);
        long localId = holder.getLocalItem().getIdQmsAsbuilt();
        long serverId = holder.getServerItem().getIdQmsAsbuilt();
        Log.e(TAG, "doInBackground: localId: " + localId + "  server id: " + serverId);
        holder.getServerItem().setIdQms(holder.getLocalItem().getIdQms());
        holder.getServerItem().setIdProjectLocation(holder.getLocalItem().getIdProjectLocation());
        qmsDao.deleteAsbuiltPhoto(localId);
        qmsDao.saveAsbuiltPhoto(holder.getServerItem());
        qmsDao.updateAsbuiltCoordinates(localId, serverId);
        qmsDao.updateAsbuiltCoordinateUpdates(localId, serverId);
        // Copies the image from the local record's file path to the server record's file path, so
        // the picture stays on disk under the new id; a copy failure is only logged and the sync
        // continues.
        File local = holder.getLocalItem().generateLocalFile(getApplicationContext());
        if(local.exists()){
            File server = holder.getServerItem().generateLocalFile(getApplicationContext());
            try {
                server.createNewFile();
                FileChannel src = new FileInputStream(local).getChannel();
                FileChannel dst = new FileOutputStream(server).getChannel();
                if (src != null && dst != null) {
                    // Copies src.size() bytes into dst, starting at position 0.
                    dst.transferFrom(src, 0, src.size());
                }
                if (src != null) src.close();
                if (dst != null) dst.close();
            }
            catch (IOException e) {
                e.printStackTrace();
            }
        }

        return checkForRemainingUploads();
    }

    /**
     * Every upload path ends here; once the queue drains, the chain moves to the coordinate delete
     * phase.
     */
    private boolean checkForRemainingUploads() {
        Log.e(TAG, "checkForRemainingUploads: ");
        if(photoUploadItems.isEmpty()) {
           return startCoordinateDeleteProcess();
        } else {
            return uploadPhoto(photoUploadItems.poll());
        }
    }

    /**
     * Phase three: a null or empty list is handled by startDeletingCoordinateFromServer, which
     * then skips to phase four.
     */
    private boolean startCoordinateDeleteProcess() {
        Log.e(TAG, "startCoordinateDeleteProcess: ");

        List<AsbuiltCoordinate> coordinates = qmsDao.getLocallyDeletedCoordinates();
        return startDeletingCoordinateFromServer(coordinates);
    }

    private boolean startDeletingCoordinateFromServer(List<AsbuiltCoordinate> coordinates) {
        Log.e(TAG, "startDeletingCoordinateFromServer: ");
        if(coordinates!=null && coordinates.size()>0){
            for(AsbuiltCoordinate coordinate:coordinates){
                coordinateDeleteItems.add(coordinate);
            }
            if(coordinateDeleteItems.isEmpty()) {
               return startUpdatingCoordinateProcess();
            } else {
                return deleteCoordinate(coordinateDeleteItems.poll());
            }
        }else{
            return startUpdatingCoordinateProcess();
        }
    }

    /**
     * On IOException the remaining deletes and the update phase still run through
     * checkForRemainingCoordinateDelete, but this call then returns false, so the worker reports
     * failure.
     */
    private boolean deleteCoordinate(AsbuiltCoordinate coordinate) {
        Log.e(TAG, "deleteCoordinate: ");
        try {
            Response<?> response = qmsService.asbuiltPhotoCoordDelete(coordinate.getIdQmsAsbuiltCoordinate()).execute();
            return response.isSuccessful()?deleteLocalCoordinate(coordinate):checkForRemainingCoordinateDelete();
        } catch (IOException e) {
            checkForRemainingCoordinateDelete();
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Removes the pending update row before the coordinate row, both keyed by the coordinate id.
     */
    private boolean deleteLocalCoordinate(AsbuiltCoordinate coordinate) {
        Log.e(TAG, "deleteLocalCoordinate: ");
        qmsDao.deleteAsbuiltCoordinateUpdate(coordinate.getIdQmsAsbuiltCoordinate());
        qmsDao.deleteAsbuiltCoordinate(coordinate.getIdQmsAsbuiltCoordinate());
        return checkForRemainingCoordinateDelete();
    }

    private boolean checkForRemainingCoordinateDelete() {
        Log.e(TAG, "checkForRemainingCoordinateDelete: ");
        if(coordinateDeleteItems.isEmpty()) {
            return startUpdatingCoordinateProcess();
        } else {
            return deleteCoordinate(coordinateDeleteItems.poll());
        }

    }

    /**
     * Phase four: collects the ids of pending update rows, loads those coordinates, and overlays
     * each pending coordinate value and color onto the matching coordinate before sending. With no
     * pending updates, the DAO is queried with an empty id list.
     */
    private boolean startUpdatingCoordinateProcess() {
        Log.e(TAG, "startUpdatingCoordinateProcess: ");
        List<AsbuiltCoordinateUpdate> asbuiltCoordinateUpdates = qmsDao.getAsbuiltCoordinateUpdates();
        List<Long> coordinateUpdateIds = new ArrayList<>();
        if(asbuiltCoordinateUpdates!=null && asbuiltCoordinateUpdates.size()>0){
            for(AsbuiltCoordinateUpdate update: asbuiltCoordinateUpdates){
                coordinateUpdateIds.add(update.getIdQmsAsbuiltCoordinate());
            }
        }
        List<AsbuiltCoordinate> updatedCoordinates = qmsDao.getUpdatedAsbuiltCoordinates(coordinateUpdateIds);
        if(updatedCoordinates!=null){
            for(AsbuiltCoordinate coordinate: updatedCoordinates){
                for(AsbuiltCoordinateUpdate update:asbuiltCoordinateUpdates){
                    if(coordinate.getIdQmsAsbuiltCoordinate()==update.getIdQmsAsbuiltCoordinate()){
                        coordinate.setQmsAsbuiltCoordinate(update.getQmsAsbuiltCoordinate());
                        coordinate.setQmsAsbuiltCoordinateColor(update.getQmsAsbuiltCoordinateColor());
                        break;
                    }
                }
            }
        }

        return startUpdattingCoordinatesToServer(updatedCoordinates);
    }

    /**
     * With nothing to save, it ends the sync at once as a success.
     */
    private boolean startUpdattingCoordinatesToServer(List<AsbuiltCoordinate> asbuiltCoordinates) {
        Log.e(TAG, "startUpdattingCoordinatesToServer: ");
        if(asbuiltCoordinates!=null && asbuiltCoordinates.size()>0){
            for(AsbuiltCoordinate coordinate:asbuiltCoordinates){
                coordinateSaveItem.add(coordinate);
            }
            return checkForReminingCoordinateSave();
        }else{
            return onSyncCompleted(true);
        }
    }

    /**
     * Posts a JSON form of a duplicate of the coordinate; a success with a coordinate in the body
     * updates local data, and any other response moves on to the next item.
     */
    private boolean saveCoordinateToServer(AsbuiltCoordinate coordinate) {
        Log.e(TAG, "saveCoordinateToServer: ");
        try {
            Response<AsbuiltCoordResponse> response =  qmsService.asbuiltPhotoCoordSave(coordinate.duplicate().toJSONString()).execute();
            return  response.isSuccessful() && response.body() != null && response.body().getAsbuiltCoordinate() != null ? updateLocalCoordinate(coordinate, response.body().getAsbuiltCoordinate()):checkForReminingCoordinateSave();
        } catch (IOException e) {
            // As with deletes, the remaining saves still run before false is returned.
            checkForReminingCoordinateSave();
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The server copy records the local id through setLocalId, the pending update row is cleared,
     * and an offline local row is deleted before the server row is saved.
     */
    private boolean updateLocalCoordinate(AsbuiltCoordinate asbuiltCoordinate, AsbuiltCoordinate serverAsbuiltCoordinate){
        Log.e(TAG, "updateLocalCoordinate: ");
        AsbuiltCoordinateHolder holder = new AsbuiltCoordinateHolder(asbuiltCoordinate, serverAsbuiltCoordinate);
        long localId = holder.getLocalItem().getIdQmsAsbuiltCoordinate();
        holder.getServerItem().setLocalId(holder.getLocalItem().getIdQmsAsbuiltCoordinate());
        qmsDao.deleteAsbuiltCoordinateUpdate(localId);
        if(holder.getLocalItem().isOffline()){
            qmsDao.deleteAsbuiltCoordinate(holder.getLocalItem().getIdQmsAsbuiltCoordinate());
        }
        qmsDao.saveAsbuiltCoordinate(holder.getServerItem());
        return checkForReminingCoordinateSave();
    }

    /**
     * Every save path ends here, and an empty queue finishes the sync.
     */
    private boolean checkForReminingCoordinateSave() {
        Log.e(TAG, "checkForReminingCoordinateSave: ");
        if(coordinateSaveItem.isEmpty()) {
            return  onSyncCompleted(true);
        } else {
            return  saveCoordinateToServer(coordinateSaveItem.poll());
        }
    }


    /**
     * Always passes true; a false result from IOException paths is returned separately by the
     * callers above.
     */
    private boolean onSyncCompleted(boolean completed) {
        Log.e(TAG, "onSyncCompleted: ");
        return stopSyncService(completed, "Synced Successfully");
    }

    /**
     * Clears the session flag, posts a notification keyed by the current time in milliseconds, and
     * sends the completion broadcast to local receivers; completed is returned unchanged.
     */
    private boolean stopSyncService(boolean completed, String message) {
        SessionManager.getInstance().setAsbuiltSyncying(false);
        Log.e(TAG, "stopSyncService: " + message );
        notificationUtils.showNotificationMessage(appContext.getString(R.string.prompt_asbuilt_sync), message, String.valueOf(new Date().getTime()), new Intent("com.ralrimex.gtacv3.ui.main.MainActivity"));
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent("com.ralrimex.gtacv3.ACTION_ASBUILT_SYNC_COMPLETED"));
        return completed;
    }






    /**
     * Assisted factory that creates a worker from the runtime Context and WorkerParameters, with
     * the DAO and service injected.
     */
    @AssistedFactory
    public interface Factory extends ChildWorkerFactory<AsbuiltSyncWorker> {

    }
}
