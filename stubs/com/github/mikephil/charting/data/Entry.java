// Stand-in for MPAndroidChart's Entry (JitPack only): one (x, y) point; only y is read back.
package com.github.mikephil.charting.data;

public class Entry {
    private float y;

    public Entry(float x, float y) {
        this.y = y;
    }

    public float getY() {
        return y;
    }
}
