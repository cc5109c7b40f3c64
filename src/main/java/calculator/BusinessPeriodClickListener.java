package calculator;

import ai.assistance.financial.tools.R;
import ai.assistance.financial.tools.ui.activity.business.ActivityHolder;
import ai.assistance.financial.tools.ui.activity.business.BusinessLoanActivity;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import app.databinding.ActivityBusinessLoanBinding;

/**
 * Shows the chosen period label in the business loan form's errorText field, then closes the
 * popup.
 */
public final class BusinessPeriodClickListener implements View.OnClickListener {
   
    public final PopupWindow popup;
    public final Context context;
    /**
     * The activity binding reached through this holder must be a ActivityBusinessLoanBinding; otherwise the casts
     * in onClick throw ClassCastException.
     */
    public final ActivityHolder holder;


    public final int index;
    public BusinessPeriodClickListener(final ActivityHolder holder, final BusinessLoanActivity context, final PopupWindow popup, final int index) {
         // get holder
        this.index = index;
        this.holder = holder;
        // get context
        this.context = context;
        // get popupWindow
        this.popup = popup;
    }

    @Override
    public void onClick(final View v) {
        // Index 0 shows the monthly label. Any other value, not only 1, shows the yearly label.
        // The text is set before the popup is dismissed.
        switch (index)
        {
            case 0:
            {
                // resources.getString
                final String label = context.getResources().getString(R.string.monthly);
                // show the chosen period
                ((ActivityBusinessLoanBinding) holder.activity.binding).errorText.setText(label);
                // Dismiss popup
                popup.dismiss();
            }

            break;
            default: {

                // resources.getString
                final String label = context.getResources().getString(R.string.yearly);
                // show the chosen period
                ((ActivityBusinessLoanBinding) holder.activity.binding).errorText.setText(label);
                // Dismiss popup
                popup.dismiss();
                break;
            }
        }
    }
}
