/*
 * Holds the limit dialog's root, an ImageView and a detail TextView as passed to the constructor.
 * There is no lookup helper, so the caller finds the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the profile layout. Every field is set once in the constructor, and
 * getRootView returns root.
 */
public final class DialogLimitBinding implements ViewBinding {
   @NonNull
   public final LinearLayout root;
   @NonNull
   public final ImageView btnClose;
   @NonNull
   public final TextView tvDetail;

   public DialogLimitBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose, @NonNull TextView tvDetail) {
      this.root = rootView;
      this.btnClose = btnClose;
      this.tvDetail = tvDetail;
   }

   /**
    * Implements ViewBinding.getRoot by returning the stored root layout.
    */
   @Override
   public View getRoot() {
      return root;
   }
}
