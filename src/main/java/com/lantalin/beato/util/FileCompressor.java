package com.lantalin.beato.util;

import android.content.Context;

/** Callers only create one for their screen and call nothing on it yet. */
public class FileCompressor {
    public FileCompressor(Context context) {
    }
}
