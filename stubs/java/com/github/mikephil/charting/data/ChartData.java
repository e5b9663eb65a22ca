/* Stand-in for MPAndroidChart's ChartData: the data sets of one chart and their overall bounds. */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<T extends IDataSet<? extends Entry>> {
    protected List<T> mDataSets;
    /**
     * Only overall bounds are kept; the library also tracks separate y bounds for the left and
     * right axes.
     */
    protected float mXMin, mXMax, mYMin, mYMax;

    public ChartData() { mDataSets = new ArrayList<>(); }

    public ChartData(List<T> dataSets) { mDataSets = dataSets; notifyDataChanged(); }

    /** Recomputes the bounds from the data sets' current entries. */
    public void notifyDataChanged() {
        mXMin = mYMin = Float.MAX_VALUE;
        mXMax = mYMax = -Float.MAX_VALUE;
        for (T set : mDataSets) {
            set.calcMinMax();
            if (set.getEntryCount() == 0) continue;
            mXMin = Math.min(mXMin, set.getXMin()); mXMax = Math.max(mXMax, set.getXMax());
            mYMin = Math.min(mYMin, set.getYMin()); mYMax = Math.max(mYMax, set.getYMax());
        }
    }

    public int getDataSetCount() { return mDataSets.size(); }
    public T getDataSetByIndex(int index) { return index < 0 || index >= mDataSets.size() ? null : mDataSets.get(index); }
    public List<T> getDataSets() { return mDataSets; }
    public void addDataSet(T set) { mDataSets.add(set); notifyDataChanged(); }
    public void setDrawValues(boolean enabled) { for (T set : mDataSets) set.setDrawValues(enabled); }

    public int getEntryCount() {
        int n = 0;
        for (T set : mDataSets) n += set.getEntryCount();
        return n;
    }

    public float getXMin() { return mXMin; }
    public float getXMax() { return mXMax; }
    public float getYMin() { return mYMin; }
    public float getYMax() { return mYMax; }
}
