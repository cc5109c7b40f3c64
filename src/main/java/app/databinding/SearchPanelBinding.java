/*
 * Binds the activity_source_currency layout. inflate builds it detached and bind resolves ten
 * child ids in sequence. Unlike the helper-based bindings, bind uses a labeled block: each miss
 * breaks out to one shared throw that names the last id tried. Only after every lookup succeeds is
 * the ad container wrapped in LayoutNativeMediumBinding and the binding constructed.
 */
package app.databinding;

import ai.assistance.financial.tools.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;

/**
 * Has the same field set as ActivitySelectCurrentBinding but is a distinct type, so the two are
 * not interchangeable.
 */
public final class SearchPanelBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * A nested binding made from the ad_native_medium_container view, built in bind only after every
   * other lookup has succeeded.
   */
  public final LayoutNativeMediumBinding adNativeMediumContainer;

  public final RelativeLayout adsMediumGroup;

  public final TextView btnAll;

  public final ImageView btnApply;

  public final ImageView btnBack;

  public final TextView btnCrypto;

  public final TextView btnCurrencies;

  /**
   * Material TextInputEditText. The lookup casts to it, so the layout must use that class or a
   * subclass.
   */
  public final TextInputEditText edtSearch;

  public final LinearLayout noData;

  public final RecyclerView rvCurrency;

  public SearchPanelBinding(LinearLayout rootView, LayoutNativeMediumBinding adNativeMediumContainer,
      RelativeLayout adsMediumGroup, TextView btnAll,
      ImageView btnApply, ImageView btnBack,
      TextView btnCrypto, TextView btnCurrencies,
      TextInputEditText edtSearch,
      LinearLayout noData, RecyclerView rvCurrency) {
    this.rootView = rootView;
    this.adNativeMediumContainer = adNativeMediumContainer;
    this.adsMediumGroup = adsMediumGroup;
    this.btnAll = btnAll;
    this.btnApply = btnApply;
    this.btnBack = btnBack;
    this.btnCrypto = btnCrypto;
    this.btnCurrencies = btnCurrencies;
    this.edtSearch = edtSearch;
    this.noData = noData;
    this.rvCurrency = rvCurrency;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static SearchPanelBinding inflate(LayoutInflater inflater) {
    // Detached inflation: no parent and no attachment. The caller adds getRoot() where it belongs.
    return bind(inflater.inflate(R.layout.activity_source_currency, null, false));
  }

  public static SearchPanelBinding bind(View rootView) {
    // Holds the id of the most recent lookup. It is assigned before each search, so on failure it
    // names exactly the view that was missing.
    int id;
    // Any break leaves this block and reaches the throw below. Normal completion returns from
    // inside, so the throw runs only on a missing view.
    missingId: {
      id = R.id.ad_native_medium_container;
      // Kept as a plain View so the nested binding can be built from it at the end.
      View adNativeMediumContainer = ViewBindings.findChildViewById(rootView, id);
      if (adNativeMediumContainer == null) break missingId;
      id = R.id.ads_medium_group;
      RelativeLayout adsMediumGroup = ViewBindings.findChildViewById(rootView, id);
      if (adsMediumGroup == null) break missingId;
      id = R.id.btn_all;
      TextView btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) break missingId;
      id = R.id.btn_apply;
      ImageView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) break missingId;
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) break missingId;
      id = R.id.btn_crypto;
      TextView btnCrypto = ViewBindings.findChildViewById(rootView, id);
      if (btnCrypto == null) break missingId;
      id = R.id.btn_currencies;
      TextView btnCurrencies = ViewBindings.findChildViewById(rootView, id);
      if (btnCurrencies == null) break missingId;
      id = R.id.edt_search;
      TextInputEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) break missingId;
      id = R.id.no_data;
      LinearLayout noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) break missingId;
      id = R.id.rv_currency;
      RecyclerView rvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (rvCurrency == null) break missingId;
      // Reached only when all ten lookups succeeded. The root cast to LinearLayout throws
      // ClassCastException for another root type.
      return new SearchPanelBinding((LinearLayout) rootView, LayoutNativeMediumBinding.bind(adNativeMediumContainer),
          adsMediumGroup, btnAll, btnApply, btnBack, btnCrypto, btnCurrencies, edtSearch, noData,
          rvCurrency);
    }
    // Reached only by a break. For example, a layout lacking edt_search stops after seven
    // successful lookups, and the message ends with "id/edt_search".
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }
}
