/*
 * Runs as a foreground service that replaces the locally stored QMS sample images and saves each
 * image's bitmap as a JPEG file. A start intent with the download action posts a notification. If
 * the device is online, the service then reads sites on a background task, loads checklists for
 * their project location ids, and sends the checklist ids as JSON text to the remote service. It
 * then replaces all stored sample images with the response and downloads them one at a time
 * through a queue. Every successful or failed step ends in onSyncCompleted, which sends a local
 * broadcast and stops the service. The callbacks that drive the queue run on the main thread.
 */
package com.caltetor.qms.services;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.caltetor.core.utils.ConnectivityUtils;
import com.caltetor.data.local.dao.projectone.QMSDao;
import com.caltetor.data.local.entity.projectone.QMSChecklistEntity;
import com.caltetor.data.local.entity.projectone.QMSSampleImage;
import com.caltetor.data.local.entity.projectone.SiteEntity;
import com.caltetor.data.remote.model.projectone.QmsSampleImagesResponse;
import com.caltetor.data.remote.services.projectone.QMSService;
import com.caltetor.data.session.SessionManager;
import com.caltetor.data.utils.NotificationUtils;
import com.caltetor.qms.R;

import dagger.android.AndroidInjection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import javax.inject.Inject;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DownloadQmsSamplePhotosService extends Service {

    private static final String TAG = DownloadQmsSamplePhotosService.class.getSimpleName();

    /**
     * Built from the class's canonical name so the action is specific to this service.
     * onStartCommand compares it ignoring case.
     */
    private static final String ACTION_DOWNLOAD_QMS_SAMPLE_PHOTOS = DownloadQmsSamplePhotosService.class
            .getCanonicalName() + ".ACTION_DOWNLOAD_QMS_SAMPLE_PHOTOS";

    /**
     * Passed to startForeground, so the posted notification is identified by this id.
     */
    public static final int foregroundNotificationId = 101119;

    @Inject
    QMSDao qmsDao;

    @Inject
    QMSService qmsService;

    private NotificationUtils notificationUtils;

    private Handler handler;

    /**
     * FIFO of images still to download. Items are polled one at a time, so only one download is in
     * flight.
     */
    private Queue<QMSSampleImage> photoDownloadItems = new LinkedList<>();

    @Override
    public void onCreate() {
        // Injection comes before super.onCreate so qmsDao and qmsService are set before any other
        // work.
        AndroidInjection.inject(this);

        super.onCreate();

        notificationUtils = new NotificationUtils(getApplicationContext());

        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);

        // A sticky restart can deliver a null intent. That case, and any other action, does
        // nothing here.
        if (intent != null) {
            String action = intent.getAction();

            if (ACTION_DOWNLOAD_QMS_SAMPLE_PHOTOS.equalsIgnoreCase(action)) {
                Intent notificationIntent = new Intent("com.ralrimex.gtacv3.ui.main.MainActivity");
                PendingIntent pendingIntent =
                        PendingIntent.getActivity(
                                this, 0, notificationIntent,
                                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : 0
                        );

                String notificationTitle = getString(R.string.downloading_qms_sample_photos);
                String notificationTickerText = getString(R.string.downloading_qms_sample_photos_ticker_text);

                Notification notification =
                        new NotificationCompat.Builder(this, NotificationUtils.getNotificationChannelId(getApplicationContext()))
                                .setContentTitle(notificationTitle)
                                .setContentText(notificationTitle)
                                .setSmallIcon(R.mipmap.ic_launcher)
                                .setContentIntent(pendingIntent)
                                .setTicker(notificationTickerText)
                                .build();

                // Promotes the service before any work starts, so the long-running download runs
                // as foreground.
                startForeground(foregroundNotificationId, notification);

                handleActionDownloadPhotos();
            }
        }

        // Asks the system to recreate the service if it is killed.
        return Service.START_STICKY;
    }

    private void handleActionDownloadPhotos() {

        // When offline, the service stops without sending the completion broadcast.
        if (!ConnectivityUtils.isOnline(getApplicationContext())) {
            stopSelf();
        } else {
            startDownloadingProcess();
        }
    }

    private void startDownloadingProcess() {
        new AsyncTask<Void, Void, List<QMSChecklistEntity>>() {

            @Override
            protected List<QMSChecklistEntity> doInBackground(Void... voids) {
                // Runs in doInBackground so the DAO queries stay off the main thread. For example,
                // sites with location ids 7 and 9 give the id list [7, 9].
                List<SiteEntity> sites = qmsDao.getSitesRaw();
                List<Long> listIdsSites = new ArrayList<Long>();
                List<QMSChecklistEntity> qmsList = null;
                if(sites.size() > 0){
                    for (SiteEntity site: sites) {
                        listIdsSites.add(Long.valueOf(site.getIdProjectLocation()));
                    }
                }

                // With no sites, qmsList stays null, and onPostExecute treats that as nothing to
                // do.
                if(listIdsSites.size() > 0){
                    qmsList = qmsDao.getQMSChecklistBySiteList(listIdsSites);
                }
                return qmsList;
            }

            @Override
            protected void onPostExecute(List<QMSChecklistEntity> itemList) {
                // A null or empty checklist list finishes with success and makes no network call.
                if(itemList != null && itemList.size() > 0){
                    fetchPhotosDb(itemList);
                }else{
                    onSyncCompleted(true);
                }
            }
        }.execute();
    }

    private void fetchPhotosDb(List<QMSChecklistEntity> itemList){
        // Collects the checklist ids into a JSON array whose text is sent as one request
        // parameter.
        JSONArray jsonArray = new JSONArray();
        for (int r = 0; r < itemList.size(); r++) {
            jsonArray.put(itemList.get(r).getIdQms());
        }
        if(jsonArray.length() > 0){
            // The session may not exist yet when the service starts alone, so it is initialised
            // before the customer and project are read.
            if (SessionManager.getInstance() == null) {
                SessionManager.initialize(getApplicationContext());
            }
            // The project id stays 0 when no project is set.
            int imageProjectId = 0;
            if (SessionManager.getInstance().getProject() != null) {
                imageProjectId = SessionManager.getInstance().getProject().getIdProject();
            }

            qmsService
                    .getUploadImagespData(SessionManager.getInstance().getIdCustomer(), imageProjectId, jsonArray.toString())
                    .enqueue(new Callback<QmsSampleImagesResponse>() {
                        @Override
                        public void onResponse(Call<QmsSampleImagesResponse> call, Response<QmsSampleImagesResponse> response) {
                            if (response.isSuccessful()) {
                                // A successful response with a missing or empty image list
                                // finishes with success and leaves the stored images untouched. An
                                // HTTP error or network failure finishes with false.
                                if(response.body() != null && response.body().getImages() != null && response.body().getImages().size() > 0){
                                    QmsSampleImagesResponse imageResponse = response.body();
                                    saveSamplePhotosDB(imageResponse.getImages());
                                }else{
                                    onSyncCompleted(true);
                                }
                            } else {
                                Log.e(TAG, "onResponse: failed");
                                onSyncCompleted(false);
                            }
                        }

                        @Override
                        public void onFailure(Call<QmsSampleImagesResponse> call, Throwable t) {
                            Log.e(TAG, "onFailure: " + t.getMessage());
                            onSyncCompleted(false);
                        }
                    });
        }else{
            onSyncCompleted(true);
        }
    }

    private void saveSamplePhotosDB(List<QMSSampleImage> photos){
        new AsyncTask<List<QMSSampleImage>, Void, List<QMSSampleImage>>() {

            @Override
            protected List<QMSSampleImage> doInBackground(List<QMSSampleImage>... photos) {
                // Deleting before saving leaves the table holding exactly the server's list. Both
                // calls run on the background thread.
                qmsDao.deleteAllSampleImages();
                qmsDao.saveQmsSampleImages(photos[0]);
                return photos[0];
            }

            @Override
            protected void onPostExecute(List<QMSSampleImage> itemList) {
                // The saved list is what gets queued, so the downloads match what was just stored.
                startDownload(itemList);
            }
        }.execute(photos);
    }

    private void startDownload(List<QMSSampleImage> photos){
        for (QMSSampleImage photo :photos) {
            photoDownloadItems.add(photo);
        }
        checkForRemainingDownloads();
    }

    private void checkForRemainingDownloads() {
        // An empty queue, including one that empties after the last photo, finishes with success.
        if (photoDownloadItems.isEmpty()) {
            onSyncCompleted(true);
        } else {
            downloadPhoto(photoDownloadItems.poll());
        }
    }

    private void downloadPhoto(QMSSampleImage photo) {
        // A failed load skips the photo and moves on, so the chain always reaches the completion
        // broadcast.
        Glide.with(getApplicationContext())
                .asBitmap()
                .load(SessionManager.getInstance().getViewerEndpoint() + photo.getPath())
                .into(new SimpleTarget<Bitmap>() {

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        checkForRemainingDownloads();
                    }

                    @Override
                    public void onResourceReady(final Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (resource != null) {

                            new AsyncTask<QMSSampleImage, Void, QMSSampleImage>() {

                                @Override
                                protected QMSSampleImage doInBackground(QMSSampleImage... photos) {

                                    if (resource != null) {
                                        // Falls back to customer 0 when there is no session, and
                                        // that value is passed to generateLocalFile.
                                        int customerId = 0;
                                        if (SessionManager.getInstance() != null) {
                                            customerId = SessionManager.getInstance().getIdCustomer();
                                        }

                                        File localFile = photos[0].generateLocalFile(customerId, DownloadQmsSamplePhotosService.this);

                                        // With no local file the photo is skipped, and
                                        // onPostExecute still moves on to the next one.
                                        if (localFile == null) {
                                            return null;
                                        }

                                        // Any earlier copy is deleted and the File is built again,
                                        // so the new bitmap replaces it.
                                        if (localFile.exists()) {
                                            localFile.delete();
                                        }

                                        localFile = photos[0].generateLocalFile(customerId, DownloadQmsSamplePhotosService.this);

                                        // try-with-resources closes the stream. The bitmap is
                                        // written as JPEG at quality 100, and a write error is
                                        // only printed before the chain continues.
                                        try (FileOutputStream os = new FileOutputStream(localFile)) {
                                            resource.compress(Bitmap.CompressFormat.JPEG, 100, os);

                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    return photos[0];
                                }

                                @Override
                                protected void onPostExecute(QMSSampleImage photo) {
                                    // Moves to the next photo whatever the write produced, which
                                    // keeps the one-at-a-time chain going.
                                    checkForRemainingDownloads();
                                }
                            }.execute(photo);
                        } else {
                            checkForRemainingDownloads();
                        }
                    }
                });
    }

    /**
     * Sets the action that onStartCommand checks. Intents without it do not start a download.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, DownloadQmsSamplePhotosService.class);
        intent.setAction(ACTION_DOWNLOAD_QMS_SAMPLE_PHOTOS);
        context.startService(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound.
        return null;
    }

    private void onSyncCompleted(boolean isSuccess) {
        // The same message is used for every outcome.
        String responseJson = "Download Completed";
        stopSyncService(isSuccess, responseJson);
    }

    private void stopSyncService(boolean isSuccess, String responseJson) {
        // Every outcome sends this same action with no extras before the service stops itself.
        Intent broadcastIntent = new Intent("com.ralrimex.gtacv3.ACTION_DOWNLOAD_QMS_SAMPLE_PHOTOS_COMPLETED");
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(broadcastIntent);

        stopSelf();
    }
}
