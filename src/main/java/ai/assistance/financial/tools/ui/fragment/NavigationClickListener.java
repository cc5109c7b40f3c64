/*
 * Handles a click on one CurrencyChartFragment navigation control, whose action is fixed by the
 * position given at construction: it either changes the chart range or opens
 * SourceCurrencyActivity.
 */
package ai.assistance.financial.tools.ui.fragment;

import ai.assistance.financial.tools.ui.activity.SourceCurrencyActivity;

import android.content.Intent;
import android.view.View;

public final class NavigationClickListener implements View.OnClickListener {

    public final int position;

    public final CurrencyChartFragment fragment;


    public NavigationClickListener(CurrencyChartFragment fragment, int position) {
        this.position = position;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.position) {
            // 0-2 select a chart range; 3 opens the source currency picker, anything else the target one.
            case 0:
                // Range numbers are one above the position, so position 0 selects range 1.
                fragment.selectRange(1);
                return;
            case 1:
                fragment.selectRange(2);
                return;
            case 2:
                fragment.selectRange(3);
                return;
            case 3:
                // requireActivity throws if the fragment is detached, so this needs the fragment
                // attached.
                fragment.startActivity(new Intent(fragment.requireActivity(), SourceCurrencyActivity.class));
                return;
            default:
                // This opens the same activity as position 3; only the ChangeTarget extra, set to
                // true, tells the two apart.
                Intent intent = new Intent(fragment.requireActivity(), SourceCurrencyActivity.class);
                intent.putExtra("ChangeTarget", true);
                fragment.startActivity(intent);
        }
    }

}
