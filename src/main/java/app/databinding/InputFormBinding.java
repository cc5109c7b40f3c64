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

/**
 * Holds the views of one inflated form layout. The fields are set once and never reassigned.
 */
public final class InputFormBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView appLogo;

  public final InputView emailInputLayout;

  /**
   * Both headings use the com.rey.material TextView, not android.widget.TextView.
   */
  public final TextView headingTitle;

  public final TextView headingTitle2;

  public final InputView passwordInputLayout;

  public final InputView phoneInputLayout;

  public final InputView phoneInputLayout1;

  public final InputView phoneInputLayout2;

  public final InputView phoneInputLayout3;

  public final InputView phoneInputLayout4;

  public final InputView phoneInputLayout5;

  public final InputView phoneInputLayout6;

  /**
   * The same views under the names their readers use: the screen and its click listener by the
   * layout ids, the popup input listener by the second set of names.
   */
  public final InputView btnInterestRate;
  public final InputView inputDownPayment;
  public final InputView inputDownPaymentPercent;
  public final InputView inputHoaFee;
  public final InputView inputHomePrice;
  public final InputView inputInsurance;
  public final InputView inputLoanTenure;
  public final InputView inputPMI;
  public final InputView inputPropertyTax;
  public final InputView emailInput;
  public final InputView passwordInput;
  public final InputView confirmInput;
  public final InputView phoneInput;
  public final InputView addressInput;
  public final InputView cityInput;
  public final InputView zipInput;
  public final InputView countryInput;
  public final InputView notesInput;
  public final ImageView btnBack;
  public final TextView btnNext;
  public final TextView btnReset;

  /**
   * Eight InputView arguments run back to back: password and seven phone fields. They bind by
   * position only, so their order must match the field list.
   */
  public InputFormBinding(LinearLayout rootView, ImageView appLogo,
      InputView emailInputLayout, TextView headingTitle,
      TextView headingTitle2, InputView passwordInputLayout,
      InputView phoneInputLayout, InputView phoneInputLayout1,
      InputView phoneInputLayout2, InputView phoneInputLayout3,
      InputView phoneInputLayout4, InputView phoneInputLayout5,
      InputView phoneInputLayout6) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.emailInputLayout = emailInputLayout;
    this.headingTitle = headingTitle;
    this.headingTitle2 = headingTitle2;
    this.passwordInputLayout = passwordInputLayout;
    this.phoneInputLayout = phoneInputLayout;
    this.phoneInputLayout1 = phoneInputLayout1;
    this.phoneInputLayout2 = phoneInputLayout2;
    this.phoneInputLayout3 = phoneInputLayout3;
    this.phoneInputLayout4 = phoneInputLayout4;
    this.phoneInputLayout5 = phoneInputLayout5;
    this.phoneInputLayout6 = phoneInputLayout6;
    this.btnInterestRate = emailInputLayout;
    this.inputDownPayment = passwordInputLayout;
    this.inputDownPaymentPercent = phoneInputLayout;
    this.inputHoaFee = phoneInputLayout1;
    this.inputHomePrice = phoneInputLayout2;
    this.inputInsurance = phoneInputLayout3;
    this.inputLoanTenure = phoneInputLayout4;
    this.inputPMI = phoneInputLayout5;
    this.inputPropertyTax = phoneInputLayout6;
    this.emailInput = emailInputLayout;
    this.passwordInput = passwordInputLayout;
    this.confirmInput = phoneInputLayout;
    this.phoneInput = phoneInputLayout1;
    this.addressInput = phoneInputLayout2;
    this.cityInput = phoneInputLayout3;
    this.zipInput = phoneInputLayout4;
    this.countryInput = phoneInputLayout5;
    this.notesInput = phoneInputLayout6;
    this.btnBack = appLogo;
    this.btnNext = headingTitle;
    this.btnReset = headingTitle2;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

   @NonNull
   public static InputFormBinding inflate(@NonNull LayoutInflater inflater) {
      return bind(inflater.inflate(R.layout.activity_mortgage_loan, null, false));
   }

   @NonNull
   public static InputFormBinding bind(@NonNull View rootView) {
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

   private static <T extends View> T find(View rootView, int id) {
      T view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
         throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
      }
      return view;
   }
}
