/*
 * Positions come straight from the platform's own providers instead of being fused by Play
 * services.
 */
package com.google.android.gms.location;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * STAND-IN for the fused location provider of Google Play services (play-services-location),
 * whose runtime isn't on this device: the positions come from the platform's LocationManager
 * (its GPS and network providers). Updates follow the request's interval; the last location is
 * the newest fix any provider has.
 */
public class FusedLocationProviderClient {

    private final Context context;
    private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

    public FusedLocationProviderClient(@NonNull Activity activity) {
        this((Context) activity);
    }

    public FusedLocationProviderClient(@NonNull Context context) {
        this.context = context.getApplicationContext();
    }

    private LocationManager manager() {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    private boolean permitted() {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    @SuppressWarnings("MissingPermission")
    public Task<Location> getLastLocation() {
        if (!permitted()) {
            return Tasks.forException(new SecurityException("Location permission not granted"));
        }
        Location best = null;
        // The newest fix by time wins, whatever its accuracy. With no enabled provider or no
        // stored fix, the task succeeds with null.
        for (String provider : manager().getProviders(true)) {
            Location location = manager().getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return Tasks.forResult(best);
    }

    @SuppressWarnings("MissingPermission")
    public Task<Void> requestLocationUpdates(@NonNull LocationRequest request, @NonNull LocationCallback callback, Looper looper) {
        if (!permitted()) {
            return Tasks.forException(new SecurityException("Location permission not granted"));
        }
        removeLocationUpdates(callback);
        LocationListener listener = new LocationListener() {
            @Override
            public void onLocationChanged(@NonNull Location location) {
                callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(@NonNull String provider) {
            }

            @Override
            public void onProviderDisabled(@NonNull String provider) {
            }
        };
        Looper target = looper != null ? looper : Looper.getMainLooper();
        for (String provider : manager().getProviders(true)) {
            if (LocationManager.PASSIVE_PROVIDER.equals(provider)) continue;
            // Only the request's interval reaches the platform; its priority and other settings
            // are ignored. Every enabled non-passive provider reports, so fixes from several
            // providers can interleave.
            manager().requestLocationUpdates(provider, request.getInterval(), 0f, listener, target);
        }
        synchronized (listeners) {
            listeners.put(callback, listener);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(@NonNull LocationCallback callback) {
        LocationListener listener;
        synchronized (listeners) {
            listener = listeners.remove(callback);
        }
        if (listener != null) {
            manager().removeUpdates(listener);
        }
        return Tasks.forResult(null);
    }
}
