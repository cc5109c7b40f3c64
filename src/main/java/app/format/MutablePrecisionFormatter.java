/*
 * Formats floats to a given number of decimal places, and setDecimals can change that number
 * later. The constructor calls setDecimals, so format is set before formatPercent can be called.
 */
package app.format;

import java.text.DecimalFormat;

public final class MutablePrecisionFormatter extends ValueFormatter {
    public DecimalFormat format;

    public MutablePrecisionFormatter(int i) {
        setDecimals(i);
    }

    @Override
    public final String formatPercent(float f) {
        return this.format.format((double) f);
    }

    /**
     * Each call replaces format with a new DecimalFormat. For 3 the pattern ends in ##0.000. For 0
     * or less no decimal point is added.
     */
    public final void setDecimals(int i) {
        StringBuffer sb = new StringBuffer();
        int i2 = 0;
        int i3 = i;
        while (i2 < i3) {
            if (i2 == 0) {
                sb.append(".");
            }
            sb.append("0");
            i2++;
        }
        this.format = new DecimalFormat("###,###,###,##0" + sb.toString());
    }
}
