/* Stand-in for MPAndroidChart's ScatterDataSet: unconnected points drawn as shapes. */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.charts.ScatterChart;
import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;

import java.util.List;

public class ScatterDataSet extends DataSet<Entry> implements IScatterDataSet {
    private ScatterChart.ScatterShape mShape = ScatterChart.ScatterShape.SQUARE;
    private float mShapeSize = 15f;

    public ScatterDataSet(List<Entry> entries, String label) { super(entries, label); }

    public ScatterChart.ScatterShape getScatterShape() { return mShape; }
    /**
     * Keeps the shape itself; the library turns it into a shape renderer instead.
     */
    public void setScatterShape(ScatterChart.ScatterShape shape) { mShape = shape; }
    public float getScatterShapeSize() { return mShapeSize; }
    public void setScatterShapeSize(float size) { mShapeSize = size; }
}
