package com.lantalin.beato.util;

import android.util.Log;

/**
 * Debug-level logging of a tag, message and throwable through android.util.Log.
 */
public class LogUtils {
    public static void LOGD(String tag, String message, Throwable cause) {
        Log.d(tag, message, cause);
    }
}
