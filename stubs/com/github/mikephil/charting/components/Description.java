/*
 * STAND-IN for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves:
 * only the members the app calls, written for it. Draws a plain pie chart and reports taps on its
 * slices.
 */
package com.github.mikephil.charting.components;

/** The chart's description label. */
public class Description {
    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
