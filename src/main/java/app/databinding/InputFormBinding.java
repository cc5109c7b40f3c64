package app.databinding;

import ai.assistance.financial.tools.R;
import ai.assistance.financial.tools.utils.InputView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Views of activity_mortgage_loan, the mortgage form's nine fields and its buttons.
 */
public final class InputFormBinding implements ViewBinding {
   @NonNull
   public final LinearLayout root;
   @NonNull
   public final ImageView btnBack;
   @NonNull
   public final InputView btnInterestRate;
   @NonNull
   public final com.rey.material.widget.TextView btnNext;
   @NonNull
   public final com.rey.material.widget.TextView btnReset;
   @NonNull
   public final InputView inputDownPayment;
   @NonNull
   public final InputView inputDownPaymentPercent;
   @NonNull
   public final InputView inputHoaFee;
   @NonNull
   public final InputView inputHomePrice;
   @NonNull
   public final InputView inputInsurance;
   @NonNull
   public final InputView inputLoanTenure;
   @NonNull
   public final InputView inputPMI;
   @NonNull
   public final InputView inputPropertyTax;

   public InputFormBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack, @NonNull InputView btnInterestRate, @NonNull com.rey.material.widget.TextView btnNext, @NonNull com.rey.material.widget.TextView btnReset, @NonNull InputView inputDownPayment, @NonNull InputView inputDownPaymentPercent, @NonNull InputView inputHoaFee, @NonNull InputView inputHomePrice, @NonNull InputView inputInsurance, @NonNull InputView inputLoanTenure, @NonNull InputView inputPMI, @NonNull InputView inputPropertyTax) {
      this.root = rootView;
      this.btnBack = btnBack;
      this.btnInterestRate = btnInterestRate;
      this.btnNext = btnNext;
      this.btnReset = btnReset;
      this.inputDownPayment = inputDownPayment;
      this.inputDownPaymentPercent = inputDownPaymentPercent;
      this.inputHoaFee = inputHoaFee;
      this.inputHomePrice = inputHomePrice;
      this.inputInsurance = inputInsurance;
      this.inputLoanTenure = inputLoanTenure;
      this.inputPMI = inputPMI;
      this.inputPropertyTax = inputPropertyTax;
   }

   @NonNull
   @Override
   public View getRoot() {
      return this.root;
   }

   @NonNull
   public static InputFormBinding inflate(@NonNull LayoutInflater inflater) {
      return bind(inflater.inflate(R.layout.activity_mortgage_loan, null, false));
   }

   @NonNull
   public static InputFormBinding bind(@NonNull View rootView) {
      return new InputFormBinding((LinearLayout) rootView,
            find(rootView, R.id.btn_back),
            find(rootView, R.id.btn_interest_rate),
            find(rootView, R.id.btn_next),
            find(rootView, R.id.btn_reset),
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
