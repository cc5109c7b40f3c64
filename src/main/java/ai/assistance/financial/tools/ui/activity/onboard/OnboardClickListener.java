/*
 * Handles clicks on the onboarding screen, with the action fixed by the type given to the
 * constructor. Type 0 leaves onboarding for the currency unit screen in a fresh task and finishes
 * this activity. Any other type moves the pager forward one page.
 */
package ai.assistance.financial.tools.ui.activity.onboard;

import ai.assistance.financial.tools.ui.activity.CurrencyUnitActivity;

import android.content.Intent;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.databinding.PagerBinding;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardClickListener implements View.OnClickListener {
    public final int type;
    public final OnboardActivity activity;

    public OnboardClickListener(OnboardActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        OnboardActivity activity = this.activity;
        switch (type) {
            case 0: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent(activity, CurrencyUnitActivity.class);
                // FLAG_ACTIVITY_CLEAR_TASK takes effect together with NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
                activity.finish();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ViewPager2 viewPager = ((PagerBinding) activity.binding).viewPager;
                // No last-page check is made here, because ViewPager2 clamps the index to its last
                // item. For example, with four pages a click on index 3 asks for 4, which is
                // clamped back to 3, so nothing visible happens.
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                return;
            }
        }
    }
}
