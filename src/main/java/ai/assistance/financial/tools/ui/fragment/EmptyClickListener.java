package ai.assistance.financial.tools.ui.fragment;

import android.view.View;

/**
 * Clicks have no effect; it consumes them so they do not reach the views underneath.
 */
public final class EmptyClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
