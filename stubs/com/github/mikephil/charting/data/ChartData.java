// Stand-in for MPAndroidChart's ChartData (JitPack only): the data sets a chart shows.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<T extends DataSet<?>> {
    protected final List<T> mDataSets;

    public ChartData(List<T> dataSets) {
        mDataSets = dataSets == null ? new ArrayList<>() : dataSets;
    }

    /**
     * An index out of range throws here, where MPAndroidChart returns null.
     */
    public T getDataSetByIndex(int index) {
        return mDataSets.get(index);
    }

    // The value labels are not drawn, so their look is not kept.
    public void setValueFormatter(ValueFormatter formatter) {
    }

    public void setValueTextSize(float size) {
    }

    public void setValueTextColor(int color) {
    }
}
