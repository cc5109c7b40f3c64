/*
 * Keeps the edit-currency dialog's views, given to the constructor, in final fields. There is no
 * inflate or bind helper, so the caller must find each view and pass it in parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of dialog_edit_currency: close, the three row actions and the currency label.
 */
public final class DialogEditCurrencyBinding implements ViewBinding {
   @NonNull
   public final LinearLayout root;
   @NonNull
   public final LinearLayout btnChangeCurrency;
   @NonNull
   public final ImageView btnClose;
   @NonNull
   public final LinearLayout btnCustomRate;
   @NonNull
   public final LinearLayout btnDelete;
   @NonNull
   public final TextView tvCurrency;

   /**
    * btnChangeCurrency, btnCustomRate and btnDelete are all LinearLayout, so swapping two of them
    * at the call compiles unnoticed. The annotations add no runtime null check.
    */
   public DialogEditCurrencyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnChangeCurrency, @NonNull ImageView btnClose, @NonNull LinearLayout btnCustomRate, @NonNull LinearLayout btnDelete, @NonNull TextView tvCurrency) {
      this.root = rootView;
      this.btnChangeCurrency = btnChangeCurrency;
      this.btnClose = btnClose;
      this.btnCustomRate = btnCustomRate;
      this.btnDelete = btnDelete;
      this.tvCurrency = tvCurrency;
   }

   @NonNull
   @Override
   public View getRoot() {
      return this.root;
   }
}
