package ai.assistance.financial.tools.ui.activity.business;

import ai.assistance.financial.tools.ui.activity.HomeActivity;

import android.content.Intent;
import android.view.View;

/**
 * Type 0 goes back; any other value returns to the home screen.
 */
public final class BusinessLoanPlanClickListener implements View.OnClickListener {

    public final int type;

    public final BusinessLoanPlanActivity activity;

    public BusinessLoanPlanClickListener(BusinessLoanPlanActivity businessLoanPlanActivity, int type) {
        this.type = type;
        this.activity = businessLoanPlanActivity;
    }

    @Override
    public final void onClick(View view) {

        int type = this.type;
        BusinessLoanPlanActivity businessLoanPlanActivity = this.activity;
        switch (type) {
            case 0:
                businessLoanPlanActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                // Return to the home screen, clearing the activities above it
                Intent intent = new Intent(businessLoanPlanActivity, HomeActivity.class);
                // With FLAG_ACTIVITY_CLEAR_TOP, if HomeActivity is already in the
                // task, the activities above it are finished.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                businessLoanPlanActivity.startActivity(intent);
                return;
        }
    }
}
