/*
 * Handles the two click actions of the car loan plan screen. Action 0 hands the press to the back
 * dispatcher. Any other action shows an interstitial tagged "CarLoan_Back" from the shared pool
 * and passes an OpenHomeAction as the callback.
 */
package ai.assistance.financial.tools.ui.activity.car;

import android.view.View;

import app.ads.AdUnitPools;
import app.prefs.AppPreferences;

public final class CarLoanPlanClickListener implements View.OnClickListener {

    /**
     * 0 means back, and every other value means the ad-then-home path.
     */
    public final int action;

    public final CarLoanPlanActivity activity;

    public CarLoanPlanClickListener(CarLoanPlanActivity carLoanPlanActivity, int action) {
        this.action = action;
        this.activity = carLoanPlanActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        CarLoanPlanActivity carLoanPlanActivity = this.activity;
        switch (action) {
            case 0:
                carLoanPlanActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                // An ad is requested only when both preference flags are true, and OpenHomeAction
                // is passed in either case.
                carLoanPlanActivity.showInterstitialAd("CarLoan_Back", AppPreferences.getIntersAll() && AppPreferences.getInterBackHome(), AdUnitPools.interOthersPool, new OpenHomeAction(carLoanPlanActivity));
                return;
        }
    }
}
