// Stand-in for AnyChart-Android's ChartCredits (JitPack only): the credits line under a chart.
package com.anychart.core.ui;

public class ChartCredits {
    public void enabled(Boolean enabled) {
    }
}
