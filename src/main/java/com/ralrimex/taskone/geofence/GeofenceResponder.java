/*
 * Adds the session user's PTID and the session's current latitude and longitude to a
 * caller-supplied map of geofence fields, then posts the map asynchronously through the injected
 * GeofenceService and only logs the outcome. Nothing is sent unless a SessionManager instance
 * exists, it has a location, load() does not throw IllegalStateException, and it then has a user.
 */
package com.ralrimex.taskone.geofence;

import android.util.Log;

import com.caltetor.data.remote.model.BaseResponse;
import com.caltetor.data.remote.services.taskone.GeofenceService;
import com.caltetor.data.session.SessionManager;

import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GeofenceResponder {

    private static final String TAG = GeofenceResponder.class.getSimpleName();

    private final GeofenceService geofenceService;

    @Inject
    public GeofenceResponder(GeofenceService geofenceService) {
        this.geofenceService = geofenceService;
    }

    public void sendGeoFenceResponse(Map<String, String> data) {

        if (SessionManager.getInstance() == null)
            return;

        if (SessionManager.getInstance().getLocation() == null)
            return;

        // Location is checked before load() but the user only after it. An IllegalStateException
        // from load() is treated as no usable session, so the method returns without sending.
        try {
            SessionManager.getInstance().load();
        } catch (IllegalStateException e) {
            return;
        }

        if (SessionManager.getInstance().getUser() == null)
            return;

        // The caller's map is written into, so it must accept put, and any existing PTID or
        // coordinate keys are overwritten. A latitude of 12.5 is stored as the string "12.5".
        data.put("PTID", SessionManager.getInstance().getUser().getPTID());
        data.put("current_location_latitude", String.valueOf(SessionManager.getInstance().getLocation().getLatitude()));
        data.put("current_location_longitude", String.valueOf(SessionManager.getInstance().getLocation().getLongitude()));
        Log.e(TAG, "sendGeoFenceResponse: " + data);
        // enqueue returns at once and the callbacks only log, so the caller never learns whether
        // the send failed or was rejected.
        geofenceService.geoFenceResponse(data).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.isSuccessful()) {
                    Log.e(TAG, "onResponse: success");
                } else {
                    Log.e(TAG, "onResponse: failed");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t.getMessage());
            }
        });
    }
}
