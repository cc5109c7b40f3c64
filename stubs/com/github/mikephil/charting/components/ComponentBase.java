// Stand-in for MPAndroidChart's ComponentBase (JitPack only): a chart part that can be switched off.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    protected boolean mEnabled = true;

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    /**
     * Ignored here; MPAndroidChart stores this offset.
     */
    public void setXOffset(float xOffset) {
    }
}
