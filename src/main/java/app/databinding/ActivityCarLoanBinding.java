/*
 * Stores the root and eight views handed in by the caller and returns the root from getRoot. There
 * is no inflate or bind here, so whoever builds it must find the views first and pass them in
 * parameter order.
 */
package app.databinding;

import ai.assistance.financial.tools.utils.InputView;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.rey.material.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the input layout, including three InputView fields inside box.
 */
public final class ActivityCarLoanBinding implements ViewBinding {
   @NonNull
   public final LinearLayout root;
   @NonNull
   public final ImageView icon;
   /**
    * label and hint are com.rey.material TextViews, while error is an android.widget.TextView.
    */
   @NonNull
   public final TextView label;
   @NonNull
   public final TextView hint;
   @NonNull
   public final com.rey.material.widget.LinearLayout box;
   @NonNull
   public final InputView inputAmount;
   @NonNull
   public final InputView inputExpectedInterestRate;
   @NonNull
   public final InputView inputTerm;
   @NonNull
   public final android.widget.TextView error;

   /**
    * The three InputView parameters sit side by side, so only their order decides which becomes
    * the amount, the rate and the term.
    */
   public ActivityCarLoanBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon, @NonNull TextView label, @NonNull TextView hint, @NonNull com.rey.material.widget.LinearLayout box, @NonNull InputView inputAmount, @NonNull InputView inputExpectedInterestRate, @NonNull InputView inputTerm, @NonNull android.widget.TextView error) {
      this.root = rootView;
      this.icon = icon;
      this.label = label;
      this.hint = hint;
      this.box = box;
      this.inputAmount = inputAmount;
      this.inputExpectedInterestRate = inputExpectedInterestRate;
      this.inputTerm = inputTerm;
      this.error = error;
   }

   @NonNull
   @Override
   public View getRoot() {
      return this.root;
   }
}
