/*
 * Keeps the change-rate dialog's views, as passed to the constructor, in final fields. There is no
 * inflate or bind helper, so the caller must find the views and pass them in parameter order.
 */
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
   public final TextView btnCancel;
   @NonNull
   public final TextView btnSave;
   @NonNull
   public final TextInputEditText edtInput;
   @NonNull
   public final TextView tvSource;
   @NonNull
   public final TextView tvTarget;

   public DialogChangeRateBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel, @NonNull TextView btnSave, @NonNull TextInputEditText edtInput, @NonNull TextView tvSource, @NonNull TextView tvTarget) {
      this.root = rootView;
      this.btnCancel = btnCancel;
      this.btnSave = btnSave;
      this.edtInput = edtInput;
      this.tvSource = tvSource;
      this.tvTarget = tvTarget;
   }

   @NonNull
   @Override
   public View getRoot() {
      return this.root;
   }
}
