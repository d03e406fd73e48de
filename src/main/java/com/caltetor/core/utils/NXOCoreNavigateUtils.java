package com.caltetor.core.utils;

import android.app.Activity;
import android.content.Intent;

/**
 * Navigation between screens for code that only holds an Activity.
 */
public final class NXOCoreNavigateUtils {

    private NXOCoreNavigateUtils() {
    }

    /**
     * Opens the screen; keep leaves the current one open below it.
     */
    public static void navigateToActivity(Activity activity, Intent intent, boolean keep) {
        if (activity == null) return;
        // The new screen starts first. Then, unless keep is set, the caller finishes and leaves
        // the back stack.
        activity.startActivity(intent);
        if (!keep) {
            activity.finish();
        }
    }
}
