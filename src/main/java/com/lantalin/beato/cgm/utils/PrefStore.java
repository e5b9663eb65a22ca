/*
 * Reads and writes strings in the private cgm_prefs preferences file; every instance works on that
 * same file.
 */
package com.lantalin.beato.cgm.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String preferences of the CGM screens; a missing key reads as "".
 */
public class PrefStore {

    private final SharedPreferences preferences;

    public PrefStore(Context context) {
        preferences = context.getSharedPreferences("cgm_prefs", Context.MODE_PRIVATE);
    }

    public void saveString(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a getString right
        // after sees the new value.
        preferences.edit().putString(key, value).apply();
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }
}
