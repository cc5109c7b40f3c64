/*
 * Handles clicks for all six controls of RateDialog, and the position fixed at construction
 * chooses what a click does. Position 0 dismisses the dialog and hands its current rating to the
 * callback. Positions 1 to 4 set the rating to that number, light that many stars and dim the
 * rest. Any other position, including 5, sets the rating to 5 and lights all stars. Each click
 * reads the dialog's binding anew and writes its public rating field directly.
 */
package app.dialogs;

import ai.assistance.financial.tools.R;

import android.view.View;

import app.databinding.DialogRateBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class RateStarClickListener implements View.OnClickListener {
    /**
     * 0 means submit, and 1 to 5 is a star number; any other value is handled as 5 by the default
     * branch.
     */
    public final int position;
    /**
     * The dialog whose rating and star images this listener reads and changes.
     */
    public final RateDialog dialog;

    public RateStarClickListener(RateDialog dialog, int position) {
        super();
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // For example, a click on the third star (position 3) sets rating to 3, turns on stars 1
        // to 3 and turns off stars 4 and 5.
        switch(position) {
            case 0:
            {
                // Throws if the listener was built with a null dialog.
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // The dialog is dismissed first, and the callback then receives the rating field
                // as it stands, which is unchanged by dismissal.
                dialog.dismiss();
                Function1<? super Integer, Unit> callback = dialog.callback;
                // With a null callback, the click only closes the dialog.
                if (callback != null) callback.invoke(dialog.rating);
                return;
            }
        case 1:

            Intrinsics.checkNotNullParameter(dialog, "this$0");
            // Each star case sets all five images, so choosing a lower rating after a higher one
            // dims the stars that were lit before.
            dialog.rating = 1;

            ((DialogRateBinding) dialog.getBinding()).imgStar1.setImageResource(R.drawable.start_on);
            ((DialogRateBinding) dialog.getBinding()).imgStar2.setImageResource(R.drawable.start_off);
            ((DialogRateBinding) dialog.getBinding()).imgStar3.setImageResource(R.drawable.start_off);
            ((DialogRateBinding) dialog.getBinding()).imgStar4.setImageResource(R.drawable.start_off);
            ((DialogRateBinding) dialog.getBinding()).imgStar5.setImageResource(R.drawable.start_off);
            return;

        case 2:

            Intrinsics.checkNotNullParameter(dialog, "this$0");
            dialog.rating = 2;
            ((DialogRateBinding) dialog.getBinding()).imgStar1.setImageResource(R.drawable.start_on);
            ((DialogRateBinding) dialog.getBinding()).imgStar2.setImageResource(R.drawable.start_on);
            ((DialogRateBinding) dialog.getBinding()).imgStar3.setImageResource(R.drawable.start_off);
            ((DialogRateBinding) dialog.getBinding()).imgStar4.setImageResource(R.drawable.start_off);
            ((DialogRateBinding) dialog.getBinding()).imgStar5.setImageResource(R.drawable.start_off);
            return;

        case 3:

            Intrinsics.checkNotNullParameter(dialog, "this$0");
            dialog.rating = 3;
            ((DialogRateBinding) dialog.getBinding()).imgStar1.setImageResource(R.drawable.start_on);
            ((DialogRateBinding) dialog.getBinding()).imgStar2.setImageResource(R.drawable.start_on);
            ((DialogRateBinding) dialog.getBinding()).imgStar3.setImageResource(R.drawable.start_on);
            ((DialogRateBinding) dialog.getBinding()).imgStar4.setImageResource(R.drawable.start_off);
            ((DialogRateBinding) dialog.getBinding()).imgStar5.setImageResource(R.drawable.start_off);
            return;

        case 4:
        {
            Intrinsics.checkNotNullParameter(dialog, "this$0");
            dialog.rating = 4;
            ((DialogRateBinding) dialog.getBinding()).imgStar1.setImageResource(R.drawable.start_on);
            ((DialogRateBinding) dialog.getBinding()).imgStar2.setImageResource(R.drawable.start_on);
            ((DialogRateBinding) dialog.getBinding()).imgStar3.setImageResource(R.drawable.start_on);
            ((DialogRateBinding) dialog.getBinding()).imgStar4.setImageResource(R.drawable.start_on);
            ((DialogRateBinding) dialog.getBinding()).imgStar5.setImageResource(R.drawable.start_off);
            return;
        }
        // This branch covers position 5 and any value not matched above.
        default:
        {

            Intrinsics.checkNotNullParameter(dialog, "this$0");
            dialog.rating = 5;
            ((DialogRateBinding) dialog.getBinding()).imgStar1.setImageResource(R.drawable.start_on);
            ((DialogRateBinding) dialog.getBinding()).imgStar2.setImageResource(R.drawable.start_on);
            ((DialogRateBinding) dialog.getBinding()).imgStar3.setImageResource(R.drawable.start_on);
            ((DialogRateBinding) dialog.getBinding()).imgStar4.setImageResource(R.drawable.start_on);
            ((DialogRateBinding) dialog.getBinding()).imgStar5.setImageResource(R.drawable.start_on);
            return;
        }
    }
}
}
