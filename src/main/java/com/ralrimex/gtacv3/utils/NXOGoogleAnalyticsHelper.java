package com.ralrimex.gtacv3.utils;

import android.text.TextUtils;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.ralrimex.gtacv3.R;
import com.ralrimex.gtacv3.Ralrimex;

/**
 * Google Analytics screen tracking. It is on only in a build whose ga_tracking_id resource holds
 * a tracking id; otherwise nothing is tracked.
 */
public class NXOGoogleAnalyticsHelper {

    /**
     * The tracking id of this build, "" when it has none.
     */
    public static String getConfig() {
        Ralrimex app = Ralrimex.getInstance();
        // Until the application instance exists, this is empty and tracking stays off.
        return app == null ? "" : app.getString(R.string.ga_tracking_id);
    }

    public static boolean hasGAConfig() {
        return !TextUtils.isEmpty(getConfig());
    }

    /**
     * Sends a screen view named after the page.
     */
    public static void trackPageView(String pageName) {
        // An empty page name is dropped rather than sent.
        if (!hasGAConfig() || TextUtils.isEmpty(pageName)) {
            return;
        }
        // The instance was non-null when hasGAConfig ran.
        Tracker tracker = Ralrimex.getInstance().getDefaultTracker();
        if (tracker != null) {
            // The screen name stays set on the tracker, so later hits carry it as well.
            tracker.setScreenName(pageName);
            tracker.send(new HitBuilders.ScreenViewBuilder().build());
        }
    }
}
