/* Stand-in for WebEngage's JavaScript bridge: added to a WebView, it offers the page no calls. */
package com.webengage.sdk.android.bridge;

import android.content.Context;

public class WebEngageMobileBridge {
    public WebEngageMobileBridge(Context context) { }
}
