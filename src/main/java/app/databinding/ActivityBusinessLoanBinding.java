/*
 * Keeps the root LinearLayout and nine views that the caller has already found; the constructor
 * does no lookup and no null checks. Each field in the second group is an alias holding the same
 * object as a field of the first, for example btnNext and submitLabel, so a change made through
 * either name reaches one view. getRoot hands back root.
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
 * Holds the views of the form layout. Every field is final and set once in the constructor.
 */
public final class ActivityBusinessLoanBinding implements ViewBinding {
   @NonNull
   public final LinearLayout root;
   @NonNull
   public final LinearLayout container;
   @NonNull
   public final ImageView avatar;
   @NonNull
   public final InputView nameInput;
   @NonNull
   public final InputView emailInput;
   @NonNull
   public final InputView phoneInput;
   /**
    * submitLabel and cancelLabel are com.rey.material TextViews, while errorText is an
    * android.widget.TextView; the two classes differ.
    */
   @NonNull
   public final TextView submitLabel;
   @NonNull
   public final TextView cancelLabel;
   @NonNull
   public final ImageView helpIcon;
   @NonNull
   public final android.widget.TextView errorText;

   /** The same views under the names the screens read them by, after their layout ids. */
   public final InputView btnExpected;
   public final InputView btnLoanAmount;
   public final InputView btnLoanTenure;
   public final ImageView btnBack;
   /**
    * Typed as the com.rey.material TextView because it aliases cancelLabel.
    */
   public final TextView btnReset;
   public final LinearLayout bgPaymentFrequency;
   public final TextView btnNext;
   public final ImageView imgDrop;
   /**
    * Typed as the android.widget TextView because it aliases errorText.
    */
   public final android.widget.TextView tvPaymentFrequency;

   /**
    * Parameter order alone decides which view each field and alias gets; swapping the three
    * InputView arguments still compiles but wires each alias to a different field.
    */
   public ActivityBusinessLoanBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull ImageView avatar, @NonNull InputView nameInput, @NonNull InputView emailInput, @NonNull InputView phoneInput, @NonNull TextView submitLabel, @NonNull TextView cancelLabel, @NonNull ImageView helpIcon, @NonNull android.widget.TextView errorText) {
      this.root = rootView;
      this.container = container;
      this.avatar = avatar;
      this.nameInput = nameInput;
      this.emailInput = emailInput;
      this.phoneInput = phoneInput;
      this.submitLabel = submitLabel;
      this.cancelLabel = cancelLabel;
      this.helpIcon = helpIcon;
      this.errorText = errorText;
      // The aliases copy references that were already stored, so they never differ from the first
      // group.
      this.btnExpected = nameInput;
      this.btnLoanAmount = emailInput;
      this.btnLoanTenure = phoneInput;
      this.btnBack = avatar;
      this.btnReset = cancelLabel;
      this.bgPaymentFrequency = container;
      this.btnNext = submitLabel;
      this.imgDrop = helpIcon;
      this.tvPaymentFrequency = errorText;
   }

   @NonNull
   @Override
   public View getRoot() {
      return this.root;
   }
}
