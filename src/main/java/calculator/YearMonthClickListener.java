/*
 * Handles a tap on one row of a unit popup: it resolves a localized string, hands it to the
 * listener's onUnitSelected, then dismisses the popup. The row index fixed at construction picks
 * the string: 0 gives R.string.months and any other value gives R.string.years.
 */
package calculator;

import ai.assistance.financial.tools.R;
import ai.assistance.financial.tools.ui.activity.BaseActivity;
import ai.assistance.financial.tools.ui.activity.CurrencyPickListener;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

// Picks months or years as the time unit
public final class YearMonthClickListener implements View.OnClickListener {
   public final PopupWindow popup;
   public final Context context;
   /**
    * Stored as DialogTimeListener; the constructor only accepts a CurrencyPickListener.
    */
   public final DialogTimeListener listener;

    public final int index;
    /**
     * The activity is kept only as a Context, to read string resources when clicked.
     */
    public YearMonthClickListener(final CurrencyPickListener listener, final BaseActivity context, final PopupWindow popup,final int index) {
        this.index = index;
        this.listener = listener;
        this.context = context;
        this.popup = popup;
    }

    @Override
    public void onClick(final View v) {
        switch (index)
        {
            case 0:
            {
                // resources.getString
                final String label = context.getResources().getString(R.string.months);
                // callback
                listener.onUnitSelected(label);
                // Dismiss popup
                popup.dismiss();
            }

            break;
            // Any index other than 0, including negatives, lands here, so only 0 yields months.
            default: {

                // resources.getString
                final String label = context.getResources().getString(R.string.years);
                // callback
                listener.onUnitSelected(label);
                // Dismiss popup
                popup.dismiss();
                break;
            }
        }
    }
}
