/*
 * Handles the personal loan result screen's clicks by constructor type. Type 0 goes back, type 1
 * shows an interstitial handed an OpenHomeAction, and any other type opens the detail screen
 * carrying the loan values as extras.
 */
package ai.assistance.financial.tools.ui.activity.personal;

import ai.assistance.financial.tools.R;
import ai.assistance.financial.tools.ui.activity.car.OpenHomeAction;

import android.content.Intent;
import android.view.View;

import app.ads.AdUnitPools;

import kotlin.jvm.internal.Intrinsics;

import app.prefs.AppPreferences;

public final class PersonalResultClickListener implements View.OnClickListener {
    public final int type;
    public final PersonalResultActivity activity;

    public PersonalResultClickListener(PersonalResultActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        PersonalResultActivity activity = this.activity;
        switch (type) {
            case 0: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The boolean is the global interstitial flag combined with the back-home flag,
                // and the others pool is the same static pool the loan form configures.
                activity.showInterstitialAd("PersonalResult_Back", AppPreferences.getIntersAll() && AppPreferences.getInterBackHome(), AdUnitPools.interOthersPool, new OpenHomeAction(activity));
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent(activity, PersonalDetailActivity.class);
                intent.putExtra("timeStart", activity.startDate);
                intent.putExtra("amount", activity.loanAmount);
                intent.putExtra("rate", activity.interestRate);
                intent.putExtra("term", activity.loanTerm);
                // termTime is always the months string here, whatever unit the loan form used.
                intent.putExtra("termTime", activity.getResources().getString(R.string.months));
                intent.putExtra("currency", activity.currency);
                activity.startActivity(intent);
                return;
            }
        }
    }
}
