/*
 * STAND-IN for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves:
 * only the members the app calls, written for it. Draws a plain pie chart and reports taps on its
 * slices.
 */
package com.github.mikephil.charting.data;

/** One value of a chart. */
public class Entry {
    private float y;

    public Entry(float y) {
        this.y = y;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }
}
