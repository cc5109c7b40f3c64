/*
 * Shows the Y value of a touched chart entry in a marker inflated from R.layout.chart_marker,
 * drawn centred above the touched point.
 */
package calculator;

import ai.assistance.financial.tools.R;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public final class ChartMarker extends MarkerView {
    public final TextView contentText;

    /**
     * Constructor for the marker view.
     */
    public ChartMarker(final Context context) {
        super(context, R.layout.chart_marker);
        contentText = findViewById(R.id.tvContent);

    }

    /**
     * Shows the rate of the touched entry.
     */
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        contentText.setText(String.valueOf(e.getY()));
        // The text is set first, then the superclass refresh runs so the marker is measured and
        // laid out with the new content.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
         // The marker is shifted left by half its width and up by its full height. The halving is
         // integer division before the cast, so a 101 px width gives a -50 offset.
         return new MPPointF(-(float) (getWidth() / 2), -((float) getHeight()));
    }
}
