// Stand-in for AnyChart-Android's Title (JitPack only).
package com.anychart.core.ui;

public class Title {
    private boolean enabled = true;

    public void enabled(Boolean enabled) {
        this.enabled = enabled;
    }
}
