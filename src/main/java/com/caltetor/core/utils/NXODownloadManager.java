/*
 * download enqueues a request with the system DownloadManager and returns its id, or -1 when there
 * is no context or no download service. The file goes to the public Downloads folder under
 * fileName, which also titles the notification that stays visible while downloading and after
 * completion. A toast announces the start.
 */
package com.caltetor.core.utils;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import com.caltetor.data.translation.TranslationUtils;

/**
 * Downloads a file into the device's Downloads folder through the system download manager.
 */
public final class NXODownloadManager {

    private NXODownloadManager() {
    }

    public static long download(Context context, String url, String fileName) {
        if (context == null) return -1;
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (manager == null) return -1;
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                .setTitle(fileName)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        // The returned id identifies this download to the same manager, for example to query its
        // status or remove it later.
        long id = manager.enqueue(request);
        Toast.makeText(context, TranslationUtils.translate("Downloading") + " " + fileName, Toast.LENGTH_SHORT).show();
        return id;
    }
}
