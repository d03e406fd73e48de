/*
 * Lazily builds one Gson with adapters for the boxed and primitive number and boolean types, plus
 * pretty printing. Its parse helpers return null instead of throwing. The static getters each read
 * one primitive property from a JsonObject. They fall back to a default (null, 0, 0.0, false or a
 * caller value) when the key is missing, holds an object, array or JSON null, or cannot be
 * converted.
 */
package com.caltetor.data.utils;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.caltetor.data.adapter.BooleanAdapter;
import com.caltetor.data.adapter.DoubleAdapter;
import com.caltetor.data.adapter.FloatAdapter;
import com.caltetor.data.adapter.IntegerAdapter;
import com.caltetor.data.adapter.LongAdapter;

import java.lang.reflect.Type;

/**
 * Shared Gson instance with custom type adapters for the primitive types.
 */

public class NXOGsonUtils {

    private static final String TAG = "NXOGsonUtils";
    private static NXOGsonUtils instance = null;

    private Gson gson;

    private NXOGsonUtils() {
        GsonBuilder builder = new GsonBuilder();
        // Gson looks adapters up by exact type, so each boxed class and its primitive are
        // registered separately to cover both field kinds.
        builder.registerTypeAdapter(Integer.class, new IntegerAdapter());
        builder.registerTypeAdapter(int.class, new IntegerAdapter());
        builder.registerTypeAdapter(Long.class, new LongAdapter());
        builder.registerTypeAdapter(long.class, new LongAdapter());
        builder.registerTypeAdapter(Double.class, new DoubleAdapter());
        builder.registerTypeAdapter(double.class, new DoubleAdapter());
        builder.registerTypeAdapter(Float.class, new FloatAdapter());
        builder.registerTypeAdapter(float.class, new FloatAdapter());
        builder.registerTypeAdapter(Boolean.class, new BooleanAdapter());
        builder.registerTypeAdapter(boolean.class, new BooleanAdapter());
        // Pretty printing makes every toJson result multi-line and indented.
        builder.setPrettyPrinting();
        gson = builder.create();
    }

    /**
     * The null check is not synchronized, so concurrent first calls may each build an instance;
     * every instance is configured identically.
     */
    public static NXOGsonUtils getInstance() {
        if (instance == null)
            instance = new NXOGsonUtils();
        return instance;
    }

    public Gson getGson() {
        return gson;
    }


    /**
     * Exceptions are logged and swallowed, returning null. Gson also returns null for null or
     * empty input, so null does not separate a parse failure from empty input.
     */
    public <T> T fromJson(String serverResponse, Class<T> rt) {
        try {
            return gson.fromJson(serverResponse, rt);
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.e(TAG, "fromJson: " + ex.getMessage());
            return null;
        }
    }

    /**
     * This behaves like the Class overload but drops the exception without logging. Use it for
     * generic types such as lists.
     */
    public <T> T fromJson(String serverResponse, Type type) {
        try {
            return gson.fromJson(serverResponse, type);
        } catch (Exception ex) {
            return null;
        }
    }

    public String toJson(Object body) {
        return gson.toJson(body);
    }

    /**
     * getAsJsonPrimitive throws ClassCastException for an object, array or JSON null, and this
     * yields null. A number is returned as its text, so 5 gives "5".
     */
    public static String getStringValue(JsonObject obj, String propName) {
        if (obj.has(propName)) {
            try {
                JsonPrimitive prim = obj.getAsJsonPrimitive(propName);
                return prim != null ? prim.getAsString() : null;
            } catch (ClassCastException e) {
                // Do nothing.
            }
        }
        return null;
    }


    public static int getIntValue(JsonObject obj, String propName) {
        return getIntValue(obj, propName, 0);
    }

    /**
     * A string primitive is parsed, so "12" gives 12, while "abc" throws NumberFormatException and
     * leaves defaultValue.
     */
    public static int getIntValue(JsonObject obj, String propName, int defaultValue) {
        int value = defaultValue;
        if (obj.has(propName)) {
            try {
                JsonPrimitive prim = obj.getAsJsonPrimitive(propName);
                if (prim != null) {
                    value = prim.getAsInt();
                }
            } catch (ClassCastException | NumberFormatException e) {
                // Do nothing
            }
        }
        return value;
    }

    /**
     * This uses the same rules as getIntValue: the key is parsed from a string if needed, and the
     * default is returned on a missing key, a non-primitive value or an unparsable value.
     */
    public static long getLongValue(JsonObject obj, String propName, long defaultValue) {
        long value = defaultValue;
        if (obj.has(propName)) {
            try {
                JsonPrimitive prim = obj.getAsJsonPrimitive(propName);
                if (prim != null) {
                    value = prim.getAsLong();
                }
            } catch (ClassCastException | NumberFormatException e) {
                // Do nothing.
            }
        }
        return value;
    }

    public static long getLongValue(JsonObject obj, String propName) {
        return getLongValue(obj, propName, 0);
    }

    /**
     * Non-boolean primitives go through Boolean.parseBoolean of their text, so "TRUE" gives true
     * but the number 1 gives false. Only ClassCastException is caught, since this path throws no
     * NumberFormatException.
     */
    public static boolean getBooleanValue(JsonObject obj, String propName) {
        boolean value = false;
        if (obj.has(propName)) {
            try {
                JsonPrimitive prim = obj.getAsJsonPrimitive(propName);
                if (prim != null) {
                    value = prim.getAsBoolean();
                }
            } catch (ClassCastException e) {
                // Do nothing.
            }
        }
        return value;
    }

    /**
     * This follows the int and long getters: numeric strings such as "2.5" are parsed, and
     * unparsable text or a non-primitive value keeps defaultValue.
     */
    public static double getDoubleValue(JsonObject obj, String propName, double defaultValue) {
        double value = defaultValue;
        if (obj.has(propName)) {
            try {
                JsonPrimitive prim = obj.getAsJsonPrimitive(propName);
                if (prim != null) {
                    value = prim.getAsDouble();
                }
            } catch (ClassCastException | NumberFormatException e) {
                // Do nothing
            }
        }
        return value;
    }

    public static double getDoubleValue(JsonObject obj, String propName) {
        return getDoubleValue(obj, propName, 0.0);
    }

}
