/*
 * Keeps the root and eighteen views handed in by the caller as final fields and returns the root
 * from getRoot. Nothing here inflates, finds or checks views, so the caller must supply each one
 * in parameter order. Several parameters share a type: six android TextViews, four ImageViews and
 * two com.rey.material LinearLayouts. Swapping two of the same type would still compile but wire
 * the wrong view.
 */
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
   public final TextView btnChangeRate;
   /**
    * chip and field are com.rey.material LinearLayouts, and caption is a com.rey.material
    * TextView. The remaining text fields are android.widget.TextView, and input is a
    * TextInputEditText.
    */
   @NonNull
   public final com.rey.material.widget.LinearLayout chip;
   @NonNull
   public final ImageView btnSwap;
   @NonNull
   public final com.rey.material.widget.LinearLayout field;
   @NonNull
   public final TextInputEditText input;
   @NonNull
   public final ImageView imgSource;
   @NonNull
   public final ImageView imgTarget;
   @NonNull
   public final TextView tvLiveRate;
   @NonNull
   public final TextView tvRate;
   @NonNull
   public final TextView tvRateConvert;
   @NonNull
   public final com.rey.material.widget.TextView caption;
   @NonNull
   public final TextView tvSource;
   @NonNull
   public final TextView tvTarget;
   @NonNull
   public final View spacer;

   /**
    * The source and target pairs, imgSource and imgTarget and tvSource and tvTarget, are told
    * apart only by their place in this list.
    */
   public ActivityCustomRateBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frame, @NonNull ShimmerFrameLayout shimmer, @NonNull LinearLayout container, @NonNull ImageView icon, @NonNull TextView btnChangeRate, @NonNull com.rey.material.widget.LinearLayout chip, @NonNull ImageView btnSwap, @NonNull com.rey.material.widget.LinearLayout field, @NonNull TextInputEditText input, @NonNull ImageView imgSource, @NonNull ImageView imgTarget, @NonNull TextView tvLiveRate, @NonNull TextView tvRate, @NonNull TextView tvRateConvert, @NonNull com.rey.material.widget.TextView caption, @NonNull TextView tvSource, @NonNull TextView tvTarget, @NonNull View spacer) {
      this.root = rootView;
      this.frame = frame;
      this.shimmer = shimmer;
      this.container = container;
      this.icon = icon;
      this.btnChangeRate = btnChangeRate;
      this.chip = chip;
      this.btnSwap = btnSwap;
      this.field = field;
      this.input = input;
      this.imgSource = imgSource;
      this.imgTarget = imgTarget;
      this.tvLiveRate = tvLiveRate;
      this.tvRate = tvRate;
      this.tvRateConvert = tvRateConvert;
      this.caption = caption;
      this.tvSource = tvSource;
      this.tvTarget = tvTarget;
      this.spacer = spacer;
   }

   @NonNull
   @Override
   public View getRoot() {
      return this.root;
   }
}
