package com.google.android.play.core.install;

/** STAND-IN for Play's in-app update API (not served): hears the download's progress. */
public interface InstallStateUpdatedListener {
    void onStateUpdate(InstallState state);
}
