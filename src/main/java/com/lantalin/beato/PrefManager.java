/*
 * Returns the app's private SharedPreferences file named after the package, obtainable from any
 * Context.
 */
package com.lantalin.beato;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefManager {
    public static SharedPreferences getPreferences(Context ctx) {
        return ctx.getSharedPreferences("com.lantalin.beato", Context.MODE_PRIVATE);
    }
}
