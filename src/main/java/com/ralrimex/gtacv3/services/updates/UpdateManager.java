/*
 * Drives an in-app update. getAppUpdates asks Play for the update info, onUpdateInfo picks the
 * path, and startUpdate launches the update flow. For flexible updates, onStateUpdate follows the
 * download with this object registered as the install-state listener. The listener is registered
 * only for flexible flows and is unregistered on a failed start and on every end state it handles.
 * An update that has already downloaded is installed at once through completeUpdate.
 */
package com.ralrimex.gtacv3.services.updates;

import android.app.Activity;
import android.content.IntentSender;
import android.util.Log;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

/**
 * App-update check through Google Play's in-app updates. A newer version of priority 4 or more is
 * a forced (immediate) update, any other a flexible one that downloads in the background and is
 * installed once downloaded; the update screen answers the activity with REQUEST_CODE (300).
 * Progress and outcome go to the listener.
 */
public class UpdateManager implements InstallStateUpdatedListener {

    private static final String TAG = UpdateManager.class.getSimpleName();
    public static final int REQUEST_CODE = 300;
    /**
     * Play priorities run from 0 to 5, so only 4 and 5 count as forced.
     */
    private static final int FORCE_UPDATE_PRIORITY = 4;

    private final Activity activity;
    private final UpdateListener listener;
    private final AppUpdateManager appUpdateManager;

    public UpdateManager(Activity activity, UpdateListener listener) {
        this.activity = activity;
        this.listener = listener;
        this.appUpdateManager = AppUpdateManagerFactory.create(activity);
    }

    public void getAppUpdates() {
        // A failure is only logged, and the listener hears nothing in that case.
        appUpdateManager.getAppUpdateInfo()
                .addOnSuccessListener(this::onUpdateInfo)
                .addOnFailureListener(e -> Log.e(TAG, "getAppUpdates: " + e.getMessage()));
    }

    private void onUpdateInfo(AppUpdateInfo info) {
        // Checked first with an early return, so an update that has already downloaded is
        // installed before any availability check runs.
        if (info.installStatus() == InstallStatus.DOWNLOADED) {
            // downloaded earlier and not installed yet
            listener.updateReady();
            appUpdateManager.completeUpdate();
            return;
        }
        // There is no return here. After the cancel is reported, the availability checks below
        // still run and may start a new flow.
        if (info.installStatus() == InstallStatus.CANCELED) {
            listener.updateWasPreviouslyCanceled();
        }
        // An immediate update that was started earlier and left unfinished is resumed as
        // immediate, without calling updateAvailable.
        if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            startUpdate(info, AppUpdateType.IMMEDIATE);
        } else if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            // Forced needs both a priority of at least 4 and Play allowing the immediate type. For
            // example, priority 5 without immediate allowed falls back to flexible, with
            // isForceUpdate false.
            boolean isForceUpdate = info.updatePriority() >= FORCE_UPDATE_PRIORITY
                    && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE);
            listener.updateAvailable(isForceUpdate);
            startUpdate(info, isForceUpdate ? AppUpdateType.IMMEDIATE : AppUpdateType.FLEXIBLE);
        }
    }

    private void startUpdate(AppUpdateInfo info, int type) {
        if (type == AppUpdateType.FLEXIBLE) {
            // Registered before the flow starts, so no early state update is missed.
            appUpdateManager.registerListener(this);
        }
        try {
            // A false return means the flow did not start, so the listener is dropped and the
            // failure reported.
            if (!appUpdateManager.startUpdateFlowForResult(info, type, activity, REQUEST_CODE)) {
                appUpdateManager.unregisterListener(this);
                listener.updateDownloadFailed();
            }
        } catch (IntentSender.SendIntentException e) {
            Log.e(TAG, "startUpdate: " + e.getMessage());
            appUpdateManager.unregisterListener(this);
            listener.updateDownloadFailed();
        }
    }

    @Override
    public void onStateUpdate(InstallState state) {
        switch (state.installStatus()) {
            case InstallStatus.DOWNLOADING:
                // Gives an integer percent. The multiply happens in long before the divide, so 30
                // of 120 bytes gives 3000/120 = 25. An unknown total of 0 reports 0 instead of
                // dividing by zero.
                int progress = state.totalBytesToDownload() > 0
                        ? (int) (100 * state.bytesDownloaded() / state.totalBytesToDownload()) : 0;
                listener.updateDownloadProgress(progress);
                break;
            case InstallStatus.DOWNLOADED:
                // Unregistered before completeUpdate, which restarts the app to install the
                // update.
                appUpdateManager.unregisterListener(this);
                listener.updateDownloadCompleted();
                listener.updateReady();
                appUpdateManager.completeUpdate();
                break;
            case InstallStatus.FAILED:
            // A cancelled download is reported through the same failure call as a failed one.
            case InstallStatus.CANCELED:
                appUpdateManager.unregisterListener(this);
                listener.updateDownloadFailed();
                break;
            default:
                break;
        }
    }
}
