package com.caltetor.core.ui.common.animation;

import com.google.android.gms.maps.model.LatLng;

/**
 * How a marker moves between two positions as the animation goes from 0 to 1.
 */
public interface LatLngInterpolator {

    LatLng interpolate(float fraction, LatLng a, LatLng b);

    /**
     * A straight line in latitude and longitude.
     */
    class Linear implements LatLngInterpolator {
        @Override
        public LatLng interpolate(float fraction, LatLng a, LatLng b) {
            // A plain linear step on each axis. Fraction 0.25 from latitude 10 to 20 gives 12.5; 0
            // gives a, and 1 gives b.
            double lat = (b.latitude - a.latitude) * fraction + a.latitude;
            double lng = (b.longitude - a.longitude) * fraction + a.longitude;
            return new LatLng(lat, lng);
        }
    }
}
