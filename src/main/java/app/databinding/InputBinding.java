package app.databinding;

import ai.assistance.financial.tools.utils.InputView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_car_loan, looked up by CarLoanActivity.createBinding: first is the amount, second the rate, third the term, error the start date.
 */
public final class InputBinding implements ViewBinding {
   @NonNull
   public final LinearLayout root;
   @NonNull
   public final ImageView icon;
   @NonNull
   public final com.rey.material.widget.TextView label;
   @NonNull
   public final com.rey.material.widget.TextView hint;
   @NonNull
   public final com.rey.material.widget.LinearLayout box;
   @NonNull
   public final InputView first;
   @NonNull
   public final InputView second;
   @NonNull
   public final InputView third;
   @NonNull
   public final TextView error;

   public InputBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon, @NonNull com.rey.material.widget.TextView label, @NonNull com.rey.material.widget.TextView hint, @NonNull com.rey.material.widget.LinearLayout box, @NonNull InputView first, @NonNull InputView second, @NonNull InputView third, @NonNull TextView error) {
      this.root = rootView;
      this.icon = icon;
      this.label = label;
      this.hint = hint;
      this.box = box;
      this.first = first;
      this.second = second;
      this.third = third;
      this.error = error;
   }

   @NonNull
   @Override
   public View getRoot() {
      return this.root;
   }
}
