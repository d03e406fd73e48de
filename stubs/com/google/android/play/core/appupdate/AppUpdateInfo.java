package com.google.android.play.core.appupdate;

import com.google.android.play.core.install.model.AppUpdateType;

/** STAND-IN for Play's in-app update API (not served): what the store says about this app. */
public final class AppUpdateInfo {
    private final int availableVersionCode;
    private final int updateAvailability;
    private final int installStatus;
    private final int updatePriority;

    AppUpdateInfo(int availableVersionCode, int updateAvailability, int installStatus, int updatePriority) {
        this.availableVersionCode = availableVersionCode;
        this.updateAvailability = updateAvailability;
        this.installStatus = installStatus;
        this.updatePriority = updatePriority;
    }

    public int availableVersionCode() {
        return availableVersionCode;
    }

    public int updateAvailability() {
        return updateAvailability;
    }

    public int installStatus() {
        return installStatus;
    }

    public int updatePriority() {
        return updatePriority;
    }

    /** Both flows are offered while an update is available. */
    public boolean isUpdateTypeAllowed(int appUpdateType) {
        // Any other type number gives false, and this never refuses one of the two types while an
        // update exists, though Play may.
        return updateAvailability == com.google.android.play.core.install.model.UpdateAvailability.UPDATE_AVAILABLE
                && (appUpdateType == AppUpdateType.FLEXIBLE || appUpdateType == AppUpdateType.IMMEDIATE);
    }
}
