package com.ralrimex.gtacv3.services.updates;

/**
 * What the update check reports to its screen.
 */
public interface UpdateListener {
    void updateAvailable(boolean isForceUpdate);

    void updateReady();

    void updateWasPreviouslyCanceled();

    void updateDownloadCompleted();

    void updateDownloadFailed();

    /**
     * status is the download progress in percent. It is 0 while the total size is unknown.
     */
    void updateDownloadProgress(int status);
}
