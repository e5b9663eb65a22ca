/*
 * Stand-in for MPAndroidChart's MarkerView: a layout inflated from a resource and drawn centred
 * above the highlighted point. Subclasses fill it in refreshContent.
 */
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public class MarkerView extends RelativeLayout implements IMarker {
    private Chart<?> mChart;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
    }

    public Chart<?> getChartView() { return mChart; }
    public void setChartView(Chart<?> chart) { mChart = chart; }

    @Override public void refreshContent(Entry e, Highlight highlight) { }

    /**
     * Measures and lays out here, not in refreshContent as the library does, and centres the view
     * above the point, where the library puts its top-left corner.
     */
    @Override public void draw(Canvas canvas, float posX, float posY) {
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
        int save = canvas.save();
        canvas.translate(posX - getWidth() / 2f, Math.max(0f, posY - getHeight()));
        draw(canvas);
        canvas.restoreToCount(save);
    }
}
