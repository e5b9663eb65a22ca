/* Stand-in for Freshchat's FreshchatConfig: the app id, key and options the app initialises chat with. */
package com.freshchat.consumer.sdk;

public class FreshchatConfig {
    private final String mAppId, mAppKey;
    private boolean mCameraCapture, mGallerySelection;

    public FreshchatConfig(String appId, String appKey) { mAppId = appId; mAppKey = appKey; }

    public void setCameraCaptureEnabled(boolean enabled) { mCameraCapture = enabled; }
    public void setGallerySelectionEnabled(boolean enabled) { mGallerySelection = enabled; }
}
