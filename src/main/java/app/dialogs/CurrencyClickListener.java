/*
 * Callback contract between EditCurrencyDialog and its host. The dialog's public listener field
 * holds the implementation.
 */
package app.dialogs;

import ai.assistance.financial.tools.model.CurrencyItem;

/**
 * The screen behind EditCurrencyDialog: it opens the custom rate screen for the chosen row.
 */
public interface CurrencyClickListener {
    void onCustomRateCurrency(CurrencyItem item);
}
