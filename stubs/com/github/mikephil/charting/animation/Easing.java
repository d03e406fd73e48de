/*
 * STAND-IN for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves:
 * only the members the app calls, written for it. Draws a plain pie chart and reports taps on its
 * slices.
 */
package com.github.mikephil.charting.animation;

/** Easing curves of chart animations. */
public final class Easing {

    private Easing() {
    }

    /** Maps the elapsed fraction of an animation (0..1) to its progress (0..1). */
    public interface EasingFunction {
        float getInterpolation(float input);
    }

    public static final EasingFunction EaseInOutQuad = input -> {
        float t = input * 2f;
        if (t < 1f) return 0.5f * t * t;
        t -= 1f;
        return -0.5f * (t * (t - 2f) - 1f);
    };
}
