/*
 * Serves onboarding pages from a list that is filled outside this class. The page count is the
 * list size, and each position returns the fragment stored there.
 */
package ai.assistance.financial.tools.ui.activity.onboard;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class OnboardPagerAdapter extends FragmentStateAdapter {
    public final ArrayList<Fragment> fragments = new ArrayList<>();

    public OnboardPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
    }

    @Override
    public final int getItemCount() {
        return this.fragments.size();
    }

    @Override
    public final Fragment createFragment(int position) {
        // Indexes the list directly, so the pager must only ask for positions below its current
        // size, or get throws.
        return this.fragments.get(position);
    }
}
