package com.lantalin.beato.notification;

import android.content.Context;
import android.net.http.HttpResponseCache;

import java.io.File;
import java.io.IOException;

/**
 * The HTTP cache that downloads (such as push images) go through.
 */
public class DownloadManager {

    private static final long CACHE_SIZE = 10 * 1024 * 1024;

    private static File dir(Context context) {
        return new File(context.getCacheDir(), "http");
    }

    public static void createHttpCache(Context context) {
        try {
            if (HttpResponseCache.getInstalled() == null) {
                HttpResponseCache.install(dir(context), CACHE_SIZE);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes cached entries older than the given number of days (the cache's journal stays).
     */
    public static void cleanHttpCache(Context context, int days) {
        File[] files = dir(context).listFiles();
        long oldest = System.currentTimeMillis() - days * 24L * 60 * 60 * 1000;
        if (files != null) {
            for (File file : files) {
                if (file.isFile() && !file.getName().startsWith("journal") && file.lastModified() < oldest) {
                    file.delete();
                }
            }
        }
    }
}
