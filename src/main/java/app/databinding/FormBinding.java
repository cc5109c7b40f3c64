package app.databinding;

import ai.assistance.financial.tools.utils.InputView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_business_loan, looked up by BusinessLoanActivity.createBinding.
 */
public final class FormBinding implements ViewBinding {
   @NonNull
   public final LinearLayout root;
   @NonNull
   public final LinearLayout bgPaymentFrequency;
   @NonNull
   public final ImageView btnBack;
   @NonNull
   public final InputView btnExpected;
   @NonNull
   public final InputView btnLoanAmount;
   @NonNull
   public final InputView btnLoanTenure;
   @NonNull
   public final com.rey.material.widget.TextView btnNext;
   @NonNull
   public final com.rey.material.widget.TextView btnReset;
   @NonNull
   public final ImageView imgDrop;
   @NonNull
   public final TextView tvPaymentFrequency;

   public FormBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bgPaymentFrequency, @NonNull ImageView btnBack, @NonNull InputView btnExpected, @NonNull InputView btnLoanAmount, @NonNull InputView btnLoanTenure, @NonNull com.rey.material.widget.TextView btnNext, @NonNull com.rey.material.widget.TextView btnReset, @NonNull ImageView imgDrop, @NonNull TextView tvPaymentFrequency) {
      this.root = rootView;
      this.bgPaymentFrequency = bgPaymentFrequency;
      this.btnBack = btnBack;
      this.btnExpected = btnExpected;
      this.btnLoanAmount = btnLoanAmount;
      this.btnLoanTenure = btnLoanTenure;
      this.btnNext = btnNext;
      this.btnReset = btnReset;
      this.imgDrop = imgDrop;
      this.tvPaymentFrequency = tvPaymentFrequency;
   }

   @NonNull
   @Override
   public View getRoot() {
      return this.root;
   }
}
