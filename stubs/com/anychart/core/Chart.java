// Stand-in for AnyChart-Android's core Chart (JitPack only): the base of every chart; holds its
// credits switch.
package com.anychart.core;

import com.anychart.core.ui.ChartCredits;

public class Chart {
    private final ChartCredits credits = new ChartCredits();

    public ChartCredits credits() {
        return credits;
    }
}
