/* Stand-in for MPAndroidChart's ViewPortHandler: the rectangle of the chart view that the data is drawn in. */
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
    private final RectF mContentRect = new RectF();

    public void setContent(float left, float top, float right, float bottom) { mContentRect.set(left, top, right, bottom); }

    public RectF getContentRect() { return mContentRect; }
}
