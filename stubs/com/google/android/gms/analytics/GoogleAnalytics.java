package com.google.android.gms.analytics;

import android.content.Context;

/**
 * STAND-IN for Google Analytics (play-services-analytics-impl, not served): the entry point that
 * makes trackers. Hits stay on the device in each Tracker; nothing is sent anywhere.
 */
public final class GoogleAnalytics {

    private static GoogleAnalytics instance;

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker(trackingId);
    }
}
