/*
 * While registered and enabled, it takes back presses from the dispatcher, so the activity's
 * default back handling does not run.
 */
package ai.assistance.financial.tools.ui.activity;

/**
 * Built with true, and its handler is empty, so it does nothing when invoked.
 */
public final class IgnoreBackCallback extends androidx.activity.OnBackPressedCallback {
    public IgnoreBackCallback() {
        super(true);
    }

    @Override
    public final void handleOnBackPressed() {
    }
}
