/*
 * Keeps a no-internet dialog's root and its close icon as given; there is no inflate or bind
 * helper.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a root layout and one icon. getRootView returns root.
 */
public final class DialogNoInternetBinding implements ViewBinding {
   @NonNull
   public final LinearLayout root;
   @NonNull
   public final ImageView btnClose;

   public DialogNoInternetBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose) {
      this.root = rootView;
      this.btnClose = btnClose;
   }

   /**
    * Implements ViewBinding.getRoot by returning the stored root field.
    */
   @Override
   public View getRoot() {
      return root;
   }
}
