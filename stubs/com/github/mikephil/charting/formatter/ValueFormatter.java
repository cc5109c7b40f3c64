// Stand-in for MPAndroidChart's ValueFormatter (JitPack only): turns a value into a label.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
