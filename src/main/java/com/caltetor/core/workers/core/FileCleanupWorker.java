package com.caltetor.core.workers.core;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.caltetor.data.workers.factory.ChildWorkerFactory;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedFactory;
import dagger.assisted.AssistedInject;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * Deletes the app's cached files (photos taken, files opened or shared) that are older than
 * MAX_AGE_DAYS, from the internal and the external cache. Kept files (drafts' photos, downloads)
 * live outside the caches and are not touched.
 */
public class FileCleanupWorker extends Worker {

    private static final String TAG = FileCleanupWorker.class.getSimpleName();
    static final long MAX_AGE_DAYS = 3;

    @AssistedInject
    public FileCleanupWorker(@Assisted @NonNull Context context, @Assisted @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        // Cutoff example: with MAX_AGE_DAYS 3, anything last modified before now minus 259,200,000
        // ms is deleted.
        long before = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(MAX_AGE_DAYS);
        int deleted = clean(getApplicationContext().getCacheDir(), before);
        // getExternalCacheDir is null when external storage is unavailable; clean then returns 0.
        deleted += clean(getApplicationContext().getExternalCacheDir(), before);
        Log.i(TAG, "doWork: deleted " + deleted + " files");
        // The worker succeeds even when some files could not be deleted.
        return Result.success();
    }

    /**
     * Deletes the files under dir last changed before the given time, and the folders left empty.
     */
    private int clean(File dir, long before) {
        if (dir == null || !dir.isDirectory()) return 0;
        File[] files = dir.listFiles();
        // listFiles returns null on an I/O error; that folder is skipped.
        if (files == null) return 0;
        int count = 0;
        for (File file : files) {
            if (file.isDirectory()) {
                count += clean(file, before);
                // A subfolder is removed once it is empty after cleaning, whatever its own age.
                // Folders are not counted, and the two cache roots are never removed.
                String[] left = file.list();
                if (left != null && left.length == 0) file.delete();
            } else if (file.lastModified() < before && file.delete()) {
                count++;
            }
        }
        return count;
    }

    @AssistedFactory
    public interface Factory extends ChildWorkerFactory<FileCleanupWorker> {
    }
}
