/*
 * Forwards error and info messages to Android's Log with the caller's tag unchanged.
 */
package com.caltetor.data.utils;

import android.util.Log;

/**
 * The app's log calls.
 */
public class NXOLogger {

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}
