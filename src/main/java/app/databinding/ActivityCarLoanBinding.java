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
   public final InputView first;
   @NonNull
   public final InputView second;
   @NonNull
   public final InputView third;
   @NonNull
   public final android.widget.TextView error;

   /** The same views under the names the screens read them by, after their layout ids. */
   public final InputView inputAmount;
   public final InputView inputExpectedInterestRate;
   public final InputView inputTerm;

   public ActivityCarLoanBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon, @NonNull TextView label, @NonNull TextView hint, @NonNull com.rey.material.widget.LinearLayout box, @NonNull InputView first, @NonNull InputView second, @NonNull InputView third, @NonNull android.widget.TextView error) {
      this.root = rootView;
      this.icon = icon;
      this.label = label;
      this.hint = hint;
      this.box = box;
      this.first = first;
      this.second = second;
      this.third = third;
      this.error = error;
      this.inputAmount = first;
      this.inputExpectedInterestRate = second;
      this.inputTerm = third;
   }

   @NonNull
   @Override
   public View getRoot() {
      return this.root;
   }
}
