package com.lantalin.beato;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.InputStream;

/**
 * A file path for a picked document: a file URI's own path, the media store's path of a content
 * URI, or else a copy of the content in the cache. Null when the content can't be read.
 */
public class UriPathFinder {

    public String getRealPathFromURI(Uri uri, Context context) {
        if (!"content".equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                return cursor.getString(0);
            }
        } catch (Exception ignored) {
        }
        File file = new File(context.getCacheDir(), "upload_" + System.currentTimeMillis());
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            FileUtils.copyInputStreamToFile(in, file);
            return file.getPath();
        } catch (Exception e) {
            return null;
        }
    }
}
