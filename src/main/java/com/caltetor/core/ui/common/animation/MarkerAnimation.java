/*
 * Animates a map marker's position from where it is now to a target over three seconds, with the
 * caller's interpolator computing each in-between LatLng.
 */
package com.caltetor.core.ui.common.animation;

import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.util.Property;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

/**
 * Moves a marker smoothly to a new position.
 */
public final class MarkerAnimation {

    private static final long DURATION = 3000;

    private MarkerAnimation() {
    }

    public static void animateMarkerToICS(Marker marker, LatLng finalPosition, final LatLngInterpolator latLngInterpolator) {
        TypeEvaluator<LatLng> typeEvaluator = latLngInterpolator::interpolate;
        Property<Marker, LatLng> property = Property.of(Marker.class, LatLng.class, "position");
        // With a single end value, ObjectAnimator reads the start from the marker's current
        // position, through the property's getPosition and setPosition by name.
        ObjectAnimator animator = ObjectAnimator.ofObject(marker, property, typeEvaluator, finalPosition);
        animator.setDuration(DURATION);
        animator.start();
    }
}
