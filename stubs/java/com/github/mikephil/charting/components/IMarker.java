/* Stand-in for MPAndroidChart's IMarker: a view drawn at the highlighted value. */
package com.github.mikephil.charting.components;

import android.graphics.Canvas;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface IMarker {
    void refreshContent(Entry e, Highlight highlight);
    void draw(Canvas canvas, float posX, float posY);
}
