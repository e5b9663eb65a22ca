package com.lantalin.beato.ui;

public class Log {
	 /** this flag triggers the logging */
    static final boolean LOG = false;

    // these are just the current method signatures of android.util.Log
    /** Send a VERBOSE log message.*/
    public static void v(String tag, String msg) {
        if (LOG) {
            android.util.Log.v(tag, msg);
        }
    }

    /** Send a DEBUG log message.*/
    public static void d(String tag, String msg) {
        if (LOG) {
            android.util.Log.d(tag, msg);
        }
    }

    /** Send an INFO log message.*/
    public static void i(String tag, String msg) {
        if (LOG) {
            android.util.Log.i(tag, msg);
        }
    }

    /** Send an INFO log message including exception stating.*/
    public static void i(String tag, String msg, Throwable tr) {
        if (LOG) {
            android.util.Log.i(tag, msg, tr);
        }
    }

    /** Send a WARN log message.*/
    public static void w(String tag, String msg) {
        if (LOG) {
            android.util.Log.w(tag, msg);
        }
    }

    /** Send an ERROR log message.*/
    public static void e(String tag, String msg) {
        if (LOG) {
            android.util.Log.e(tag, msg);
        }
    }

    /** Send an ERROR log message including exception stating.*/
    public static void e(String tag, String msg, Throwable tr) {
        if (LOG) {
            android.util.Log.e(tag, msg, tr);
        }
    }
	}
