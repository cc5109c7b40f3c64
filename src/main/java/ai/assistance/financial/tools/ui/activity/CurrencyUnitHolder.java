/*
 * Holds a CurrencyUnitActivity reference and has no behaviour of its own.
 */
package ai.assistance.financial.tools.ui.activity;

public final class CurrencyUnitHolder {
    public final CurrencyUnitActivity activity;

    public CurrencyUnitHolder(CurrencyUnitActivity activity) {
        this.activity = activity;
    }

}
