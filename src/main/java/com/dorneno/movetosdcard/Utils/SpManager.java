package com.dorneno.movetosdcard.Utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.TimeZone;

/**
 * Language preferences. initializingSharedPreference must run before the getters and setters.
 */
public class SpManager {
    private static final String PREFS_NAME = "SpManager";
    private static final String KEY_LANGUAGE_CODE = "language_code";
    private static final String KEY_LANGUAGE_SELECTED = "language_selected";

    private static SharedPreferences sharedPreferences;

    public static void initializingSharedPreference(Context context) {
        sharedPreferences = context.getApplicationContext()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    // English until the user picks another language.
    public static String getLanguageCodeSnip() {
        return sharedPreferences.getString(KEY_LANGUAGE_CODE, "en");
    }

    public static void setLanguageCodeSnip(String code) {
        sharedPreferences.edit().putString(KEY_LANGUAGE_CODE, code).apply();
    }

    public static void setLanguageSelected(boolean selected) {
        sharedPreferences.edit().putBoolean(KEY_LANGUAGE_SELECTED, selected).apply();
    }

    // False until the user picks a language on the language screen.
    public static boolean isLanguageSelected() {
        return sharedPreferences.getBoolean(KEY_LANGUAGE_SELECTED, false);
    }

    // True when the device time zone is India's (both ids name the same zone).
    public static boolean isIndian() {
        String id = TimeZone.getDefault().getID();
        return "Asia/Kolkata".equals(id) || "Asia/Calcutta".equals(id);
    }
}
