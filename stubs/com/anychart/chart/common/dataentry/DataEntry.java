// Stand-in for AnyChart-Android's DataEntry (JitPack only): one data point of a chart.
package com.anychart.chart.common.dataentry;

public class DataEntry {
}
