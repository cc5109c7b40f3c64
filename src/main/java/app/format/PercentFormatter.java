package app.format;

import java.text.DecimalFormat;

/**
 * Formats float values with one decimal place, optionally followed by " %".
 */
public final class PercentFormatter extends ValueFormatter {
    public final DecimalFormat format = new DecimalFormat("###,###,##0.0");

    @Override
    public final String formatPercent(final float f) {
        // One decimal place then " %": 12.34 formats as "12.3 %".
        return format.format(f) + " %";
    }

    @Override
    public final String formatValue(final float f) {
        // Same rounding as formatPercent, without the suffix.
        return format.format(f);
    }

}
