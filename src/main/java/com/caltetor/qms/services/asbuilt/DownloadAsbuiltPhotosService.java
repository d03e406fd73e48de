/*
 * Foreground service that downloads every photo the DAO reports as online and saves each one as a
 * JPEG file on the device. A start intent carrying the download action posts a foreground
 * notification and checks connectivity; when offline the service stops at once. The DAO query runs
 * in a background AsyncTask, and its result fills a FIFO queue that is drained one photo at a
 * time: Glide loads the bitmap, a second AsyncTask writes the file, and each completion or load
 * failure polls the next item. When the queue is empty, a local broadcast announces completion and
 * the service stops itself.
 */
package com.caltetor.qms.services.asbuilt;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.caltetor.core.utils.ConnectivityUtils;
import com.caltetor.data.local.dao.projectone.QMSDao;
import com.caltetor.data.local.entity.projectone.AsbuiltPhoto;
import com.caltetor.data.session.SessionManager;
import com.caltetor.data.utils.NotificationUtils;
import com.caltetor.qms.R;

import dagger.android.AndroidInjection;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import javax.inject.Inject;

public class DownloadAsbuiltPhotosService extends Service {
    private static final String TAG = DownloadAsbuiltPhotosService.class.getSimpleName();

    /**
     * Built from the canonical class name; onStartCommand compares it case-insensitively and
     * ignores any intent without it.
     */
    private static final String ACTION_DOWNLOAD_ASBUILT_PHOTOS = DownloadAsbuiltPhotosService.class.getCanonicalName() + ".ACTION_DOWNLOAD_ASBUILT_PHOTOS";

    public static final int foregroundNotificationId = 101113;
    private NotificationUtils notificationUtils;

    private Handler handler;

    @Inject
    QMSDao qmsDao;

    /**
     * Shared by all download callbacks; it is touched only from AsyncTask onPostExecute and Glide
     * target callbacks, which run on the main thread.
     */
    private Queue<AsbuiltPhoto> photoDownloadItems = new LinkedList<>();

    @Override
    public void onCreate() {
        // Injection runs first so qmsDao is set before any start command can reach the DAO query.
        AndroidInjection.inject(this);
        super.onCreate();

        notificationUtils = new NotificationUtils(getApplicationContext());

        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);

        // The system restarts a sticky service with a null intent, so a restart does no work here
        // and only returns START_STICKY.
        if (null != intent && ACTION_DOWNLOAD_ASBUILT_PHOTOS.equalsIgnoreCase(intent.getAction())) {
            int flags_pi = 0;
            // From Android 12 (API S) a PendingIntent must declare its mutability, so
            // FLAG_IMMUTABLE is set there and older versions pass 0.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                flags_pi = PendingIntent.FLAG_IMMUTABLE;
            }
            PendingIntent resultPendingIntent =
                    PendingIntent.getActivity(this, 0, new Intent("com.ralrimex.gtacv3.ui.main.MainActivity"), flags_pi);

            String title = getString(R.string.asbuilt_photo_downloading);

            String tickerText = getString(R.string.asbuilt_photo_downloading_ticker_text);

            NotificationCompat.Builder notificationBuilder =
                    new NotificationCompat.Builder(this, NotificationUtils.getNotificationChannelId(getApplicationContext()))
                            .setContentTitle(title)
                            .setContentText(title)
                            .setSmallIcon(R.mipmap.ic_launcher)
                            .setContentIntent(resultPendingIntent)
                            .setTicker(tickerText);
            Notification foregroundService = notificationBuilder.build();

