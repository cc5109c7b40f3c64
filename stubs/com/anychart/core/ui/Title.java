// Stand-in for AnyChart-Android's Title (JitPack only).
package com.anychart.core.ui;

public class Title {
    public void enabled(Boolean enabled) {
    }
}
