/*
 * Static helpers that read and write string, boolean, int and long settings in the
 * SharedPreferences that PrefManager.getPreferences returns for a context. Writes go through a new
 * editor and apply, which updates the in-memory values at once and writes to disk in the
 * background, so a get right after a save already sees the new value. Reads return the given
 * default when the key is absent.
 */
package com.lantalin.beato.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.lantalin.beato.PrefManager;

/** Key/value settings of the app, kept in the app's shared preferences file. */
public class PreferenceManager {

    /**
     * A fresh editor per call, so each save or remove is applied on its own.
     */
    private static SharedPreferences.Editor edit(Context context) {
        return PrefManager.getPreferences(context).edit();
    }

    public static void saveStringForKey(Context context, String key, String value) {
        edit(context).putString(key, value).apply();
    }

    public static String getStringForKey(Context context, String key, String defaultValue) {
        return PrefManager.getPreferences(context).getString(key, defaultValue);
    }

    public static void removeStringForKey(Context context, String key) {
        // Removes the key whatever type its value was saved as.
        edit(context).remove(key).apply();
    }

    public static void saveBooleanForKey(Context context, String key, boolean value) {
        edit(context).putBoolean(key, value).apply();
    }

    public static boolean getBooleanForKey(Context context, String key, boolean defaultValue) {
        return PrefManager.getPreferences(context).getBoolean(key, defaultValue);
    }

    public static void saveIntForKey(Context context, String key, int value) {
        edit(context).putInt(key, value).apply();
    }

    public static int getIntForKey(Context context, String key, int defaultValue) {
        // Reading a key saved with another type, such as an int key read through getLongForKey,
        // throws ClassCastException.
        return PrefManager.getPreferences(context).getInt(key, defaultValue);
    }

    public static void saveLongForKey(Context context, String key, long value) {
        edit(context).putLong(key, value).apply();
    }

    public static long getLongForKey(Context context, String key, long defaultValue) {
        return PrefManager.getPreferences(context).getLong(key, defaultValue);
    }
}
