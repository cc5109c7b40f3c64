package ai.assistance.financial.tools.ui.activity;

/**
 * Built with true, and its handler is empty, so it does nothing when invoked.
 */
public final class BackPressCallback extends androidx.activity.OnBackPressedCallback {
    public BackPressCallback() {
        super(true);
    }

    @Override
    public final void handleOnBackPressed() {
    }
}
