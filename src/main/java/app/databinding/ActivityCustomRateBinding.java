package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the loading layout. getRootView returns the outer LinearLayout.
 */
public final class ActivityCustomRateBinding implements ViewBinding {
   @NonNull
   public final LinearLayout root;
   @NonNull
   public final FrameLayout frame;
   /**
    * shimmer is a ShimmerFrameLayout nested in frame. It is kept apart from container, which holds
    * the content views.
    */
   @NonNull
   public final ShimmerFrameLayout shimmer;
   @NonNull
   public final LinearLayout container;
   @NonNull
   public final ImageView icon;
   @NonNull
   public final TextView title;
   /**
    * chip and field are com.rey.material LinearLayouts, and caption is a com.rey.material
    * TextView. The remaining text fields are android.widget.TextView, and input is a
    * TextInputEditText.
    */
   @NonNull
   public final com.rey.material.widget.LinearLayout chip;
   @NonNull
   public final ImageView badge;
   @NonNull
   public final com.rey.material.widget.LinearLayout field;
   @NonNull
   public final TextInputEditText input;
   @NonNull
   public final ImageView start;
   @NonNull
   public final ImageView end;
   @NonNull
   public final TextView first;
   @NonNull
   public final TextView second;
   @NonNull
   public final TextView third;
   @NonNull
   public final com.rey.material.widget.TextView caption;
   @NonNull
   public final TextView fourth;
   @NonNull
   public final TextView fifth;
   @NonNull
   public final View spacer;

   public ActivityCustomRateBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frame, @NonNull ShimmerFrameLayout shimmer, @NonNull LinearLayout container, @NonNull ImageView icon, @NonNull TextView title, @NonNull com.rey.material.widget.LinearLayout chip, @NonNull ImageView badge, @NonNull com.rey.material.widget.LinearLayout field, @NonNull TextInputEditText input, @NonNull ImageView start, @NonNull ImageView end, @NonNull TextView first, @NonNull TextView second, @NonNull TextView third, @NonNull com.rey.material.widget.TextView caption, @NonNull TextView fourth, @NonNull TextView fifth, @NonNull View spacer) {
      this.root = rootView;
      this.frame = frame;
      this.shimmer = shimmer;
      this.container = container;
      this.icon = icon;
      this.title = title;
      this.chip = chip;
      this.badge = badge;
      this.field = field;
      this.input = input;
      this.start = start;
      this.end = end;
      this.first = first;
      this.second = second;
      this.third = third;
      this.caption = caption;
      this.fourth = fourth;
      this.fifth = fifth;
      this.spacer = spacer;
   }

   @NonNull
   @Override
   public View getRoot() {
      return this.root;
   }
}
