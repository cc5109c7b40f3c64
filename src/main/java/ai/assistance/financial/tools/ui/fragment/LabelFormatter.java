/*
 * Maps a chart axis value to a text label by using it as an index into a fixed list.
 */
package ai.assistance.financial.tools.ui.fragment;

import java.util.List;

import com.github.mikephil.charting.formatter.ValueFormatter;

public final class LabelFormatter extends ValueFormatter {
    public final List labels;

    public LabelFormatter(List list) {
        super();
        this.labels = list;
    }

    @Override
    public final String getFormattedValue(float value) {
        // The int cast truncates, so 1.7 shows entry 1; negative or out-of-range values give an
        // empty string.
        return !this.labels.isEmpty() && !(value < 0.0F) && !(this.labels.size() <= value) ? (String)this.labels.get((int)value) : "";
    }
}
