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
    * Stored as DialogTimeListener, but the constructor only accepts a CurrencyPickListener, so the
    * cast in onClick holds.
    */
   public final DialogTimeListener listener;

    public final int index;
    public YearMonthClickListener(final CurrencyPickListener dialogTimeListener, final BaseActivity context, final PopupWindow popup,final int index) {
        this.index = index;
        listener = dialogTimeListener;
        this.context = context;
        this.popup = popup;
    }

    @Override
    public void onClick(final View v) {
        // Index 0 sends the months label. Any other value, not just 1, sends the years label. The
        // callback runs before the popup closes.
        switch (index)
        {
            case 0:
            {
                DialogTimeListener dialogTimeListener = listener;
                Context context = this.context;
                PopupWindow popup = this.popup;
                // resources.getString
                final String yearTitle = context.getResources().getString(R.string.months);
                // callback
                ((CurrencyPickListener) dialogTimeListener).onUnitSelected(yearTitle);
                // Dismiss popup
                popup.dismiss();
            }

            break;
            // The label sent is the localized string resource, so the receiver gets display text
            // rather than a code.
            default: {

                DialogTimeListener dialogTimeListener = listener;
                Context context = this.context;
                PopupWindow popup = this.popup;
                // resources.getString
                final String yearTitle = context.getResources().getString(R.string.years);
                // callback
                ((CurrencyPickListener) dialogTimeListener).onUnitSelected(yearTitle);
                // Dismiss popup
                popup.dismiss();
                break;
            }
        }
    }
}
