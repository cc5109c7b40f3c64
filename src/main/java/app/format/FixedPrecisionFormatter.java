/*
 * Formats floats with a number of decimal places fixed at construction, grouping the integer part
 * in threes with the locale's separator.
 */
package app.format;

import java.text.DecimalFormat;

public final class FixedPrecisionFormatter extends ValueFormatter {
    public final int decimals;

    public final DecimalFormat format;

    public FixedPrecisionFormatter(int i) {
        this.decimals = i;
        StringBuffer sb = new StringBuffer();
        int i2 = 0;
        int i3 = this.decimals;
        // For 2 the loop builds ".00", giving the pattern ###,###,###,##0.00, so 1234.567f prints
        // as 1,234.57 in an English locale. For 0 or a negative count it appends nothing, and
        // values print as whole numbers.
        while (i2 < i3) {
            if (i2 == 0) {
                sb.append(".");
            }
            sb.append("0");
            i2++;
        }
        this.format = new DecimalFormat("###,###,###,##0" + sb.toString());
    }

    @Override
    public final String formatPercent(float f) {
        return this.format.format((double) f);
    }
}
