/*
 * Runs one chained, sequential sync of as-built photos and their coordinates against the remote
 * service, in four stages: server photo deletes, photo uploads, server coordinate deletes, then
 * coordinate saves. Each stage reads its records from QMSDao on an AsyncTask worker thread, copies
 * them into a queue, and sends one network call at a time. Every Retrofit callback and every
 * follow-up database task, whether it succeeded or failed, ends in a checkFor… method that polls
 * the next item or starts the next stage. The queues are shared state and are only touched from
 * onPostExecute and Retrofit callbacks, which Android runs on the main thread.
 * startActionSyncAsbuilt raises the session sync flag and starts the service, and stopSyncService
 * lowers it, notifies, broadcasts completion and stops the service.
 */
package com.caltetor.qms.services.asbuilt;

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

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.caltetor.core.utils.ConnectivityUtils;
import com.caltetor.data.local.computed.projectone.AsbuiltCoordinateHolder;
import com.caltetor.data.local.computed.projectone.AsbuiltPhotoHolder;
import com.caltetor.data.local.dao.projectone.QMSDao;
import com.caltetor.data.local.entity.projectone.AsbuiltCoordinate;
import com.caltetor.data.local.entity.projectone.AsbuiltCoordinateUpdate;
import com.caltetor.data.local.entity.projectone.AsbuiltPhoto;
import com.caltetor.data.remote.model.BaseResponse;
import com.caltetor.data.remote.model.projectone.AsbuiltCoordResponse;
import com.caltetor.data.remote.model.projectone.AsbuiltUploadResponse;
import com.caltetor.data.remote.services.projectone.QMSService;
import com.caltetor.data.session.SessionManager;
import com.caltetor.data.utils.NotificationUtils;
import com.caltetor.qms.R;

import dagger.android.AndroidInjection;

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

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Started-only service that holds the sync state in four queues; a run has no other memory, and an
 * item that fails is dropped from its queue rather than retried in the same run.
 */
public class AsbuiltSyncService extends Service {
    private static final String TAG = "AsbuiltSyncService";
    /**
     * Id passed to startForeground for the ongoing "sync in progress" notification.
     */
    public static final int foregroundNotificationId = 101112;
    /**
     * Built from the canonical class name so the action is specific to this service;
     * onStartCommand only syncs when the incoming action matches it, ignoring case.
     */
    private static final String ACTION_ASBUILT_SYNC = AsbuiltSyncService.class.getCanonicalName() + ".ACTION_ASBUILT_SYNC";

    /**
     * Set by AndroidInjection.inject in onCreate; its queries and writes are all made from
     * AsyncTask doInBackground methods.
     */
    @Inject
    QMSDao qmsDao;

    /**
     * Retrofit API; each request is enqueued, so results arrive later in a Callback instead of
     * blocking the caller.
     */
    @Inject
    QMSService qmsService;


    /**
     * Filled in startRemotePhotosDelete and drained one photo per server delete call.
     */
    private Queue<AsbuiltPhoto> photoDeleteItems = new LinkedList<>();
    /**
     * Filled in startPhotoUploadsToServer and drained one photo per multipart upload.
     */
    private Queue<AsbuiltPhoto> photoUploadItems = new LinkedList<>();

    /**
     * Filled in startDeletingCoordinateFromServer and drained one coordinate per server delete
     * call.
     */
    private Queue<AsbuiltCoordinate> coordinateDeleteItems = new LinkedList<>();
    /**
     * Filled in startUpdattingCoordinatesToServer and drained one coordinate per save call; when
     * it runs empty the whole sync ends.
     */
    private Queue<AsbuiltCoordinate> coordinateSaveItem = new LinkedList<>();


    private NotificationUtils notificationUtils;
    private Handler handler;



    @Override
    public void onCreate() {
        // Injection runs before super.onCreate, so qmsDao and qmsService are set before any start
        // command can reach the sync chain.
        AndroidInjection.inject(this);
        super.onCreate();
        notificationUtils = new NotificationUtils(getApplicationContext());
        handler = new Handler(Looper.getMainLooper());
    }


    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is only driven through startService and
        // onStartCommand.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);

