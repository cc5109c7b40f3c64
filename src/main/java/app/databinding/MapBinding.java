package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import binding.RootBinding;

public final class MapBinding implements RootBinding {
   @NonNull
   public final LinearLayout root;
   @NonNull
   public final AdBinding toolbar;
   /**
    * toolbar and pager are nested bindings, not views. divider is a plain View.
    */
   @NonNull
   public final NativeAdBinding2 pager;
   @NonNull
   public final View divider;
   @NonNull
   public final RelativeLayout left;
   @NonNull
   public final RelativeLayout right;
   @NonNull
   public final ImageView image;
   @NonNull
   public final RecyclerView list;

   public MapBinding(@NonNull LinearLayout rootView, @NonNull AdBinding toolbar, @NonNull NativeAdBinding2 pager, @NonNull View divider, @NonNull RelativeLayout left, @NonNull RelativeLayout right, @NonNull ImageView image, @NonNull RecyclerView list) {
      this.root = rootView;
      this.toolbar = toolbar;
      this.pager = pager;
      this.divider = divider;
      this.left = left;
      this.right = right;
      this.image = image;
      this.list = list;
   }

   @NonNull
   @Override
   public View getRootView() {
      return this.root;
   }
}