            // Promotes the service to the foreground with this notification before any work
            // begins; each matching start command posts it again under the same id.
            startForeground(foregroundNotificationId, foregroundService);
            handleActionSyncForm();
        }
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void handleActionSyncForm() {
        Log.e(TAG, "handleActionSyncForm: ");
        // Connectivity is checked only once, here; losing the network partway through shows up as
        // Glide load failures, which skip those photos.
        if (!ConnectivityUtils.isOnline(getApplicationContext())) {
            stopSelf();
            return;
        }
        startDownloadingProcess();
    }

    private void startDownloadingProcess() {
        Log.e(TAG, "startDownloadingProcess: ");
        AsyncTask<Void, Void, List<AsbuiltPhoto>> syncTask = new AsyncTask<Void, Void, List<AsbuiltPhoto>>() {
            @Override
            protected List<AsbuiltPhoto> doInBackground(Void... voids) {
                // Runs on a background thread; the list is delivered to onPostExecute on the main
                // thread.
                return qmsDao.getOnlineAsbuiltPhotos();
            }

            @Override
            protected void onPostExecute(List<AsbuiltPhoto> asbuiltPhotos) {
                // A null or empty result, for example zero online photos, goes straight to
                // completion: broadcast, then stop.
                if (null != asbuiltPhotos && asbuiltPhotos.size() > 0) {
                    startDownload(asbuiltPhotos);
                } else {
                    onSyncCompleted(true);
                }
            }
        };
        syncTask.execute();
    }

    /**
     * Every call also starts its own poll chain, so a second start command during a drain queues
     * the photos again and a second chain drains the shared queue alongside the first.
     */
    private void startDownload(List<AsbuiltPhoto> asbuiltPhotos) {
        for (AsbuiltPhoto photo : asbuiltPhotos) {
            photoDownloadItems.add(photo);
        }
        checkForRemainingDownloads();
    }

    /**
     * Drives the sequential loop, since every completion path calls back here. With photos A, B
     * and C the order is: poll A, save A, poll B, save B, poll C, save C, then an empty queue ends
     * the sync.
     */
    private void checkForRemainingDownloads() {
        if (photoDownloadItems.isEmpty()) {
            onSyncCompleted(true);
        } else {
            downloadPhoto(photoDownloadItems.poll());
        }
    }

    private void downloadPhoto(AsbuiltPhoto photo) {
        Log.e(TAG, "downloadPhoto: ");

        Glide.with(getApplicationContext())
                .asBitmap()
                .load(SessionManager.getInstance().getViewerEndpoint() + photo.getPath())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        Log.e(TAG, "onResourceReady: ");

                        if (null != resource) {
                            // Compressing and writing the bitmap happen off the main thread; the
                            // current photo is passed to the task as its single argument.
                            AsyncTask<AsbuiltPhoto, Void, AsbuiltPhoto> saveImageTask = new AsyncTask<AsbuiltPhoto, Void, AsbuiltPhoto>() {
                                @Override
                                protected AsbuiltPhoto doInBackground(AsbuiltPhoto... asbuiltPhotos) {

                                    if (null != resource) {
                                        // The destination comes from the photo's
                                        // generateLocalFile; FileOutputStream creates the file or
                                        // truncates an existing one.
                                        File photoFile = asbuiltPhotos[0].generateLocalFile(getApplicationContext());
                                        // Write file
                                        try (FileOutputStream outputStream = new FileOutputStream(photoFile)) {
                                            // JPEG quality 100 is the highest quality. The stream
                                            // is closed when the block ends.
                                            resource.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                                        } catch (FileNotFoundException e) {
                                            e.printStackTrace();
                                            // Write failures are logged and swallowed, so the
                                            // photo is still returned and the queue moves on,
                                            // leaving that file missing or partial.
                                            Log.e(TAG, "doInBackground: " + e.getMessage());
                                        } catch (IOException e) {
                                            Log.e(TAG, "doInBackground: " + e.getMessage());
                                        } catch (RuntimeException e1) {
                                            // Ignored
                                        }
                                    }

                                    return asbuiltPhotos[0];
                                }

                                @Override
                                protected void onPostExecute(AsbuiltPhoto photoInfo) {
                                    // Moves to the next photo after the save, whether or not the
                                    // write succeeded.
                                    checkForRemainingDownloads();
                                }
                            };
                            saveImageTask.execute(photo);
                        } else {
                            Log.e(TAG, "onResourceReady: null");
                            checkForRemainingDownloads();
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // Skip photos that fail to load so the queue keeps going
                        Log.e(TAG, "onLoadFailed: ");
                        checkForRemainingDownloads();
                    }
                });
    }

    private void onSyncCompleted(boolean success) {
        Log.e(TAG, "onSyncCompleted: ");
        stopSyncService(success, "Download Completed");
    }

    private void stopSyncService(boolean success, String message) {
        Log.e(TAG, "stopSyncService: " + message);

        LocalBroadcastManager localBroadcastManager =
                LocalBroadcastManager.getInstance(getApplicationContext());

        // Sent in-process with no extras; it fires both when the queue drains and when there was
        // nothing to download, so receivers cannot tell these cases apart.
        localBroadcastManager.sendBroadcast(new Intent("com.ralrimex.gtacv3.ACTION_DOWNLOAD_ASBUILT_PHOTOS_COMPLETED"));

        // Ends the service and removes its foreground notification state.
        stopSelf();
    }

    public static void start(Context context) {
        // Builds an explicit intent carrying the action that onStartCommand checks.
        Intent startIntent = new Intent(context, DownloadAsbuiltPhotosService.class);
        startIntent.setAction(ACTION_DOWNLOAD_ASBUILT_PHOTOS);
        context.startService(startIntent);
    }
}
