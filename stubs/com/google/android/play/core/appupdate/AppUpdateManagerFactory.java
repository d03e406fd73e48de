package com.google.android.play.core.appupdate;

import android.content.Context;

/**
 * STAND-IN for Play's in-app update API (the Play Store can't be had here). The store's listing
 * of this app is what {@link #publish} last set (a test or the start command sets it); with none,
 * the store has no newer version.
 */
public final class AppUpdateManagerFactory {

    static volatile int publishedVersionCode;
    static volatile int publishedPriority;

    private AppUpdateManagerFactory() {
    }

    /** Puts a version of this app in the stand-in store, with its update priority (0 to 5). */
    public static void publish(int versionCode, int priority) {
        publishedVersionCode = versionCode;
        publishedPriority = priority;
    }

    private static AppUpdateManager manager;

    /** One manager for the app's process, so that what it downloaded and installed stays known. */
    public static synchronized AppUpdateManager create(Context context) {
        if (manager == null || manager.context != context.getApplicationContext()) {
            manager = new AppUpdateManager(context.getApplicationContext());
        }
        return manager;
    }
}
