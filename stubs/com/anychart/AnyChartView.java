// Stand-in for AnyChart-Android's AnyChartView (com.github.AnyChart:AnyChart-Android, served only
// by JitPack): the view a chart is set on. The real one renders through a WebView; this one draws
// nothing.
package com.anychart;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.anychart.core.Chart;

public class AnyChartView extends FrameLayout {
    public AnyChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setChart(Chart chart) {
    }
}
