/*
 * Thin static wrappers over one private SharedPreferences file named "INFORMATE". The long and
 * String accessors use the caller's key as given. The int, boolean and id-based string accessors
 * prefix the key with KEY_INFORMATE_VALUE, so both families can reach the same entry. For example,
 * setStringPrefrence(ctx, 5, v) writes key "beatovalues5", which getString(ctx, "beatovalues5", d)
 * can read. Every write calls commit, which writes synchronously on the calling thread.
 */
package com.lantalin.beato.util;

import android.content.Context;
import android.content.SharedPreferences;

public class BeatOPreferences {

    public static final String KEY_INFORMATE_VALUE = "beatovalues";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("INFORMATE",
                Context.MODE_PRIVATE);
    }

    public static void putLong(Context context, String key, long value) {
        getPreferences(context).edit().putLong(key, value).commit();
    }

    public static long getLong(Context context, String key, long value) {
        return getPreferences(context).getLong(key, value);
    }

    public static void putString(Context context, String key, String value) {
        getPreferences(context).edit().putString(key, value).commit();
    }

    public static String getString(Context context, String key, String value) {
        value = getPreferences(context).getString(key, value);
        return value;
    }

    /**
     * Returns 0 when the key is absent. An int stored by putInt(3, v) and a string stored by
     * setStringPrefrence(3, v) share key "beatovalues3", so the later write replaces the earlier
     * one, and reading it as the other type throws ClassCastException.
     */
    public static int getInt(Context context, int key) {
        return getPreferences(context).getInt(KEY_INFORMATE_VALUE + key, 0);
    }

    public static void putInt(Context context, int key, int value) {
        getPreferences(context).edit().putInt(KEY_INFORMATE_VALUE + key, value)
                .commit();
    }

    public static boolean getBoolean(Context context, String key,
                                            boolean value) {
        return getPreferences(context).getBoolean(KEY_INFORMATE_VALUE + key,
                value);
    }

    public static void putBoolean(Context context, String key,
                                  boolean value) {
        getPreferences(context).edit()
                .putBoolean(KEY_INFORMATE_VALUE + key, value).commit();
    }

    public static String getStringPrefrence(Context context, int id) {
        return BeatOPreferences.getString(context, KEY_INFORMATE_VALUE
                + id, "");
    }

    public static void setStringPrefrence(Context context, int id,
                                          String value) {
        BeatOPreferences.putString(context, KEY_INFORMATE_VALUE
                + id, value);
    }

    /**
     * Removes every entry in the file, prefixed or not.
     */
    public static void clear(Context context) {
        getPreferences(context).edit().clear().commit();
    }
}
