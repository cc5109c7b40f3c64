// Stand-in for AnyChart-Android's ValueDataEntry (JitPack only): an x label with one value.
package com.anychart.chart.common.dataentry;

public class ValueDataEntry extends DataEntry {
    /**
     * Drops both arguments, which AnyChart-Android stores.
     */
    public ValueDataEntry(String x, Number value) {
    }
}
