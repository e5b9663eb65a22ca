/*
 * Loads images for the Freshchat SDK. load passes the request URI to Glide and shows the user icon
 * as a placeholder until the image arrives in the given ImageView. fetch does nothing, and get
 * always returns null, so no bitmap is ever handed back synchronously.
 */
package com.lantalin.beato;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.freshchat.consumer.sdk.FreshchatImageLoader;
import com.freshchat.consumer.sdk.FreshchatImageLoaderRequest;

public class CustomImageLoader implements FreshchatImageLoader {

    @Override
    public void load(FreshchatImageLoaderRequest freshchatImageLoaderRequest, ImageView imageView) {
        Glide.with(App.getInstance())
                .load(freshchatImageLoaderRequest.getUri())
                .placeholder(R.drawable.icon_user)
                .into(imageView);
    }

    @Override
    public void fetch(FreshchatImageLoaderRequest freshchatImageLoaderRequest) {
    }

    @Override
    public Bitmap get(FreshchatImageLoaderRequest freshchatImageLoaderRequest) {
        return null;
    }
}
