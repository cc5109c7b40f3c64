// Stand-in for AnyChart-Android's Pie chart (JitPack only): keeps its entries, palette and legend.
package com.anychart.charts;

import com.anychart.chart.common.dataentry.DataEntry;
import com.anychart.core.Chart;
import com.anychart.core.ui.Legend;

import java.util.ArrayList;
import java.util.List;

public class Pie extends Chart {
    private final List<DataEntry> data = new ArrayList<>();
    private final Legend legend = new Legend();
    private String[] palette = new String[0];

    public void data(List<DataEntry> entries) {
        data.clear();
        data.addAll(entries);
    }

    public Legend legend() {
        return legend;
    }

    public void palette(String[] colors) {
        palette = colors.clone();
    }
}
