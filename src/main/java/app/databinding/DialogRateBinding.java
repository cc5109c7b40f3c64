package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.rey.material.widget.TextView;

/**
 * Holds the views of dialog_rate: the submit button and the five stars, in order.
 */
public final class DialogRateBinding implements ViewBinding {
   @NonNull
   public final LinearLayout root;
   @NonNull
   public final TextView btnRate;
   @NonNull
   public final ImageView star1;
   @NonNull
   public final ImageView star2;
   @NonNull
   public final ImageView star3;
   @NonNull
   public final ImageView star4;
   @NonNull
   public final ImageView star5;

   public DialogRateBinding(@NonNull LinearLayout rootView, @NonNull TextView btnRate, @NonNull ImageView star1, @NonNull ImageView star2, @NonNull ImageView star3, @NonNull ImageView star4, @NonNull ImageView star5) {
      this.root = rootView;
      this.btnRate = btnRate;
      this.star1 = star1;
      this.star2 = star2;
      this.star3 = star3;
      this.star4 = star4;
      this.star5 = star5;
   }

   @NonNull
   @Override
   public View getRoot() {
      return this.root;
   }
}
