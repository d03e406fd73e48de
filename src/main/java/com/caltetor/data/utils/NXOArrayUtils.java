package com.caltetor.data.utils;

/**
 * Array helpers.
 */
public class NXOArrayUtils {

    /**
     * True when an element of the array equals the value; false for a null array.
     */
    public static <T> boolean contains(T value, T[] array) {
        if (array == null) {
            return false;
        }
        for (T item : array) {
            // Null matches only a null element; otherwise the value's own equals decides.
            if (value == null ? item == null : value.equals(item)) {
                return true;
            }
        }
        return false;
    }
}
