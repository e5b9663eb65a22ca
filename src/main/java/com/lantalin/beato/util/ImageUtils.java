package com.lantalin.beato.util;

import android.graphics.Bitmap;

public class ImageUtils {

    /** Scales the bitmap down, keeping its aspect ratio, to fit in maxWidth x maxHeight. */
    public static Bitmap compressImage(Bitmap bitmap, int maxHeight, int maxWidth) {
        float ratio = Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight());
        if (ratio <= 0 || ratio >= 1) return bitmap;
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * ratio), Math.round(bitmap.getHeight() * ratio), true);
    }
}
