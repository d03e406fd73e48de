package com.caltetor.data.utils;

import android.graphics.Color;
import android.text.TextUtils;

/**
 * Reads the colours the server sends ("#rrggbb", "#aarrggbb", with or without "#", or a colour
 * name), with a fallback for an empty or unreadable value.
 */
public class NXOColorUtils {

    public static int parseBgColor(String color) {
        return parseBgColor(color, Color.WHITE);
    }

    public static int parseBgColor(String color, int defaultColor) {
        return parse(color, defaultColor);
    }

    public static int parseFontColor(String color) {
        return parseFontColor(color, Color.BLACK);
    }

    public static int parseFontColor(String color, int defaultColor) {
        return parse(color, defaultColor);
    }

    /**
     * A colour from red at 0 through yellow at 50 to green at 100 percent, as "#rrggbb".
     */
    public static String getColorByPercent(double percent) {
        double clamped = Math.max(0, Math.min(100, percent));
        // The hue runs from 0 to 120 degrees, so 50 percent gives hue 60, yellow. Full saturation
        // and a value of 0.85 darken it slightly.
        int color = Color.HSVToColor(new float[]{(float) (clamped * 1.2), 1f, 0.85f});
        // The mask drops the alpha byte, leaving exactly six hex digits.
        return String.format("#%06X", 0xFFFFFF & color);
    }

    private static int parse(String color, int defaultColor) {
        if (TextUtils.isEmpty(color)) {
            return defaultColor;
        }
        String value = color.trim();
        try {
            return Color.parseColor(value);
        } catch (IllegalArgumentException e) {
            try {
                // The second try adds "#" for hex sent without one, for example "ff0000".
                return Color.parseColor("#" + value);
            } catch (IllegalArgumentException e2) {
                return defaultColor;
            }
        }
    }
}
