package com.google.android.libraries.places.api;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.libraries.places.api.net.PlacesClient;

/**
 * STAND-IN for the Google Places SDK (com.google.android.libraries.places), which no registry here serves and whose service can't be reached:
 * keeps the key given at start-up and makes the {@link PlacesClient}, which works from the
 * device's own location and geocoder.
 */
public final class Places {

    private static String apiKey;

    private Places() {
    }

    public static synchronized void initialize(@NonNull Context context, @NonNull String key) {
        apiKey = key;
    }

    public static synchronized boolean isInitialized() {
        return apiKey != null;
    }

    @NonNull
    public static PlacesClient createClient(@NonNull Context context) {
        if (!isInitialized()) {
            throw new IllegalStateException("Places must be initialized first.");
        }
        return new PlacesClient.DeviceClient(context.getApplicationContext());
    }
}
