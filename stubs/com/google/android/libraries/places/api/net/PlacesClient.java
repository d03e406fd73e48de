package com.google.android.libraries.places.api.net;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.PlaceLikelihood;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * STAND-IN for the Google Places SDK (com.google.android.libraries.places), which no registry here serves and whose service can't be reached:
 * answers place requests.
 */
public interface PlacesClient {

    @NonNull
    Task<FindCurrentPlaceResponse> findCurrentPlace(@NonNull FindCurrentPlaceRequest request);

    /**
     * The device's own answer: its last known location (from any provider), with the geocoder's
     * address for it when the device has one. No location gives no place.
     */
    final class DeviceClient implements PlacesClient {
        private final Context context;

        public DeviceClient(Context context) {
            this.context = context;
        }

        @SuppressLint("MissingPermission")
        @NonNull
        @Override
        public Task<FindCurrentPlaceResponse> findCurrentPlace(@NonNull FindCurrentPlaceRequest request) {
            // Unlike the Places SDK, which asks Google's servers and may list several nearby
            // places, this reads only the newest last-known device location, ignores the request's
            // fields and gives at most one place, with no id.
            List<PlaceLikelihood> likelihoods = new ArrayList<>();
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            Location best = null;
            if (manager != null) {
                for (String provider : manager.getProviders(true)) {
                    Location location = manager.getLastKnownLocation(provider);
                    if (location != null && (best == null || location.getTime() > best.getTime())) {
                        best = location;
                    }
                }
            }
            if (best != null) {
                String address = null;
                if (Geocoder.isPresent()) {
                    try {
                        List<Address> found = new Geocoder(context).getFromLocation(best.getLatitude(), best.getLongitude(), 1);
                        if (found != null && !found.isEmpty()) {
                            address = found.get(0).getAddressLine(0);
                        }
                    } catch (IOException | IllegalArgumentException ignored) {
                    }
                }
                Place place = Place.builder()
                        .setLatLng(new LatLng(best.getLatitude(), best.getLongitude()))
                        .setAddress(address)
                        .setName(address)
                        .build();
                likelihoods.add(PlaceLikelihood.newInstance(place, 1.0));
            }
            // The task is already complete when returned, because the geocoder lookup above blocks
            // the calling thread; the SDK's task finishes later.
            return Tasks.forResult(FindCurrentPlaceResponse.newInstance(likelihoods));
        }
    }
}
