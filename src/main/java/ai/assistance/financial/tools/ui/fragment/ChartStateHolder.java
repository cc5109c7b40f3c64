package ai.assistance.financial.tools.ui.fragment;

/**
 * Holds one ConvertFragment reference, which is fixed when the object is constructed.
 */
public final class ChartStateHolder {
    public final ConvertFragment chartState;

    public ChartStateHolder(ConvertFragment convertFragment) {
        this.chartState = convertFragment;
    }
}
