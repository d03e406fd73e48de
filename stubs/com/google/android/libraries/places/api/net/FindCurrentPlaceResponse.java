package com.google.android.libraries.places.api.net;

import androidx.annotation.NonNull;

import com.google.android.libraries.places.api.model.PlaceLikelihood;

import java.util.ArrayList;
import java.util.List;

/**
 * STAND-IN for the Google Places SDK (com.google.android.libraries.places), which no registry here serves and whose service can't be reached:
 * the places where the device may be, most likely first.
 */
public final class FindCurrentPlaceResponse {

    private final List<PlaceLikelihood> placeLikelihoods;

    private FindCurrentPlaceResponse(List<PlaceLikelihood> placeLikelihoods) {
        this.placeLikelihoods = placeLikelihoods;
    }

    @NonNull
    public static FindCurrentPlaceResponse newInstance(@NonNull List<PlaceLikelihood> placeLikelihoods) {
        return new FindCurrentPlaceResponse(new ArrayList<>(placeLikelihoods));
    }

    @NonNull
    public List<PlaceLikelihood> getPlaceLikelihoods() {
        return placeLikelihoods;
    }
}
