package com.caltetor.core.ui;

import android.location.Location;

import com.caltetor.core.utils.NXOLocationManager;

/**
 * A host activity that owns the device location for its fragments.
 */
public interface LocationRequestCallback {
    void requestForLocation();

    /**
     * The results come through the two callbacks, not as a return value.
     */
    void retrieveLastLocation(NXOLocationManager.NXOLocationSuccessCallback successCallback,
                              NXOLocationManager.NXOLocationErrorCallback errorCallback);

    Location getNXOLocation();
}
