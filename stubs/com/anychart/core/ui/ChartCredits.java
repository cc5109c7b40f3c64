// Stand-in for AnyChart-Android's ChartCredits (JitPack only): the credits line under a chart.
package com.anychart.core.ui;

public class ChartCredits {
    private boolean enabled = true;

    public void enabled(Boolean enabled) {
        this.enabled = enabled;
    }
}
