package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/**
 * STAND-IN for the maps SDK's marker image (play-services-maps, whose map runtime isn't on this
 * device): holds the bitmap the stand-in map draws for a marker, or none for the default pin.
 */
public final class BitmapDescriptor {
    final Bitmap bitmap;
    final float hue;

    BitmapDescriptor(Bitmap bitmap, float hue) {
        this.bitmap = bitmap;
        this.hue = hue;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public float getHue() {
        return hue;
    }
}
