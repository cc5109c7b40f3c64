// Stand-in for AnyChart-Android's chart Legend (JitPack only).
package com.anychart.core.ui;

public class Legend {
    private final Title title = new Title();

    public Title title() {
        return title;
    }

    public void enabled(Boolean enabled) {
    }
}
