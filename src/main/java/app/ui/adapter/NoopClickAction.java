/*
 * Debounced click listener whose click handler does nothing.
 */
package app.ui.adapter;

import calculator.DebouncedClickListener;

public final class NoopClickAction extends DebouncedClickListener {
    @Override
    public void onDebouncedClick() {
    }
}
