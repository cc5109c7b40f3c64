package ai.assistance.financial.tools.ui.fragment;

import android.view.View;

/**
 * Clicks have no effect. The handler only reads a static field and discards it.
 */
public final class EmptyClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int i = ConvertFragment.$r8$clinit;
    }
}
