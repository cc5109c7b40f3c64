/*
 * Groups the main screen's views as final references fixed at construction. They are an ads area
 * (adsGroup plus a nested native-ad binding), eight grid cells and the two rows viewBanner and
 * viewChat. Nothing is looked up here. The caller builds the whole binding, including the nested
 * LayoutNativeMediumBinding, and getRoot returns the outer LinearLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the grid layout. adNativeContainer is a nested LayoutNativeMediumBinding, not a view.
 */
public final class FragmentMainBinding implements ViewBinding {
   @NonNull
   public final LinearLayout root;
   /**
    * The ad frame's views are reached through this binding, for example
    * adNativeContainer.shimmerViewContainer. Its own getRoot is the ad FrameLayout, not a view of
    * this layout.
    */
   @NonNull
   public final LayoutNativeMediumBinding adNativeContainer;
   /**
    * A RelativeLayout, unlike the LinearLayouts around it. It is kept separate from
    * adNativeContainer.
    */
   @NonNull
   public final RelativeLayout adsGroup;
   /**
    * All eight cells are com.rey.material LinearLayouts, a different class from the
    * android.widget.LinearLayout used for root and both footers.
    */
   @NonNull
   public final com.rey.material.widget.LinearLayout cell1;
   @NonNull
   public final com.rey.material.widget.LinearLayout cell2;
   @NonNull
   public final com.rey.material.widget.LinearLayout cell3;
   @NonNull
   public final com.rey.material.widget.LinearLayout cell4;
   @NonNull
   public final com.rey.material.widget.LinearLayout cell5;
   @NonNull
   public final com.rey.material.widget.LinearLayout cell6;
   @NonNull
   public final com.rey.material.widget.LinearLayout cell7;
   @NonNull
   public final com.rey.material.widget.LinearLayout cell8;
   @NonNull
   public final LinearLayout viewBanner;
   @NonNull
   public final LinearLayout viewChat;

   /**
    * The eight cell parameters share one type and must arrive in order cell1 to cell8. A swap
    * compiles and silently moves that cell's content, and the same holds for viewBanner and
    * viewChat.
    */
   public FragmentMainBinding(@NonNull LinearLayout rootView, @NonNull LayoutNativeMediumBinding adNativeContainer, @NonNull RelativeLayout adsGroup, @NonNull com.rey.material.widget.LinearLayout cell1, @NonNull com.rey.material.widget.LinearLayout cell2, @NonNull com.rey.material.widget.LinearLayout cell3, @NonNull com.rey.material.widget.LinearLayout cell4, @NonNull com.rey.material.widget.LinearLayout cell5, @NonNull com.rey.material.widget.LinearLayout cell6, @NonNull com.rey.material.widget.LinearLayout cell7, @NonNull com.rey.material.widget.LinearLayout cell8, @NonNull LinearLayout viewBanner, @NonNull LinearLayout viewChat) {
      this.root = rootView;
      this.adNativeContainer = adNativeContainer;
      this.adsGroup = adsGroup;
      this.cell1 = cell1;
      this.cell2 = cell2;
      this.cell3 = cell3;
      this.cell4 = cell4;
      this.cell5 = cell5;
      this.cell6 = cell6;
      this.cell7 = cell7;
      this.cell8 = cell8;
      this.viewBanner = viewBanner;
      this.viewChat = viewChat;
   }

   @NonNull
   @Override
   public View getRoot() {
      return this.root;
   }
}
