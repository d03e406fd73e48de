package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

import java.util.ArrayList;
import java.util.List;

/**
 * STAND-IN for Play's AppUpdateManager: compares the installed version code with the version in
 * the stand-in store (AppUpdateManagerFactory.publish). A flexible update "downloads" at once
 * (DOWNLOADING, then DOWNLOADED, told to the listeners on the main thread) and completeUpdate
 * installs it; an immediate update is taken as installed by the store's own screen. An installed
 * version counts as the installed version code from then on.
 */
public class AppUpdateManager {

    final Context context;
    private final List<InstallStateUpdatedListener> listeners = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private int installStatus = InstallStatus.UNKNOWN;
    private int downloadedVersionCode;
    private int updatedVersionCode;

    AppUpdateManager(Context context) {
        this.context = context;
    }

    private int installedVersionCode() {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return Math.max(info.versionCode, updatedVersionCode);
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public Task<AppUpdateInfo> getAppUpdateInfo() {
        int available = AppUpdateManagerFactory.publishedVersionCode;
        int availability = available > installedVersionCode() ? UpdateAvailability.UPDATE_AVAILABLE : UpdateAvailability.UPDATE_NOT_AVAILABLE;
        return Tasks.forResult(new AppUpdateInfo(available, availability, installStatus, AppUpdateManagerFactory.publishedPriority));
    }

    public void registerListener(InstallStateUpdatedListener listener) {
        listeners.add(listener);
    }

    public void unregisterListener(InstallStateUpdatedListener listener) {
        listeners.remove(listener);
    }

    /**
     * The activity and request code are ignored: no store screen opens and no result reaches
     * onActivityResult, unlike Play, which launches its update screen for that request code.
     */
    public boolean startUpdateFlowForResult(AppUpdateInfo info, int appUpdateType, Activity activity, int requestCode)
            throws IntentSender.SendIntentException {
        if (!info.isUpdateTypeAllowed(appUpdateType)) {
            return false;
        }
        if (appUpdateType == AppUpdateType.FLEXIBLE) {
            downloadedVersionCode = info.availableVersionCode();
            report(InstallStatus.DOWNLOADING, 0);
            report(InstallStatus.DOWNLOADED, 100);
        } else {
            // No listener hears of an immediate update and the app is not restarted, unlike Play's
            // flow.
            installStatus = InstallStatus.INSTALLED;
            updatedVersionCode = info.availableVersionCode();
        }
        return true;
    }

    /** Installs the update that a flexible flow downloaded. */
    public Task<Void> completeUpdate() {
        if (installStatus != InstallStatus.DOWNLOADED) {
            return Tasks.forException(new IllegalStateException("No downloaded update to install"));
        }
        installStatus = InstallStatus.INSTALLED;
        updatedVersionCode = downloadedVersionCode;
        return Tasks.forResult(null);
    }

    private void report(int status, long downloaded) {
        installStatus = status;
        // The "bytes" are fixed at 0 or 100 out of 100, not real download sizes.
        InstallState state = new InstallState(status, downloaded, 100);
        main.post(() -> {
            for (InstallStateUpdatedListener listener : new ArrayList<>(listeners)) {
                listener.onStateUpdate(state);
            }
        });
    }
}
