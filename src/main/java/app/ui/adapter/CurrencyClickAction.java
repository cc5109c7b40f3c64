/*
 * Forwards a row click, delivered through onDebouncedClick, to the selection listener that the
 * adapter returns, passing the CurrencyItem captured at construction.
 */
package app.ui.adapter;

import ai.assistance.financial.tools.model.CurrencyItem;

import calculator.DebouncedClickListener;

public final class CurrencyClickAction extends DebouncedClickListener {
    public final int mode;
    public final CurrencyAdapter adapter;
    public final CurrencyItem item;

    public CurrencyClickAction(CurrencyAdapter adapter, CurrencyItem item, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onDebouncedClick() {
        // Mode 0 and every other value run the same lookup and call, so mode does not change the
        // result; a null listener makes the click do nothing.
        switch (mode) {
            case 0:
                OnCurrencySelectListener sourceListener = adapter.getSelectionListener();
                if (sourceListener != null) {
                    sourceListener.onSelect(item);
                }
                break;
            default:
                OnCurrencySelectListener targetListener = adapter.getSelectionListener();
                if (targetListener != null) {
                    targetListener.onSelect(item);
                }
        }
    }
}
