/*
 * Shows a cancelable dialog anchored to the bottom of the screen that collects a star rating from
 * 1 to 5. inflateBinding finds the rate button and five star images in the layout. setupViews
 * gives each of these controls its own RateStarClickListener, tagged 0 for the button and 1 to 5
 * for the stars, and draws all stars lit. The rating field is shared state: star clicks write it,
 * and the rate button dismisses the dialog and passes the rating to the callback if there is one.
 */
package app.dialogs;

import ai.assistance.financial.tools.R;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.databinding.DialogRateBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.rey.material.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class RateDialog extends BaseBindingDialog<DialogRateBinding> {
    /**
     * Holds the current choice, from 1 to 5. It starts at 5 so that it matches the five lit stars
     * drawn in setupViews, and RateStarClickListener writes it directly.
     */
    public int rating;
    /**
     * May be null, as with the no-argument constructor; the listener checks for this before
     * invoking it.
     */
    public final Function1<? super Integer, Unit> callback;


    @Override
    public final ViewBinding inflateBinding() {
        View view = this.getLayoutInflater().inflate(R.layout.dialog_rate, null, false);

        // id always holds the ID being looked up. When a lookup fails, it still names that view at
        // the throw, so a missing third star reports img_star_3.
        int id = R.id.btnRate;
        TextView rateButton = (TextView) ViewBindings.findChildViewById(view, id);
        if (rateButton != null) {
            id = R.id.img_star_1;
            ImageView star1 = (ImageView)ViewBindings.findChildViewById(view, id);
            if (star1 != null) {
                id = R.id.img_star_2;
                ImageView star2 = (ImageView)ViewBindings.findChildViewById(view, id);
                if (star2 != null) {
                    id = R.id.img_star_3;
                    ImageView star3 = (ImageView)ViewBindings.findChildViewById(view, id);
                    if (star3 != null) {
                        id = R.id.img_star_4;
                        ImageView star4 = (ImageView)ViewBindings.findChildViewById(view, id);
                        if (star4 != null) {
                            id = R.id.img_star_5;
                            ImageView star5 = (ImageView)ViewBindings.findChildViewById(view, id);
                            if (star5 != null) {
                                // The root is cast to LinearLayout, so the layout's top element is
                                // assumed to be one.
                                return new DialogRateBinding((LinearLayout)view, rateButton, star1, star2, star3, star4, star5);
                            }
                        }
                    }
                }
            }
        }

        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    @Override
    public final void setupViews() {
        DialogRateBinding binding = (DialogRateBinding)this.getBinding();

        // Position 0 is the submit action, not a star.
        binding.btnRate.setOnClickListener(new RateStarClickListener(this, 0));

        binding = (DialogRateBinding)this.getBinding();
        // Each star's position equals its star count, and the listener sets rating to that number.
        binding.imgStar1.setOnClickListener(new RateStarClickListener(this, 1));

        binding = (DialogRateBinding)this.getBinding();
        binding.imgStar2.setOnClickListener(new RateStarClickListener(this, 2));

        binding = (DialogRateBinding)this.getBinding();
        binding.imgStar3.setOnClickListener(new RateStarClickListener(this, 3));

        binding = (DialogRateBinding)this.getBinding();
        binding.imgStar4.setOnClickListener(new RateStarClickListener(this, 4));

        binding = (DialogRateBinding)this.getBinding();
        binding.imgStar5.setOnClickListener(new RateStarClickListener(this, 5));

        ((DialogRateBinding)this.getBinding()).imgStar1.setImageResource(R.drawable.start_on);
        ((DialogRateBinding)this.getBinding()).imgStar2.setImageResource(R.drawable.start_on);
        ((DialogRateBinding)this.getBinding()).imgStar3.setImageResource(R.drawable.start_on);
        ((DialogRateBinding)this.getBinding()).imgStar4.setImageResource(R.drawable.start_on);
        ((DialogRateBinding)this.getBinding()).imgStar5.setImageResource(R.drawable.start_on);

    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Back press or an outside tap closes it.
        this.setCancelable(true);
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        // The dialog is pinned to the bottom edge of the screen instead of centered.
        window.setGravity(Gravity.BOTTOM);
        return dialog;
    }

    public RateDialog() {
        // With no callback, the rate button only dismisses the dialog and reports nothing.
        this(null);
    }

    public RateDialog(Function1<? super Integer, Unit> callback) {
        super();
        this.callback = callback;
        // The default of 5 is what gets reported if the user presses the rate button without
        // touching a star.
        this.rating = 5;
    }

}
