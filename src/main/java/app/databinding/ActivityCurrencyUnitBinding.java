/*
 * Looks up the views of activity_currency_unit and turns the two ad container views into nested
 * bindings of their own. inflate creates the layout without a parent and passes its root to bind.
 * bind fetches each view through required, which throws with the resource name of the first
 * missing id, and builds the binding only after every lookup has succeeded. The constructor just
 * stores what it is given, so getRoot and every field are ready once bind returns.
 */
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
public final class ActivityCurrencyUnitBinding implements ViewBinding {
   @NonNull
   public final LinearLayout root;
   @NonNull
   public final LayoutNativeMediumBinding adNativeMediumContainer;
   /**
    * adNativeMediumContainer and adNativeSmallSpecialContainer are nested bindings, not views. adsLine is a plain View.
    */
   @NonNull
   public final LayoutNativeSmallBinding adNativeSmallSpecialContainer;
   @NonNull
   public final View adsLine;
   @NonNull
   public final RelativeLayout adsMediumGroup;
   @NonNull
   public final RelativeLayout adsSmallSpecialGroup;
   @NonNull
   public final ImageView btnApply;
   @NonNull
   public final RecyclerView rvCurrency;

   public ActivityCurrencyUnitBinding(@NonNull LinearLayout rootView, @NonNull LayoutNativeMediumBinding adNativeMediumContainer, @NonNull LayoutNativeSmallBinding adNativeSmallSpecialContainer, @NonNull View adsLine, @NonNull RelativeLayout adsMediumGroup, @NonNull RelativeLayout adsSmallSpecialGroup, @NonNull ImageView btnApply, @NonNull RecyclerView rvCurrency) {
      this.root = rootView;
      this.adNativeMediumContainer = adNativeMediumContainer;
      this.adNativeSmallSpecialContainer = adNativeSmallSpecialContainer;
      this.adsLine = adsLine;
      this.adsMediumGroup = adsMediumGroup;
      this.adsSmallSpecialGroup = adsSmallSpecialGroup;
      this.btnApply = btnApply;
      this.rvCurrency = rvCurrency;
   }

   @NonNull
   @Override
   public View getRoot() {
      return this.root;
   }

   @NonNull
   public static ActivityCurrencyUnitBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent, the root gets no layout params from one and stays detached until the
      // caller adds it.
      return bind(inflater.inflate(R.layout.activity_currency_unit, null, false));
   }

   @NonNull
   public static ActivityCurrencyUnitBinding bind(@NonNull View rootView) {
      // Arguments evaluate left to right, so missing views are reported in this order: the medium
      // container first and rv_currency last.
      return new ActivityCurrencyUnitBinding((LinearLayout) rootView,
            LayoutNativeMediumBinding.bind(required(rootView, R.id.ad_native_medium_container)),
            LayoutNativeSmallBinding.bind(required(rootView, R.id.ad_native_small_special_container)),
            required(rootView, R.id.ads_line), required(rootView, R.id.ads_medium_group),
            required(rootView, R.id.ads_small_special_group), required(rootView, R.id.btn_apply),
            required(rootView, R.id.rv_currency));
   }

   /** Throws naming the view when the layout lacks it. */
   private static <T extends View> T required(View rootView, int id) {
      // T comes from the parameter the result is passed to, so a view of the wrong class fails
      // with ClassCastException at the call in bind.
      T view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
         throw new NullPointerException("Missing required view with ID: "
               .concat(rootView.getResources().getResourceName(id)));
      }
      return view;
   }
}
