package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the grid layout. toolbar is a nested LayoutNativeMediumBinding, not a view.
 */
public final class FragmentMainBinding implements ViewBinding {
   @NonNull
   public final LinearLayout root;
   @NonNull
   public final LayoutNativeMediumBinding toolbar;
   @NonNull
   public final RelativeLayout container;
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
   public final LinearLayout footerLeft;
   @NonNull
   public final LinearLayout footerRight;

   public FragmentMainBinding(@NonNull LinearLayout rootView, @NonNull LayoutNativeMediumBinding toolbar, @NonNull RelativeLayout container, @NonNull com.rey.material.widget.LinearLayout cell1, @NonNull com.rey.material.widget.LinearLayout cell2, @NonNull com.rey.material.widget.LinearLayout cell3, @NonNull com.rey.material.widget.LinearLayout cell4, @NonNull com.rey.material.widget.LinearLayout cell5, @NonNull com.rey.material.widget.LinearLayout cell6, @NonNull com.rey.material.widget.LinearLayout cell7, @NonNull com.rey.material.widget.LinearLayout cell8, @NonNull LinearLayout footerLeft, @NonNull LinearLayout footerRight) {
      this.root = rootView;
      this.toolbar = toolbar;
      this.container = container;
      this.cell1 = cell1;
      this.cell2 = cell2;
      this.cell3 = cell3;
      this.cell4 = cell4;
      this.cell5 = cell5;
      this.cell6 = cell6;
      this.cell7 = cell7;
      this.cell8 = cell8;
      this.footerLeft = footerLeft;
      this.footerRight = footerRight;
   }

   @NonNull
   @Override
   public View getRoot() {
      return this.root;
   }
}
