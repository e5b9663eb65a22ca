/* Stand-in for Freshchat's FreshchatImageLoader: the app's image loader for chat screens. */
package com.freshchat.consumer.sdk;

import android.graphics.Bitmap;
import android.widget.ImageView;

public interface FreshchatImageLoader {
    void load(FreshchatImageLoaderRequest request, ImageView imageView);

    void fetch(FreshchatImageLoaderRequest request);

    Bitmap get(FreshchatImageLoaderRequest request);
}
