package com.caltetor.data.utils;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

/**
 * Number formatting for display, and parsing of numbers written in a given locale.
 */
public class NXONumberUtils {

    /**
     * At most two decimals, no trailing zeros: 1.5 gives "1.5", 2.0 gives "2".
     */
    public static String format(double value) {
        // This uses the default locale and HALF_EVEN rounding. 0.125 gives "0.12", and the decimal
        // separator may be a comma.
        return new DecimalFormat("0.##").format(value);
    }

    /**
     * Parses a number in the locale's notation, for example "0,8" in Locale.FRANCE gives 0.8.
     */
    public static double parseFormatedDouble(String text, Locale locale) throws ParseException {
        // NumberFormat.parse reads a leading number and ignores the rest, so "1,5kg" in
        // Locale.FRANCE gives 1.5. Text with no leading number throws ParseException.
        return NumberFormat.getInstance(locale).parse(text).doubleValue();
    }
}
