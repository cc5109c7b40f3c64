/*
 * Wraps a BusinessLoanActivity in a final field for listeners to share.
 */
package ai.assistance.financial.tools.ui.activity.business;

public final class ActivityHolder {

    public final BusinessLoanActivity activity;

    public ActivityHolder(BusinessLoanActivity businessLoanActivity) {
        this.activity = businessLoanActivity;
    }
}
