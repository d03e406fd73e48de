package com.google.android.play.core.install.model;

/** STAND-IN for Play's in-app update API (not served): the two update flows. */
public final class AppUpdateType {
    public static final int FLEXIBLE = 0;
    public static final int IMMEDIATE = 1;

    private AppUpdateType() {
    }
}
