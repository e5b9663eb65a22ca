/*
 * Stand-in for SiliCompressor. Images are decoded with Android's BitmapFactory, scaled down to
 * at most 1280 px on the long side and written as JPEG at quality 80. Videos are not
 * re-encoded: they are copied into the destination folder as they are. An image or video is
 * named by a content/file Uri string or a file path. Failures give null.
 */
package com.iceteck.silicompressorr;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class SiliCompressor {
    private static final int MAX_SIDE = 1280;
    private final Context mContext;

    private SiliCompressor(Context context) { mContext = context.getApplicationContext(); }

    public static SiliCompressor with(Context context) { return new SiliCompressor(context); }

    private InputStream open(String uriOrPath) throws IOException {
        Uri uri = Uri.parse(uriOrPath);
        return uri.getScheme() == null ? new java.io.FileInputStream(uriOrPath) : mContext.getContentResolver().openInputStream(uri);
    }

    public Bitmap getCompressBitmap(String imageUri) {
        try {
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            try (InputStream in = open(imageUri)) { BitmapFactory.decodeStream(in, null, o); }
            o.inJustDecodeBounds = false;
            o.inSampleSize = 1;
            while (Math.max(o.outWidth, o.outHeight) / (o.inSampleSize * 2) >= MAX_SIDE) o.inSampleSize *= 2;
            Bitmap b;
            try (InputStream in = open(imageUri)) { b = BitmapFactory.decodeStream(in, null, o); }
            if (b == null) return null;
            float f = Math.min(1f, (float) MAX_SIDE / Math.max(b.getWidth(), b.getHeight()));
            return f < 1f ? Bitmap.createScaledBitmap(b, Math.round(b.getWidth() * f), Math.round(b.getHeight() * f), true) : b;
        } catch (IOException e) {
            return null;
        }
    }

    /** Writes the compressed image into destination (a folder, or the file itself) and returns its path. */
    public String compress(String imageUri, File destination) {
        Bitmap b = getCompressBitmap(imageUri);
        if (b == null) return null;
        File out = destination.isDirectory() ? new File(destination, "IMG_" + System.currentTimeMillis() + ".jpg") : destination;
        try (OutputStream os = new FileOutputStream(out)) {
            b.compress(Bitmap.CompressFormat.JPEG, 80, os);
            return out.getPath();
        } catch (IOException e) {
            return null;
        }
    }

    public String compressVideo(String videoFilePath, String destinationDir) { return copyVideo(videoFilePath, destinationDir); }

    public String compressVideo(Uri videoContentUri, String destinationDir) { return copyVideo(videoContentUri.toString(), destinationDir); }

    private String copyVideo(String source, String destinationDir) {
        File dir = new File(destinationDir);
        dir.mkdirs();
        File out = new File(dir, "VIDEO_" + System.currentTimeMillis() + ".mp4");
        try (InputStream in = open(source); OutputStream os = new FileOutputStream(out)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) os.write(buf, 0, n);
            return out.getPath();
        } catch (IOException e) {
            return null;
        }
    }
}
