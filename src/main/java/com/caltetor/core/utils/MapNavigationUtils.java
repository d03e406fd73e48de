package com.caltetor.core.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.caltetor.data.translation.TranslationUtils;

/**
 * Hands turn-by-turn navigation to a destination over to the device's maps app.
 */
public final class MapNavigationUtils {

    private MapNavigationUtils() {
    }

    /**
     * The destination is the coordinates; the address, when given, labels it.
     */
    public static void openMapNavigation(Context context, String address, double latitude, double longitude) {
        if (context == null) return;
        // For example, coordinates 48.85, 2.35 with the address "Main St" give
        // geo:48.85,2.35?q=48.85,2.35(Main%20St). The text in parentheses labels the pin.
        String query = latitude + "," + longitude;
        if (!TextUtils.isEmpty(address)) {
            query += "(" + Uri.encode(address) + ")";
        }
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("geo:" + latitude + "," + longitude + "?q=" + query));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, TranslationUtils.translate("No navigation app found"), Toast.LENGTH_SHORT).show();
        }
    }
}
