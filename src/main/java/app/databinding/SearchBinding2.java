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
 * Has the same field set as SearchPanelBinding but is a separate type, so an instance of one
 * cannot stand in for the other.
 */
public final class SearchBinding2 implements ViewBinding {
  public final LinearLayout rootView;

  public final LayoutNativeMediumBinding adContainerHeader;

  public final RelativeLayout empty;

  public final TextView hintContainer;

  public final ImageView imgBackId;

  public final ImageView imgBackIdClear;

  public final TextView infoTitle;

  public final TextView llContainerHead;

  public final TextInputEditText nameInputEditText;

  public final LinearLayout recentHistoryLabel;

  public final RecyclerView vvList;

  /** The same views under the names the screens read them by, after their layout ids. */
  public final LayoutNativeMediumBinding adNativeMediumContainer;
  public final RelativeLayout adsMediumGroup;
  public final TextView btnAll;
  public final ImageView btnApply;
  public final ImageView btnBack;
  public final TextView btnCrypto;
  public final TextView btnCurrencies;
  public final TextInputEditText edtSearch;
  public final LinearLayout noData;
  public final RecyclerView rvCurrency;

  /**
   * Arguments bind by position. The two ImageViews and the three TextViews are easy to swap
   * unnoticed.
   */
  public SearchBinding2(LinearLayout rootView, LayoutNativeMediumBinding adContainerHeader,
      RelativeLayout empty, TextView hintContainer,
      ImageView imgBackId, ImageView imgBackIdClear,
      TextView infoTitle, TextView llContainerHead,
      TextInputEditText nameInputEditText,
      LinearLayout recentHistoryLabel, RecyclerView vvList) {
    this.rootView = rootView;
    this.adContainerHeader = adContainerHeader;
    this.empty = empty;
    this.hintContainer = hintContainer;
    this.imgBackId = imgBackId;
    this.imgBackIdClear = imgBackIdClear;
    this.infoTitle = infoTitle;
    this.llContainerHead = llContainerHead;
    this.nameInputEditText = nameInputEditText;
    this.recentHistoryLabel = recentHistoryLabel;
    this.vvList = vvList;
    this.adNativeMediumContainer = adContainerHeader;
    this.adsMediumGroup = empty;
    this.btnAll = hintContainer;
    this.btnApply = imgBackId;
    this.btnBack = imgBackIdClear;
    this.btnCrypto = infoTitle;
    this.btnCurrencies = llContainerHead;
    this.edtSearch = nameInputEditText;
    this.noData = recentHistoryLabel;
    this.rvCurrency = vvList;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static SearchBinding2 inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_select_current, null, false));
  }

  public static SearchBinding2 bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ad_native_medium_container;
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
      return new SearchBinding2((LinearLayout) rootView, LayoutNativeMediumBinding.bind(adNativeMediumContainer),
          adsMediumGroup, btnAll, btnApply, btnBack, btnCrypto, btnCurrencies, edtSearch, noData,
          rvCurrency);
    }
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }
}
