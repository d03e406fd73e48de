package com.google.android.libraries.places.api.model;

import androidx.annotation.NonNull;

/**
 * STAND-IN for the Google Places SDK (com.google.android.libraries.places), which no registry here serves and whose service can't be reached:
 * a place near the device and how likely the device is there.
 */
public final class PlaceLikelihood {

    private final Place place;
    private final double likelihood;

    private PlaceLikelihood(Place place, double likelihood) {
        this.place = place;
        this.likelihood = likelihood;
    }

    @NonNull
    public static PlaceLikelihood newInstance(@NonNull Place place, double likelihood) {
        return new PlaceLikelihood(place, likelihood);
    }

    @NonNull
    public Place getPlace() {
        return place;
    }

    public double getLikelihood() {
        return likelihood;
    }
}
