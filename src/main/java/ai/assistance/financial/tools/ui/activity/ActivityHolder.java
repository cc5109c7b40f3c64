/*
 * Holds one HomeActivity reference in a final field set by the constructor.
 */
package ai.assistance.financial.tools.ui.activity;

public final class ActivityHolder {
    public final HomeActivity activity;

    public ActivityHolder(HomeActivity activity) {
        this.activity = activity;
    }
}
