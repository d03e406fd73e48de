package com.caltetor.data.local.computed;

import android.graphics.Color;

/**
 * A colour picked for a drawing, with its hex code and a text colour that reads on it.
 */
public class NXOColor {
    private final int color;

    public NXOColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    /**
     * The colour as six hex digits without "#", for example "FF0000".
     */
    public String getHexCode() {
        // The mask drops the alpha byte, so 0x80FF0000 becomes "FF0000" and the width stays six
        // digits.
        return String.format("%06X", 0xFFFFFF & color);
    }

    /**
     * Black on light colours and white on dark ones.
     */
    public int getReversedColor() {
        // This is a weighted sum of 0..255 channels. Pure red gives 0.299 × 255 ≈ 76, so its text
        // is white.
        double luminance = 0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color);
        return luminance > 150 ? Color.BLACK : Color.WHITE;
    }

    @Override
    public String toString() {
        return "#" + getHexCode();
    }
}
