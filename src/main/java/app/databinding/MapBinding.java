package app.databinding;

import ai.assistance.financial.tools.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** Binding of activity_currency_unit. */
public final class MapBinding implements ViewBinding {
   @NonNull
   public final LinearLayout root;
   @NonNull
   public final LayoutNativeMediumBinding toolbar;
   /**
    * toolbar and pager are nested bindings, not views. divider is a plain View.
    */
   @NonNull
   public final LayoutNativeSmallBinding pager;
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
   /** The same views under the names the screens read them by, after their layout ids. */
   public final LayoutNativeMediumBinding adNativeMediumContainer;
   public final LayoutNativeSmallBinding adNativeSmallSpecialContainer;
   public final View adsLine;
   public final RelativeLayout adsMediumGroup;
   public final RelativeLayout adsSmallSpecialGroup;
   public final ImageView btnApply;
   public final RecyclerView rvCurrency;

   public MapBinding(@NonNull LinearLayout rootView, @NonNull LayoutNativeMediumBinding toolbar, @NonNull LayoutNativeSmallBinding pager, @NonNull View divider, @NonNull RelativeLayout left, @NonNull RelativeLayout right, @NonNull ImageView image, @NonNull RecyclerView list) {
      this.root = rootView;
      this.toolbar = toolbar;
      this.pager = pager;
      this.divider = divider;
      this.left = left;
      this.right = right;
      this.image = image;
      this.list = list;
      this.adNativeMediumContainer = toolbar;
      this.adNativeSmallSpecialContainer = pager;
      this.adsLine = divider;
      this.adsMediumGroup = left;
      this.adsSmallSpecialGroup = right;
      this.btnApply = image;
      this.rvCurrency = list;
   }

   @NonNull
   @Override
   public View getRoot() {
      return this.root;
   }

   @NonNull
   public static MapBinding inflate(@NonNull LayoutInflater inflater) {
      return bind(inflater.inflate(R.layout.activity_currency_unit, null, false));
   }

   @NonNull
   public static MapBinding bind(@NonNull View rootView) {
      return new MapBinding((LinearLayout) rootView,
            LayoutNativeMediumBinding.bind(required(rootView, R.id.ad_native_medium_container)),
            LayoutNativeSmallBinding.bind(required(rootView, R.id.ad_native_small_special_container)),
            required(rootView, R.id.ads_line), required(rootView, R.id.ads_medium_group),
            required(rootView, R.id.ads_small_special_group), required(rootView, R.id.btn_apply),
            required(rootView, R.id.rv_currency));
   }

   /** Throws naming the view when the layout lacks it. */
   private static <T extends View> T required(View rootView, int id) {
      T view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
         throw new NullPointerException("Missing required view with ID: "
               .concat(rootView.getResources().getResourceName(id)));
      }
      return view;
   }
}
