// Stand-in for MPAndroidChart's Highlight (JitPack only): which entry is highlighted.
package com.github.mikephil.charting.highlight;

public class Highlight {
}
