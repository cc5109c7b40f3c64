// Stand-in for AnyChart-Android's AnyChart factory (JitPack only).
package com.anychart;

import com.anychart.charts.Pie;

public final class AnyChart {
    private AnyChart() {
    }

    public static Pie pie() {
        return new Pie();
    }
}
