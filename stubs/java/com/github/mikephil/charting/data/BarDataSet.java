/* Stand-in for MPAndroidChart's BarDataSet: bars, optionally filled with gradients. */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.model.GradientColor;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    private List<GradientColor> mGradientColors;
    private int mHighLightAlpha = 120;

    /**
     * Entries are kept as single bars, with no stack counting as MPAndroidChart's constructor
     * does.
     */
    public BarDataSet(List<BarEntry> entries, String label) { super(entries, label); }

    public List<GradientColor> getGradientColors() { return mGradientColors; }
    public void setGradientColors(List<GradientColor> colors) { mGradientColors = colors; }
    public int getHighLightAlpha() { return mHighLightAlpha; }
    public void setHighLightAlpha(int alpha) { mHighLightAlpha = alpha; }
}
