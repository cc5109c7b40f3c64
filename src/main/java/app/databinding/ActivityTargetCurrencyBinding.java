/*
 * Binds activity_target_currency: back and apply icons, a suggestion RecyclerView, the ad group
 * view and a nested medium ad binding. inflate inflates the layout detached and passes it to bind.
 * bind finds each id in order within a labeled block and, on the first null, breaks to one throw
 * that names that id. The constructor is reached only when all five lookups return views.
 */
package app.databinding;

import ai.assistance.financial.tools.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding of activity_target_currency, the target picker of the welcome flow.
 */
public final class ActivityTargetCurrencyBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final LayoutNativeMediumBinding adNativeMediumContainer;

  /**
   * Typed as View, so any view class under ads_medium_group binds without a type check; a caller
   * that needs layout-specific methods must cast it.
   */
  public final View adsMediumGroup;

  public final ImageView btnApply;

  public final ImageView btnBack;

  public final RecyclerView rvCurrencySuggest;

  public ActivityTargetCurrencyBinding(LinearLayout rootView, LayoutNativeMediumBinding adNativeMediumContainer,
      View adsMediumGroup, ImageView btnApply, ImageView btnBack, RecyclerView rvCurrencySuggest) {
    this.rootView = rootView;
    this.adNativeMediumContainer = adNativeMediumContainer;
    this.adsMediumGroup = adsMediumGroup;
    this.btnApply = btnApply;
    this.btnBack = btnBack;
    this.rvCurrencySuggest = rvCurrencySuggest;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ActivityTargetCurrencyBinding inflate(LayoutInflater inflater) {
    // A null parent and attachToRoot false leave the root unattached.
    return bind(inflater.inflate(R.layout.activity_target_currency, null, false));
  }

  public static ActivityTargetCurrencyBinding bind(View rootView) {
    int id;
    // id is reassigned before every lookup, so the throw after the block reports the view that was
    // missing.
    missingId: {
      id = R.id.ad_native_medium_container;
      View adNativeMediumContainer = ViewBindings.findChildViewById(rootView, id);
      if (adNativeMediumContainer == null) break missingId;
      id = R.id.ads_medium_group;
      View adsMediumGroup = ViewBindings.findChildViewById(rootView, id);
      if (adsMediumGroup == null) break missingId;
      id = R.id.btn_apply;
      ImageView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) break missingId;
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) break missingId;
      id = R.id.rv_currency_suggest;
      RecyclerView rvCurrencySuggest = ViewBindings.findChildViewById(rootView, id);
      if (rvCurrencySuggest == null) break missingId;
      // The root cast requires a LinearLayout root. The nested ad binding is built only after
      // every lookup has passed.
      return new ActivityTargetCurrencyBinding((LinearLayout) rootView,
          LayoutNativeMediumBinding.bind(adNativeMediumContainer), adsMediumGroup, btnApply, btnBack,
          rvCurrencySuggest);
    }
    // Reached only through break. For example, a missing rv_currency_suggest leaves id at
    // R.id.rv_currency_suggest, and that name appears in the message.
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }
}
