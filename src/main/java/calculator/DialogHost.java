/*
 * Implemented by the screen that opens a currency popup; the popup hands the chosen CurrencyItem
 * to onSelect.
 */
package calculator;

import ai.assistance.financial.tools.model.CurrencyItem;

/**
 * The screen behind a currency popup (PopupHolder.host): it takes the currency picked there.
 */
public interface DialogHost {
    void onSelect(CurrencyItem currencyItem);
}
