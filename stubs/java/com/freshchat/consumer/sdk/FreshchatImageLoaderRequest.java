/* Stand-in for Freshchat's FreshchatImageLoaderRequest: the image a chat screen asks the app's loader for. */
package com.freshchat.consumer.sdk;

import android.net.Uri;

public class FreshchatImageLoaderRequest {
    private final Uri mUri;

    public FreshchatImageLoaderRequest(Uri uri) { mUri = uri; }

    public Uri getUri() { return mUri; }
}
