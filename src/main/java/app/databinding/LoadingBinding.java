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
 * Holds the views of activity_custom_rate. getRoot returns the outer LinearLayout.
 */
public final class LoadingBinding implements ViewBinding {
   @NonNull
   public final LinearLayout root;
   @NonNull
   public final FrameLayout adsContainer;
   /**
    * adsContainerShimmer is a ShimmerFrameLayout nested in adsContainer. It is kept apart from
    * adsGroup, which holds the banner.
    */
   @NonNull
   public final ShimmerFrameLayout adsContainerShimmer;
   @NonNull
   public final LinearLayout adsGroup;
   @NonNull
   public final ImageView btnBack;
   @NonNull
   public final TextView btnChangeRate;
   /**
    * btnSource and btnTarget are com.rey.material LinearLayouts, and tvReset is a com.rey.material
    * TextView. The remaining text fields are android.widget.TextView, and edtInput is a
    * TextInputEditText.
    */
   @NonNull
   public final com.rey.material.widget.LinearLayout btnSource;
   @NonNull
   public final ImageView btnSwap;
   @NonNull
   public final com.rey.material.widget.LinearLayout btnTarget;
   @NonNull
   public final TextInputEditText edtInput;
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
   public final com.rey.material.widget.TextView tvReset;
   @NonNull
   public final TextView tvSource;
   @NonNull
   public final TextView tvTarget;
   @NonNull
   public final View viewD;

   public LoadingBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adsContainer, @NonNull ShimmerFrameLayout adsContainerShimmer, @NonNull LinearLayout adsGroup, @NonNull ImageView btnBack, @NonNull TextView btnChangeRate, @NonNull com.rey.material.widget.LinearLayout btnSource, @NonNull ImageView btnSwap, @NonNull com.rey.material.widget.LinearLayout btnTarget, @NonNull TextInputEditText edtInput, @NonNull ImageView imgSource, @NonNull ImageView imgTarget, @NonNull TextView tvLiveRate, @NonNull TextView tvRate, @NonNull TextView tvRateConvert, @NonNull com.rey.material.widget.TextView tvReset, @NonNull TextView tvSource, @NonNull TextView tvTarget, @NonNull View viewD) {
      this.root = rootView;
      this.adsContainer = adsContainer;
      this.adsContainerShimmer = adsContainerShimmer;
      this.adsGroup = adsGroup;
      this.btnBack = btnBack;
      this.btnChangeRate = btnChangeRate;
      this.btnSource = btnSource;
      this.btnSwap = btnSwap;
      this.btnTarget = btnTarget;
      this.edtInput = edtInput;
      this.imgSource = imgSource;
      this.imgTarget = imgTarget;
      this.tvLiveRate = tvLiveRate;
      this.tvRate = tvRate;
      this.tvRateConvert = tvRateConvert;
      this.tvReset = tvReset;
      this.tvSource = tvSource;
      this.tvTarget = tvTarget;
      this.viewD = viewD;
   }

   @NonNull
   @Override
   public View getRoot() {
      return this.root;
   }
}
