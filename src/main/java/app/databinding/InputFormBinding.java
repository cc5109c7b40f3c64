/*
 * Binds the activity_mortgage_loan layout to typed fields. inflate inflates without a parent and
 * passes the root to bind. bind casts the root to LinearLayout and resolves twelve child ids
 * through find, which throws NullPointerException naming the first missing view. The fields are
 * final and set once in the constructor.
 */
package app.databinding;

import ai.assistance.financial.tools.R;
import android.view.LayoutInflater;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import ai.assistance.financial.tools.utils.InputView;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rey.material.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class InputFormBinding implements ViewBinding {
  /**
   * The layout root itself. bind's cast fails with ClassCastException if the layout root is not a
   * LinearLayout.
   */
  public final LinearLayout rootView;

  public final ImageView appLogo;

  /**
   * Typed as InputView like the other inputs, so the layout must declare an InputView under
   * btn_interest_rate.
   */
  public final InputView btnInterestRate;

  public final TextView headingTitle;

  public final TextView headingTitle2;

  public final InputView inputDownPayment;

  public final InputView inputDownPaymentPercent;

  public final InputView inputHoaFee;

  public final InputView inputHomePrice;

  public final InputView inputInsurance;

  public final InputView inputLoanTenure;

  public final InputView inputPMI;

  public final InputView inputPropertyTax;

  /**
   * The same views under the names their readers use: the screen and its click listener by the
   * layout ids, the popup input listener by the second set of names.
   */

  public InputFormBinding(LinearLayout rootView, ImageView appLogo,
      InputView btnInterestRate, TextView headingTitle,
      TextView headingTitle2, InputView inputDownPayment,
      InputView inputDownPaymentPercent, InputView inputHoaFee,
      InputView inputHomePrice, InputView inputInsurance,
      InputView inputLoanTenure, InputView inputPMI,
      InputView inputPropertyTax) {
    // Nothing is checked here. Views arrive non-null only because bind rejects missing ones before
    // construction.
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.btnInterestRate = btnInterestRate;
    this.headingTitle = headingTitle;
    this.headingTitle2 = headingTitle2;
    this.inputDownPayment = inputDownPayment;
    this.inputDownPaymentPercent = inputDownPaymentPercent;
    this.inputHoaFee = inputHoaFee;
    this.inputHomePrice = inputHomePrice;
    this.inputInsurance = inputInsurance;
    this.inputLoanTenure = inputLoanTenure;
    this.inputPMI = inputPMI;
    this.inputPropertyTax = inputPropertyTax;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

   @NonNull
   public static InputFormBinding inflate(@NonNull LayoutInflater inflater) {
      // The root is inflated detached, with no parent and no attachment, and the caller places
      // getRoot() into its hierarchy.
      return bind(inflater.inflate(R.layout.activity_mortgage_loan, null, false));
   }

   @NonNull
   public static InputFormBinding bind(@NonNull View rootView) {
      // Argument positions must line up with the constructor. Adjacent InputView parameters share
      // a type, so a swap would compile and bind the wrong field.
      return new InputFormBinding((LinearLayout) rootView,
            find(rootView, R.id.app_logo),
            find(rootView, R.id.btn_interest_rate),
            find(rootView, R.id.heading_title),
            find(rootView, R.id.heading_title2),
            find(rootView, R.id.input_down_payment),
            find(rootView, R.id.input_down_payment_percent),
            find(rootView, R.id.input_hoa_fee),
            find(rootView, R.id.input_home_price),
            find(rootView, R.id.input_insurance),
            find(rootView, R.id.input_loan_tenure),
            find(rootView, R.id.inputPMI),
            find(rootView, R.id.input_property_tax));
   }

   /**
    * Turns a null lookup into NullPointerException carrying the view's full resource name. The
    * generic return type is inferred from the matching constructor parameter.
    */
   private static <T extends View> T find(View rootView, int id) {
      T view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
         throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
      }
      return view;
   }
}
