package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputEditText;

import binding.RootBinding;

/**
 * Holds the views of the chip layout. getRootView returns the outer LinearLayout.
 */
public final class ChipBinding implements RootBinding {
   @NonNull
   public final LinearLayout root;
   @NonNull
   public final ImageView icon;
   @NonNull
   public final TextView title;
   @NonNull
   public final TextView subtitle;
   @NonNull
   public final TextView caption;
   /**
    * input is a TextInputEditText. action is the only com.rey.material TextView; the other text
    * fields are android.widget.TextView.
    */
   @NonNull
   public final TextInputEditText input;
   @NonNull
   public final TextView first;
   @NonNull
   public final TextView second;
   @NonNull
   public final FrameLayout frame;
   @NonNull
   public final ImageView avatar;
   @NonNull
   public final com.rey.material.widget.TextView action;

   public ChipBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon, @NonNull TextView title, @NonNull TextView subtitle, @NonNull TextView caption, @NonNull TextInputEditText input, @NonNull TextView first, @NonNull TextView second, @NonNull FrameLayout frame, @NonNull ImageView avatar, @NonNull com.rey.material.widget.TextView action) {
      this.root = rootView;
      this.icon = icon;
      this.title = title;
      this.subtitle = subtitle;
      this.caption = caption;
      this.input = input;
      this.first = first;
      this.second = second;
      this.frame = frame;
      this.avatar = avatar;
      this.action = action;
   }

   @NonNull
   @Override
   public View getRootView() {
      return this.root;
   }
}
