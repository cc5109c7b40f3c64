// Stand-in for AnyChart-Android's Pie chart (JitPack only): nothing draws it, so only its legend
// is kept.
package com.anychart.charts;

import com.anychart.chart.common.dataentry.DataEntry;
import com.anychart.core.Chart;
import com.anychart.core.ui.Legend;

import java.util.List;

public class Pie extends Chart {
    private final Legend legend = new Legend();

    public void data(List<DataEntry> entries) {
    }

    public Legend legend() {
        return legend;
    }

    public void palette(String[] colors) {
    }
}
