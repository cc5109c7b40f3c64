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
   public final ImageView imageIcon;
   @NonNull
   public final TextView title;

   public DialogLimitBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageIcon, @NonNull TextView title) {
      this.root = rootView;
      this.imageIcon = imageIcon;
      this.title = title;
   }

   @Override
   public View getRoot() {
      return root;
   }
}
