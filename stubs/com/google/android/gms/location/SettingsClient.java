package com.google.android.gms.location;

import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * STAND-IN for the location settings check of Google Play services (play-services-location):
 * the settings are satisfied when the platform's location is on (a GPS or network provider is
 * enabled); otherwise the check fails with SETTINGS_CHANGE_UNAVAILABLE, as there is no Play
 * services dialog to turn it on.
 */
public class SettingsClient {

    private final Context context;

    public SettingsClient(@NonNull Activity activity) {
        this((Context) activity);
    }

    public SettingsClient(@NonNull Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * The request is ignored; one enabled provider suffices, where Play services checks what it
     * asks for.
     */
    public Task<LocationSettingsResponse> checkLocationSettings(@NonNull LocationSettingsRequest request) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (!gps && !network) {
            return Tasks.forException(new ApiException(new Status(LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE)));
        }
        LocationSettingsStates states = new LocationSettingsStates(gps, network, false, gps, network, false);
        return Tasks.forResult(new LocationSettingsResponse(new LocationSettingsResult(Status.RESULT_SUCCESS, states)));
    }
}
