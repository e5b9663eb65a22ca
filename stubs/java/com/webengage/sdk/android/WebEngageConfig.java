/* Stand-in for WebEngage's WebEngageConfig: the licence key and push styling the app starts the SDK with. */
package com.webengage.sdk.android;

public class WebEngageConfig {
    /**
     * No code here reads these settings; only the app's renderer draws pushes.
     */
    final String mKey;
    final int mSmallIcon, mLargeIcon, mAccentColor;
    final boolean mDebug;

    private WebEngageConfig(Builder b) {
        mKey = b.key; mSmallIcon = b.smallIcon; mLargeIcon = b.largeIcon; mAccentColor = b.accentColor; mDebug = b.debug;
    }

    public static class Builder {
        private String key;
        private int smallIcon, largeIcon, accentColor;
        private boolean debug;

        public Builder setWebEngageKey(String key) { this.key = key; return this; }
        public Builder setPushSmallIcon(int resId) { smallIcon = resId; return this; }
        public Builder setPushLargeIcon(int resId) { largeIcon = resId; return this; }
        public Builder setPushAccentColor(int color) { accentColor = color; return this; }
        public Builder setDebugMode(boolean debug) { this.debug = debug; return this; }
        public WebEngageConfig build() { return new WebEngageConfig(this); }
    }
}
