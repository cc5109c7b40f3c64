/*
 * Callback that CurrencyClickAction calls with the clicked row's CurrencyItem.
 */
package app.ui.adapter;

import ai.assistance.financial.tools.model.CurrencyItem;

public interface OnCurrencySelectListener {
    void onSelect(CurrencyItem item);
}
