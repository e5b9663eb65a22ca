/*
 * AsyncTask that downloads the image at the first URL passed to execute, decodes it, and writes it
 * as a full-quality PNG to profile.png in internal files, replacing any earlier file. Errors are
 * printed and ignored. Because the output is opened before decoding, an image that cannot be
 * decoded leaves an empty file.
 */
package com.lantalin.beato.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

/** Downloads the user's profile picture and keeps it as profile.png in the app's files. */
public class GetBitmapImageFromUrl extends AsyncTask<String, Void, Void> {
    private final File file;

    public GetBitmapImageFromUrl(Context context) {
        file = new File(context.getFilesDir(), "profile.png");
    }

    @Override
    protected Void doInBackground(String... urls) {
        try (InputStream in = new URL(urls[0]).openStream(); FileOutputStream out = new FileOutputStream(file)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap != null) bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
