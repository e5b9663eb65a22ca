/* Stand-in for MPAndroidChart's CombinedData: data of several kinds on one chart (here: the scatter data the app sets). */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;

public class CombinedData extends ChartData<IDataSet<? extends Entry>> {
    private ScatterData mScatterData;

    public CombinedData() { super(); }

    public void setData(ScatterData data) { mScatterData = data; notifyDataChanged(); }
    public ScatterData getScatterData() { return mScatterData; }

    @Override public void notifyDataChanged() {
        mDataSets = new ArrayList<>();
        if (mScatterData != null) mDataSets.addAll(mScatterData.getDataSets());
        super.notifyDataChanged();
    }
}
