package com.google.android.libraries.places.api.net;

import androidx.annotation.NonNull;

import com.google.android.libraries.places.api.model.Place;

import java.util.ArrayList;
import java.util.List;

/**
 * STAND-IN for the Google Places SDK (com.google.android.libraries.places), which no registry here serves and whose service can't be reached:
 * asks for the place where the device is.
 */
public final class FindCurrentPlaceRequest {

    private final List<Place.Field> placeFields;

    private FindCurrentPlaceRequest(List<Place.Field> placeFields) {
        this.placeFields = placeFields;
    }

    @NonNull
    public static FindCurrentPlaceRequest newInstance(@NonNull List<Place.Field> placeFields) {
        return new FindCurrentPlaceRequest(new ArrayList<>(placeFields));
    }

    @NonNull
    public List<Place.Field> getPlaceFields() {
        return placeFields;
    }
}
