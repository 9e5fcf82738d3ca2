/*
 * Saves and reads String, int and boolean values by key in the private preferences file "SP_RATE".
 * Each put writes through apply, which updates memory at once and saves to disk in the background,
 * so a get right after it already sees the new value.
 */
package com.dorneno.movetosdcard.Utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static helpers over one preferences file: Strings, ints and booleans.
 */
public class SP_RATE {
    private static final String PREFS_NAME = "SP_RATE";

    /**
     * Looked up on each call; within the process the platform returns the same instance for a file
     * name.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static void put_string_value_in_sp(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    /**
     * defValue comes back when the key is absent; a key saved with another type throws
     * ClassCastException.
     */
    public static String get_string_value_from_sp(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static void put_integer_value_in_sp(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static int get_integer_value_from_sp(Context context, String key, int defValue) {
        return prefs(context).getInt(key, defValue);
    }

    public static void put_boolean_value_in_sp(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static boolean get_boolean_value_from_sp(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }
}
