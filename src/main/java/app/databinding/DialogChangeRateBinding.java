package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds the views of dialog_change_rate: cancel, save, the rate input and the two currency labels.
 */
public final class DialogChangeRateBinding implements ViewBinding {
   @NonNull
   public final LinearLayout root;
   @NonNull
   public final TextView cancelButton;
   @NonNull
   public final TextView saveButton;
   @NonNull
   public final TextInputEditText amountInput;
   @NonNull
   public final TextView sourceText;
   @NonNull
   public final TextView targetText;

   public DialogChangeRateBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelButton, @NonNull TextView saveButton, @NonNull TextInputEditText amountInput, @NonNull TextView sourceText, @NonNull TextView targetText) {
      this.root = rootView;
      this.cancelButton = cancelButton;
      this.saveButton = saveButton;
      this.amountInput = amountInput;
      this.sourceText = sourceText;
      this.targetText = targetText;
   }

   @NonNull
   @Override
   public View getRoot() {
      return this.root;
   }
}
