/* Stand-in for MPAndroidChart's LineDataSet: points joined by a line, with optional circles. */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    private boolean mDrawCircles = true, mDrawCircleHole = true, mDrawFilled, mDrawHighlightIndicators = true;
    private float mCircleRadius = 4f;
    private List<Integer> mCircleColors = new ArrayList<>(Collections.singletonList(Color.rgb(140, 234, 255)));

    public LineDataSet(List<Entry> entries, String label) { super(entries, label); }

    public boolean isDrawCirclesEnabled() { return mDrawCircles; }
    public void setDrawCircles(boolean enabled) { mDrawCircles = enabled; }
    public boolean isDrawCircleHoleEnabled() { return mDrawCircleHole; }
    public void setDrawCircleHole(boolean enabled) { mDrawCircleHole = enabled; }
    public void setDrawFilled(boolean enabled) { mDrawFilled = enabled; }
    public void setDrawHighlightIndicators(boolean enabled) { mDrawHighlightIndicators = enabled; }
    public float getCircleRadius() { return mCircleRadius; }
    /**
     * Stores any radius as given, while the library converts it from dp and ignores values below
     * 1.
     */
    public void setCircleRadius(float radius) { mCircleRadius = radius; }
    public int getCircleColor(int index) { return mCircleColors.get(index % mCircleColors.size()); }
    public void setCircleColor(int color) { mCircleColors = new ArrayList<>(Collections.singletonList(color)); }
    public void setCircleColors(List<Integer> colors) { mCircleColors = colors; }
}