        // a sticky restart delivers a null intent
        if (intent != null && ACTION_ASBUILT_SYNC.equalsIgnoreCase(intent.getAction())) {
            // Tapping the notification fires an activity intent built from an action string; on
            // Android 12 (S) and later a mutability flag is mandatory, so FLAG_IMMUTABLE is chosen
            // there and 0 on older releases.
            PendingIntent pendingIntent = PendingIntent.getActivity(
                    this,
                    0,
                    new Intent("com.ralrimex.gtacv3.ui.main.MainActivity"),
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : 0);


            String syncInProgress = getString(R.string.asbuilt_data_sync_in_progress);
            String textTicker = getString(R.string.asbuilt_data_sync_in_progress_ticker);


            // The channel id comes from NotificationUtils, as NotificationCompat needs a channel
            // on Android 8 and later.
            Notification notification = new NotificationCompat.Builder(this, NotificationUtils.getNotificationChannelId(getApplicationContext()))
                    .setContentTitle(syncInProgress)
                    .setContentText(syncInProgress)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentIntent(pendingIntent)
                    .setTicker(textTicker)
                    .build();


            // startForeground must run before the chain starts. The notification stays up until
            // stopSelf in stopSyncService.
            startForeground(foregroundNotificationId, notification);

            handleActionSyncForm();
        }
        // START_STICKY lets the system restart the service after it is killed; such a restart
        // brings a null intent, which the check above turns into a no-op with no foreground
        // notification and no sync.
        return START_STICKY;
    }



    /**
     * When offline, the service stops through stopSyncService. That clears the session sync flag
     * set in startActionSyncAsbuilt and sends the completion broadcast.
     */
    private void handleActionSyncForm() {
        Log.e(TAG, "handleActionSyncForm: ");
        if (!ConnectivityUtils.isOnline(getApplicationContext())) {
            // The message ends up as the text of the result notification shown by stopSyncService.
            stopSyncService(false, "No internet connection");
        } else {
            startDeletingPhotosProcess();
        }
    }


    /**
     * Stage one: loads the photo records returned by getLocallyDeletedAsbuiltPhotos off the main
     * thread and hands them to the server delete loop.
     */
    private void startDeletingPhotosProcess() {
        Log.e(TAG, "startDeletingPhotosProcess: ");

        // doInBackground runs the DAO query on a worker thread; onPostExecute then continues the
        // chain on the main thread, where the queues are used.
        new AsyncTask<Void, Void, List<AsbuiltPhoto>>() {
            @Override
            protected List<AsbuiltPhoto> doInBackground(Void... voids) {
                return qmsDao.getLocallyDeletedAsbuiltPhotos();
            }

            @Override
            protected void onPostExecute(List<AsbuiltPhoto> asbuiltPhotos) {

                // A null or empty result skips straight to stage two, so the chain still reaches
                // the end when nothing is waiting to be deleted.
                if (asbuiltPhotos != null && asbuiltPhotos.size() > 0) {
                    startRemotePhotosDelete(asbuiltPhotos);
                } else {
                    startUploadingPhotosProcess();
                }

            }
        }.execute();

    }

    /**
     * Appends every photo to photoDeleteItems, then starts the loop with the first one; the empty
     * branch covers a call with an empty list.
     */
    private void startRemotePhotosDelete(List<AsbuiltPhoto> asbuiltPhotos) {
        Log.e(TAG, "startRemotePhotosDelete: ");
        for (AsbuiltPhoto item : asbuiltPhotos) {
            photoDeleteItems.add(item);
        }
        if (photoDeleteItems.isEmpty()) {
            startUploadingPhotosProcess();
        } else {
            deletePhoto(photoDeleteItems.poll());
        }
    }

    private void deletePhoto(AsbuiltPhoto photo) {
        Log.e(TAG, "deletePhoto: ");
        // The server delete is keyed by getIdQmsAsbuilt; the callback captures photo, so the later
        // local delete uses the same record.
        qmsService.asbuiltPhotoDelete(photo.getIdQmsAsbuilt()).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // Local rows are removed only after the server confirms the delete; on an HTTP
                // error the rows stay in the database and the loop moves on.
                if (response.isSuccessful()) {
                    deleteLocalPhotoItem(photo);
                } else {
                    checkForRemainingPhotoToDelete();
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // A transport failure is handled like an HTTP error: this photo is skipped and the
                // next one is tried.
                checkForRemainingPhotoToDelete();
            }
        });
    }

    /**
     * Removes the photo row and the coordinate rows tied to its id once the server delete has
     * succeeded, then resumes the delete loop.
     */
    private void deleteLocalPhotoItem(AsbuiltPhoto photo) {
        Log.e(TAG, "deleteLocalPhotoItem: ");
        new AsyncTask<AsbuiltPhoto, Void, Void>() {
            @Override
            protected Void doInBackground(AsbuiltPhoto... asbuiltPhotos) {
                // The same getIdQmsAsbuilt value that was sent to the server keys both local
                // deletes.
                long idAsbuiltPhoto = asbuiltPhotos[0].getIdQmsAsbuilt();
                qmsDao.deleteAsbuiltPhoto(idAsbuiltPhoto);
                qmsDao.deleteAsbuiltCoordinates(idAsbuiltPhoto);
                qmsDao.deleteAsbuiltCoordinates(idAsbuiltPhoto);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                // Runs on the main thread only after both deletes have finished, so the next
                // network call never overlaps this database work.
                checkForRemainingPhotoToDelete();
            }
        }.execute(photo);
    }

    /**
     * Loop driver for stage one. With three photos queued it runs deletePhoto three times, once
     * after each earlier photo's result, and the fourth call finds the queue empty and starts the
     * uploads.
     */
    private void checkForRemainingPhotoToDelete() {
        Log.e(TAG, "checkForRemainingPhotoToDelete: ");
        if (photoDeleteItems.isEmpty()) {
            startUploadingPhotosProcess();
        } else {
            deletePhoto(photoDeleteItems.poll());
        }
    }


    /**
     * Stage two: loads the photos from getOfflineAsbuiltPhotos; a null or empty list moves
     * straight on to the coordinate deletes.
     */
    private void startUploadingPhotosProcess() {
        Log.e(TAG, "startUploadingPhotosProcess: ");
        new AsyncTask<Void, Void, List<AsbuiltPhoto>>() {
            @Override
            protected List<AsbuiltPhoto> doInBackground(Void... voids) {
                return qmsDao.getOfflineAsbuiltPhotos();
            }

            @Override
            protected void onPostExecute(List<AsbuiltPhoto> asbuiltPhotos) {
                if (asbuiltPhotos != null && asbuiltPhotos.size() > 0) {
                    startPhotoUploadsToServer(asbuiltPhotos);
                } else {
                    startCoordinateDeleteProcess();
                }


            }
        }.execute();
    }

    /**
     * Queues every photo to upload and starts the loop with the first; checkForRemainingUploads
     * carries it on after each result.
     */
    private void startPhotoUploadsToServer(List<AsbuiltPhoto> asbuiltPhotos) {
        Log.e(TAG, "startPhotoUploadsToServer: ");
        for (AsbuiltPhoto photo : asbuiltPhotos) {
            photoUploadItems.add(photo);
        }
        if (photoUploadItems.isEmpty()) {
            startCoordinateDeleteProcess();
        } else {
            uploadPhoto(photoUploadItems.poll());
        }
    }

    private void uploadPhoto(AsbuiltPhoto photo) {
        Log.e(TAG, "uploadPhoto: ");
        // The file to send comes from the path stored on the photo record.
        File file = new File(photo.getPath());

        if (file.exists()) {
            Log.e(TAG, "syncPhoto: file exists");
        } else {
            Log.e(TAG, "syncPhoto: file not exsists");
        }

        RequestBody fileReqBody = RequestBody.create(MediaType.parse("image/*"), file);
        if (fileReqBody == null) {
            Log.e(TAG, "syncPhoto: req body null");
        }


        // idProject stays 0 when there is no session or no current project, so the form still gets
        // a value; with project 42 the text part is "42".
        long idProject = 0;
        if (SessionManager.getInstance() != null && SessionManager.getInstance().getProject() != null) {
            idProject = SessionManager.getInstance().getProject().getIdProject();
        }

        RequestBody idProjectBody = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(idProject));


        // The location and checklist ids travel as plain-text parts, formatted with String.valueOf
        // just like the project id.
        RequestBody idProjectLocationBody = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(photo.getIdProjectLocation()));

        RequestBody idQmsChecklistBody = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(photo.getIdQmsChecklist()));

        // The server receives the image under the form field "uploadfile", using the local file's
        // name as the file name.
        MultipartBody.Part multipartFileBody = MultipartBody.Part.createFormData("uploadfile", file.getName(), fileReqBody);

        qmsService.asbuiltPhotoUpload(multipartFileBody, idProjectBody, idProjectLocationBody, idQmsChecklistBody)
                .enqueue(new Callback<AsbuiltUploadResponse>() {
                    @Override
                    public void onResponse(Call<AsbuiltUploadResponse> call, Response<AsbuiltUploadResponse> response) {
                        // Only a successful response that carries a photo in its body counts;
                        // anything else leaves the local record unchanged and skips to the next
                        // upload.
                        if (response.isSuccessful() && response.body() != null && response.body().getAsbuiltPhoto() != null) {

                            Log.e(TAG, "onResponse: successfull");

                            updateLocalPhoto(photo, response.body().getAsbuiltPhoto());

                        } else {
                            Log.e(TAG, "onResponse: failed");
                            checkForRemainingUploads();
                        }
                    }

                    @Override
                    public void onFailure(Call<AsbuiltUploadResponse> call, Throwable t) {
                        Log.e(TAG, "onFailure: photo upload");
                        checkForRemainingUploads();
                    }
                });


    }

    /**
     * Replaces a local photo record with the one the server returned, moves its coordinates to the
     * server id, and copies the image file so the new record has its own local copy.
     */
    private void updateLocalPhoto(AsbuiltPhoto localAsbuiltPhoto, AsbuiltPhoto serverAsbuiltPhoto) {
        Log.e(TAG, "updateLocalPhoto: ");
        new AsyncTask<AsbuiltPhotoHolder, Void, Void>() {
            @Override
            protected Void doInBackground(AsbuiltPhotoHolder... asbuiltPhotoHolders) {
                AsbuiltPhotoHolder asbuiltPhotoHolder = asbuiltPhotoHolders[0];
                long localId = asbuiltPhotoHolder.getLocalItem().getIdQmsAsbuilt();
                long serverId = asbuiltPhotoHolder.getServerItem().getIdQmsAsbuilt();

                Log.e(TAG, "doInBackground: localId: " + localId + "  server id: " + serverId);

                // The server record gets idQms and idProjectLocation from the local record before
                // saving, so those values carry over to the stored record.
                asbuiltPhotoHolder.getServerItem().setIdQms(asbuiltPhotoHolder.getLocalItem().getIdQms());
                asbuiltPhotoHolder.getServerItem().setIdProjectLocation(asbuiltPhotoHolder.getLocalItem().getIdProjectLocation());
                //delete prev asbuilt item
                qmsDao.deleteAsbuiltPhoto(localId);
                // The local row is deleted by its old id before the server record is saved, so the
                // two rows never exist together.
                qmsDao.saveAsbuiltPhoto(asbuiltPhotoHolder.getServerItem());

                //change parent id in coordinate objects
                qmsDao.updateAsbuiltCoordinates(localId, serverId);
                // Both calls get the old id first and the new id second; they run before the
                // coordinate stages, which then read rows that point at the server id.
                qmsDao.updateAsbuiltCoordinateUpdates(localId, serverId);

                //copy the photo file to the server item's file
                File fromFile = asbuiltPhotoHolder.getLocalItem().generateLocalFile(getApplicationContext());
                if (fromFile.exists()) {
                    File toFile = asbuiltPhotoHolder.getServerItem().generateLocalFile(getApplicationContext());
                    try {
                        // createNewFile returns false when the file already exists;
                        // FileOutputStream then truncates it anyway, so an old copy is
                        // overwritten.
                        toFile.createNewFile();

                        FileChannel fromChannel = new FileInputStream(fromFile).getChannel();
                        FileChannel toChannel = new FileOutputStream(toFile).getChannel();

                        if (fromChannel != null && toChannel != null) {
                            // Copies the whole source, from position 0 up to its current size,
                            // into the target channel.
                            toChannel.transferFrom(fromChannel, 0, fromChannel.size());
                        }

                        if (fromChannel != null)
                            fromChannel.close();
                        if (toChannel != null)
                            toChannel.close();

                    } catch (IOException e) {
                        // A copy error is only printed; the records are already swapped and
                        // onPostExecute still moves the loop on.
                        e.printStackTrace();
                    }
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                checkForRemainingUploads();
            }
        }.execute(new AsbuiltPhotoHolder(localAsbuiltPhoto, serverAsbuiltPhoto));
    }

    /**
     * Loop driver for stage two; an empty queue moves on to the coordinate deletes, otherwise the
     * next photo is uploaded.
     */
    private void checkForRemainingUploads() {
        Log.e(TAG, "checkForRemainingUploads: ");
        if (photoUploadItems.isEmpty()) {
            startCoordinateDeleteProcess();
        } else {
            uploadPhoto(photoUploadItems.poll());
        }
    }


    /**
     * Stage three: loads the coordinates from getLocallyDeletedCoordinates; a null result is
     * passed on and handled by the next method.
     */
    private void startCoordinateDeleteProcess() {
        Log.e(TAG, "startCoordinateDeleteProcess: ");
        new AsyncTask<Void, Void, List<AsbuiltCoordinate>>() {
            @Override
            protected List<AsbuiltCoordinate> doInBackground(Void... voids) {
                return qmsDao.getLocallyDeletedCoordinates();
            }

            @Override
            protected void onPostExecute(List<AsbuiltCoordinate> asbuiltCoordinates) {
                startDeletingCoordinateFromServer(asbuiltCoordinates);
            }
        }.execute();
    }

    /**
     * A null or empty list goes straight to stage four; otherwise every coordinate is queued and
     * the first delete is sent.
     */
    private void startDeletingCoordinateFromServer(List<AsbuiltCoordinate> asbuiltCoordinates) {
        Log.e(TAG, "startDeletingCoordinateFromServer: ");
        if (asbuiltCoordinates != null && asbuiltCoordinates.size() > 0) {
            for (AsbuiltCoordinate coord : asbuiltCoordinates) {
                coordinateDeleteItems.add(coord);
            }
            if (coordinateDeleteItems.isEmpty()) {
                startUpdatingCoordinateProcess();
            } else {
                deleteCoordinate(coordinateDeleteItems.poll());
            }
        } else {
            startUpdatingCoordinateProcess();
        }
    }

    private void deleteCoordinate(AsbuiltCoordinate coordinate) {
        Log.e(TAG, "deleteCoordinate: ");
        // The server delete is keyed by getIdQmsAsbuiltCoordinate, the same id later used for both
        // local deletes.
        qmsService.asbuiltPhotoCoordDelete(coordinate.getIdQmsAsbuiltCoordinate()).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // As with photos, the local rows are removed only after the server confirms;
                // failures leave them in place and skip ahead.
                if (response.isSuccessful()) {
                    deleteLocalCoordinate(coordinate);
                } else {
                    checkForRemainingCoordinateDelete();
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                checkForRemainingCoordinateDelete();
            }
        });
    }

    private void deleteLocalCoordinate(AsbuiltCoordinate coordinate) {
        Log.e(TAG, "deleteLocalCoordinate: ");
        new AsyncTask<AsbuiltCoordinate, Void, Void>() {
            @Override
            protected Void doInBackground(AsbuiltCoordinate... asbuiltCoordinates) {
                // The pending update row goes before the coordinate itself, so stage four, which
                // runs later, finds no update for a deleted coordinate.
                qmsDao.deleteAsbuiltCoordinateUpdate(asbuiltCoordinates[0].getIdQmsAsbuiltCoordinate());
                qmsDao.deleteAsbuiltCoordinate(asbuiltCoordinates[0].getIdQmsAsbuiltCoordinate());
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                checkForRemainingCoordinateDelete();
            }
        }.execute(coordinate);
    }

    /**
     * Loop driver for stage three; an empty queue starts the coordinate update stage.
     */
    private void checkForRemainingCoordinateDelete() {
        Log.e(TAG, "checkForRemainingCoordinateDelete: ");
        if (coordinateDeleteItems.isEmpty()) {
            startUpdatingCoordinateProcess();
        } else {
            deleteCoordinate(coordinateDeleteItems.poll());
        }
    }


    /**
     * Stage four: combines each stored update row with its coordinate record, so the coordinate
     * value and color sent to the server are the updated ones.
     */
    private void startUpdatingCoordinateProcess() {
        Log.e(TAG, "startUpdatingCoordinateProcess: ");
        new AsyncTask<Void, Void, List<AsbuiltCoordinate>>() {
            @Override
            protected List<AsbuiltCoordinate> doInBackground(Void... voids) {
                List<AsbuiltCoordinateUpdate> updatedCoordinateList = qmsDao.getAsbuiltCoordinateUpdates();
                List<Long> updatedCoordinateIds = new ArrayList<>();
                // With no update rows the id list stays empty, and getUpdatedAsbuiltCoordinates is
                // still called with it.
                if (updatedCoordinateList != null && updatedCoordinateList.size() > 0) {
                    for (AsbuiltCoordinateUpdate item : updatedCoordinateList) {
                        updatedCoordinateIds.add(item.getIdQmsAsbuiltCoordinate());
                    }
                }
                List<AsbuiltCoordinate> dbItems = qmsDao.getUpdatedAsbuiltCoordinates(updatedCoordinateIds);
                if (dbItems != null) {
                    for (AsbuiltCoordinate item : dbItems) {
                        // Nested scan over the update rows; the break keeps only the first
                        // matching row. A record with id 7 and updates [7 → A, 7 → B] gets A.
                        for (AsbuiltCoordinateUpdate coor : updatedCoordinateList) {
                            if (item.getIdQmsAsbuiltCoordinate() == coor.getIdQmsAsbuiltCoordinate()) {
                                item.setQmsAsbuiltCoordinate(coor.getQmsAsbuiltCoordinate());
                                item.setQmsAsbuiltCoordinateColor(coor.getQmsAsbuiltCoordinateColor());
                                break;
                            }
                        }
                    }
                }

                // May be null or empty; startUpdattingCoordinatesToServer treats both as nothing
                // to send.
                return dbItems;
            }

            @Override
            protected void onPostExecute(List<AsbuiltCoordinate> asbuiltCoordinates) {
                startUpdattingCoordinatesToServer(asbuiltCoordinates);
            }
        }.execute();
    }

    /**
     * Queues every merged coordinate and lets the loop driver send the first one; with nothing to
     * send the sync finishes at once with success.
     */
    private void startUpdattingCoordinatesToServer(List<AsbuiltCoordinate> asbuiltCoordinates) {
        Log.e(TAG, "startUpdattingCoordinatesToServer: ");
        if (asbuiltCoordinates != null && asbuiltCoordinates.size() > 0) {
            for (AsbuiltCoordinate ac : asbuiltCoordinates) {
                coordinateSaveItem.add(ac);
            }
            checkForReminingCoordinateSave();
        } else {
            onSyncCompleted(true);
        }
    }

    private void saveCoordinateToServer(AsbuiltCoordinate coordinate) {
        Log.e(TAG, "saveCoordinateToServer: ");
        // The request body is the JSON string from coordinate.duplicate(); the queued coordinate
        // object itself is what later goes to updateLocalCoordinate.
        qmsService.asbuiltPhotoCoordSave(coordinate.duplicate().toJSONString()).enqueue(new Callback<AsbuiltCoordResponse>() {
            @Override
            public void onResponse(Call<AsbuiltCoordResponse> call, Response<AsbuiltCoordResponse> response) {
                // A save counts only when the body carries a coordinate; otherwise the local rows
                // stay as they are and the next coordinate is sent.
                if (response.isSuccessful() && response.body() != null && response.body().getAsbuiltCoordinate() != null) {
                    updateLocalCoordinate(coordinate, response.body().getAsbuiltCoordinate());
                } else {
                    checkForReminingCoordinateSave();
                }
            }

            @Override
            public void onFailure(Call<AsbuiltCoordResponse> call, Throwable t) {
                checkForReminingCoordinateSave();
            }
        });
    }

    /**
     * Stores the server's version of a coordinate in place of the local one after a successful
     * save, then resumes the save loop.
     */
    private void updateLocalCoordinate(AsbuiltCoordinate localAsbuiltCoordinate, AsbuiltCoordinate serverAsbuiltCoordinate) {
        Log.e(TAG, "updateLocalCoordinate: ");
        new AsyncTask<AsbuiltCoordinateHolder, Void, Void>() {
            @Override
            protected Void doInBackground(AsbuiltCoordinateHolder... asbuiltCoordinateHolders) {
                AsbuiltCoordinateHolder holder = asbuiltCoordinateHolders[0];
                long localId = holder.getLocalItem().getIdQmsAsbuiltCoordinate();
                // The server item keeps the local coordinate id through setLocalId, linking the
                // saved row to the record it came from.
                holder.getServerItem().setLocalId(holder.getLocalItem().getIdQmsAsbuiltCoordinate());
                // The pending update is always cleared here, so a saved coordinate is not sent
                // again by a later run.
                qmsDao.deleteAsbuiltCoordinateUpdate(localId);
                // Only a local row flagged offline is deleted before the server item is saved;
                // other rows are left for saveAsbuiltCoordinate to handle.
                if (holder.getLocalItem().isOffline()) {
                    qmsDao.deleteAsbuiltCoordinate(holder.getLocalItem().getIdQmsAsbuiltCoordinate());
                }
                qmsDao.saveAsbuiltCoordinate(holder.getServerItem());
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                checkForReminingCoordinateSave();
            }
        }.execute(new AsbuiltCoordinateHolder(localAsbuiltCoordinate, serverAsbuiltCoordinate));
    }

    /**
     * Last loop driver: once the save queue is empty the whole sync ends with isSuccess true,
     * whatever the result of each single save.
     */
    private void checkForReminingCoordinateSave() {
        Log.e(TAG, "checkForReminingCoordinateSave: ");
        if (coordinateSaveItem.isEmpty()) {
            onSyncCompleted(true);
        } else {
            saveCoordinateToServer(coordinateSaveItem.poll());
        }
    }


    /**
     * Every path that finishes the four stages ends here; the message passed on is always "Synced
     * Successfully".
     */
    private void onSyncCompleted(boolean isSuccess) {
        Log.e(TAG, "onSyncCompleted: ");
        stopSyncService(isSuccess, "Synced Successfully");
    }


    /**
     * Single exit point for both the offline path and the completed chain.
     */
    private void stopSyncService(boolean isSuccess, String message) {
        // The session flag is lowered first, so the app sees the sync as finished before the
        // broadcast arrives.
        SessionManager.getInstance().setAsbuiltSyncying(false);
        Log.e(TAG, "stopSyncService: " + message);
        // The current time in milliseconds, as a string, is passed with the title, the message and
        // an activity intent.
        notificationUtils.showNotificationMessage(getString(R.string.prompt_asbuilt_sync), message, String.valueOf(new Date().getTime()), new Intent("com.ralrimex.gtacv3.ui.main.MainActivity"));
        // A local broadcast reaches only receivers in this app's process that are registered for
        // this action.
        LocalBroadcastManager.getInstance(getApplicationContext())
                .sendBroadcast(
                        new Intent("com.ralrimex.gtacv3.ACTION_ASBUILT_SYNC_COMPLETED")
                );
        // Stops the service; the foreground notification from onStartCommand is removed as the
        // service leaves the foreground and is destroyed.
        stopSelf();
    }
    /**
     * Entry point for callers: it raises the session sync flag before starting the service, and
     * the flag stays raised until stopSyncService runs.
     */
    public static void startActionSyncAsbuilt(Context context) {
        SessionManager.getInstance().setAsbuiltSyncying(true);
        Intent intent = new Intent(context, AsbuiltSyncService.class);
        intent.setAction(ACTION_ASBUILT_SYNC);
        context.startService(intent);
    }


}
