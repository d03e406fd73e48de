/*
 * Posts the app's tray notifications through NotificationManagerCompat on one channel, whose id is
 * the package name plus ".notifications". Both show methods share one path. builder sets the
 * channel, title, text, time, app icon and auto-cancel, and notify then posts the notification
 * under an int id taken from its time in milliseconds. showNotificationMessage also parses the
 * caller's timestamp and wraps the intent in a PendingIntent. It may also download an image on the
 * calling thread before posting. isAppIsInBackground is a separate static check and is not called
 * here.
 */
package com.caltetor.data.utils;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

/**
 * Shows the app's notifications in the tray, on the app's one notification channel.
 */
public class NotificationUtils {
    private static final String TAG = "NotificationUtils";
    /**
     * Appended to the package name, so package "a.b" gives the channel id "a.b.notifications".
     */
    private static final String CHANNEL_SUFFIX = ".notifications";

    /**
     * Every builder, PendingIntent and post made by this instance goes through this context.
     */
    private final Context mContext;

    public NotificationUtils(Context context) {
        this.mContext = context;
    }

    /**
     * The id of the app's notification channel, made on first use (Android O and later).
     */
    public static String getNotificationChannelId(Context context) {
        String channelId = context.getPackageName() + CHANNEL_SUFFIX;
        // Android versions below O have no channels, so there the id is only returned, and
        // NotificationCompat ignores it on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // The channel is created only when the lookup returns null, so an existing channel and
            // any settings the user changed on it stay untouched. A null manager skips creation,
            // but the id is still returned.
            if (manager != null && manager.getNotificationChannel(channelId) == null) {
                // The channel's visible name is the app label from the manifest.
                CharSequence name = context.getApplicationInfo().loadLabel(context.getPackageManager());
                manager.createNotificationChannel(new NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_DEFAULT));
            }
        }
        return channelId;
    }

    /**
     * True unless one of the app's processes is in the foreground with an activity on screen.
     */
    public static boolean isAppIsInBackground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // A missing ActivityManager or a null process list is read as background.
        if (am == null) {
            return true;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) {
            return true;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            // Only processes at IMPORTANCE_FOREGROUND count. A process that is merely visible, or
            // that runs a foreground service at a lower importance, reads as background.
            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && process.pkgList != null) {
                // A process can host several packages, and a match between any of them and this
                // app's package name means foreground.
                for (String activeProcess : process.pkgList) {
                    if (activeProcess.equals(context.getPackageName())) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    public void showNotificationMessage(String title, String message, String timeStamp, Intent intent) {
        showNotificationMessage(title, message, timeStamp, intent, null);
    }

    /**
     * Shows a message that opens the intent's activity when tapped; with an image URL that can be
     * loaded, the image is shown expanded.
     */
    public void showNotificationMessage(String title, String message, String timeStamp, Intent intent, String imageUrl) {
        // A null or empty message posts nothing; the title is not checked.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        // A timestamp that is null or not a decimal long falls back to the current time.
        long when = parseTime(timeStamp);
        // The time is taken modulo Integer.MAX_VALUE so it fits an int: "5000000000" gives
        // 5000000000 - 2×2147483647 = 705032706. Messages whose times give the same id share one
        // tray slot, and the later one replaces the earlier.
        int id = (int) (when % Integer.MAX_VALUE);
        // one PendingIntent per notification, so each tap opens its own message's screen
        NotificationCompat.Builder builder = builder(title, message, when)
                .setContentIntent(PendingIntent.getActivity(mContext, id, intent, pendingFlags()));
        // The image download runs here, on the calling thread, before anything is posted.
        Bitmap bitmap = TextUtils.isEmpty(imageUrl) ? null : loadBitmap(imageUrl);
        if (bitmap != null) {
            // The summary text carries the message under the picture, since the expanded picture
            // layout shows it in place of the content text.
            builder.setStyle(new NotificationCompat.BigPictureStyle().setSummaryText(message).bigPicture(bitmap));
        } else {
            // No URL, a failed download and bytes BitmapFactory cannot decode all end here, and
            // the full text shows when the notification is expanded.
            builder.setStyle(new NotificationCompat.BigTextStyle().bigText(message));
        }
        notify(id, builder);
    }

    /**
     * Shows a message with one action button besides the tap on the message itself.
     */
    public void showSingleActionNotification(String title, String message, PendingIntent contentIntent,
                                             int actionIcon, String actionTitle, PendingIntent actionIntent) {
        long when = System.currentTimeMillis();
        NotificationCompat.Builder builder = builder(title, message, when)
                .setContentIntent(contentIntent)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .addAction(actionIcon, actionTitle, actionIntent);
        // Same id scheme as showNotificationMessage, but the id always comes from the current
        // time.
        notify((int) (when % Integer.MAX_VALUE), builder);
    }

    private NotificationCompat.Builder builder(String title, String message, long when) {
        // getNotificationChannelId runs for every notification, so the channel exists even when
        // the first post comes from showSingleActionNotification. Auto-cancel removes the
        // notification once it is tapped.
        return new NotificationCompat.Builder(mContext, getNotificationChannelId(mContext))
                .setSmallIcon(mContext.getApplicationInfo().icon)
                .setContentTitle(title)
                .setContentText(message)
                .setWhen(when)
                .setAutoCancel(true);
    }

    private void notify(int id, NotificationCompat.Builder builder) {
        NotificationManagerCompat.from(mContext).notify(id, builder.build());
    }

    private static int pendingFlags() {
        // FLAG_UPDATE_CURRENT puts the new intent's extras into an existing matching
        // PendingIntent. Android S and later require an explicit mutability flag, so
        // FLAG_IMMUTABLE is added there.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                : PendingIntent.FLAG_UPDATE_CURRENT;
    }

    private static long parseTime(String timeStamp) {
        try {
            // Long.parseLong accepts only decimal digits with an optional sign, so "12.5" or ""
            // falls back to the current time.
            return Long.parseLong(timeStamp);
        } catch (NumberFormatException | NullPointerException e) {
            return System.currentTimeMillis();
        }
    }

    private static Bitmap loadBitmap(String imageUrl) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(imageUrl).openConnection();
            // The connect wait and each read wait are capped at 10 s, which bounds how long a
            // stalled server can block the caller.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try (InputStream input = connection.getInputStream()) {
                // decodeStream returns null for data it cannot decode, and the caller treats that
                // like a failed download.
                return BitmapFactory.decodeStream(input);
            } finally {
                // Runs after try-with-resources has closed the stream, on errors as well.
                connection.disconnect();
            }
        } catch (Exception e) {
            // Any failure, such as a malformed URL, an HTTP error status or a timeout, is logged
            // and yields null.
            Log.e(TAG, "loadBitmap: " + e.getMessage());
            return null;
        }
    }
}
