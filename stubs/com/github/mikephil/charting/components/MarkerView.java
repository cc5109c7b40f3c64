// Stand-in for MPAndroidChart's MarkerView (JitPack only): a view shown above the touched entry,
// inflated from the given layout. The chart is not drawn, so no marker is shown.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public class MarkerView extends RelativeLayout {
    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
    }

    /**
     * Ignored here; MPAndroidChart keeps the chart for getChartView.
     */
    public void setChartView(Chart<?> chart) {
    }

    public MPPointF getOffset() {
        return new MPPointF(0f, 0f);
    }

    /** Called for the touched entry; subclasses set their content. */
    public void refreshContent(Entry e, Highlight highlight) {
    }
}
