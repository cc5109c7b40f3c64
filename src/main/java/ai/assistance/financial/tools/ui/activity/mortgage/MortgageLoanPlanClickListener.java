/*
 * Click handler for the mortgage loan plan screen, with index choosing the action: 0 performs a
 * back navigation through the activity's OnBackPressedDispatcher, and any other value opens
 * HomeActivity.
 */
package ai.assistance.financial.tools.ui.activity.mortgage;

import ai.assistance.financial.tools.ui.activity.HomeActivity;

import android.content.Intent;
import android.view.View;

public final class MortgageLoanPlanClickListener implements View.OnClickListener {
    public final int index;
    public final MortgageLoanPlanActivity planActivity;

    public MortgageLoanPlanClickListener(MortgageLoanPlanActivity mortgageLoanPlanActivity, int index) {
        this.index = index;
        this.planActivity = mortgageLoanPlanActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MortgageLoanPlanActivity mortgageLoanPlanActivity = this.planActivity;
        switch (this.index) {
            case 0:
                // Going through the dispatcher lets any registered back callbacks run before the
                // default back behaviour.
                mortgageLoanPlanActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                Intent intent = new Intent(mortgageLoanPlanActivity, HomeActivity.class);
                // With FLAG_ACTIVITY_CLEAR_TOP, if HomeActivity is already in the task, the
                // activities above it are closed rather than a new copy being stacked.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mortgageLoanPlanActivity.startActivity(intent);
                return;
        }
    }
}
