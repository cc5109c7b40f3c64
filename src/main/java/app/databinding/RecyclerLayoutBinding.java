package app.databinding;

import ai.assistance.financial.tools.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of one inflated layout. Each field is assigned once in the constructor, and
 * nothing checks for null.
 */
public final class RecyclerLayoutBinding implements ViewBinding {
  public final RelativeLayout rootView;

  /**
   * Shares its type with adHeadContainer. The constructor tells the two apart only by argument
   * position.
   */
  public final LayoutNativeMediumBinding adContainerHeader;

  public final LayoutNativeMediumBinding adHeadContainer;

  public final RelativeLayout container;

  public final RelativeLayout empty;

  public final View headerView;

  public final ImageView rvAdd;

  public final ImageView rvBack;

  public final ImageView rvRemoveId;

  public final FrameLayout viewSubHeaderId1;

  public final FrameLayout viewSubHeaderId2;

  public final RecyclerView viewlist;

  public final TextView vvHeaderTitle;

  public final RelativeLayout vwBottomBarId;

  public final View vwTopBorder;

  /** The same views under the names the screens read them by, after their layout ids. */
  public final LayoutNativeMediumBinding adNativeContainer1;
  public final LayoutNativeMediumBinding adNativeContainer2;
  public final RelativeLayout adsGroup1;
  public final RelativeLayout adsGroup2;
  public final View adsLine;
  public final ImageView btnApply;
  public final ImageView btnBack;
  public final ImageView imgDone;
  public final RecyclerView rvLanguageList;
  public final TextView tvGuide1;
  public final RelativeLayout viewGuide;
  public final View viewLine;
  public final RelativeLayout bottomPanel;
  public final TextView titleText;
  public final ImageView iconCenter;
  public final ImageView iconLeft;
  public final RelativeLayout emptyLayout;
  public final RelativeLayout panelLayout;

  /**
   * Arguments are positional and several share a type (three RelativeLayouts, three ImageViews,
   * two FrameLayouts), so a swapped pair still compiles and binds the wrong view.
   */
  public RecyclerLayoutBinding(RelativeLayout rootView,
      LayoutNativeMediumBinding adContainerHeader, LayoutNativeMediumBinding adHeadContainer,
      RelativeLayout container, RelativeLayout empty,
      View headerView, ImageView rvAdd, ImageView rvBack,
      ImageView rvRemoveId, FrameLayout viewSubHeaderId1,
      FrameLayout viewSubHeaderId2, RecyclerView viewlist,
      TextView vvHeaderTitle, RelativeLayout vwBottomBarId,
      View vwTopBorder) {
    this.rootView = rootView;
    this.adContainerHeader = adContainerHeader;
    this.adHeadContainer = adHeadContainer;
    this.container = container;
    this.empty = empty;
    this.headerView = headerView;
    this.rvAdd = rvAdd;
    this.rvBack = rvBack;
    this.rvRemoveId = rvRemoveId;
    this.viewSubHeaderId1 = viewSubHeaderId1;
    this.viewSubHeaderId2 = viewSubHeaderId2;
    this.viewlist = viewlist;
    this.vvHeaderTitle = vvHeaderTitle;
    this.vwBottomBarId = vwBottomBarId;
    this.vwTopBorder = vwTopBorder;
    this.adNativeContainer1 = adContainerHeader;
    this.adNativeContainer2 = adHeadContainer;
    this.adsGroup1 = container;
    this.adsGroup2 = empty;
    this.adsLine = headerView;
    this.btnApply = rvAdd;
    this.btnBack = rvBack;
    this.imgDone = rvRemoveId;
    this.rvLanguageList = viewlist;
    this.tvGuide1 = vvHeaderTitle;
    this.viewGuide = vwBottomBarId;
    this.viewLine = vwTopBorder;
    this.bottomPanel = vwBottomBarId;
    this.titleText = vvHeaderTitle;
    this.iconCenter = rvRemoveId;
    this.iconLeft = rvAdd;
    this.emptyLayout = empty;
    this.panelLayout = container;
  }

  /**
   * Returns the same object as rootView, typed as a plain View.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }

  public static RecyclerLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RecyclerLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecyclerLayoutBinding bind(View rootView) {
    return new RecyclerLayoutBinding((RelativeLayout) rootView,
        LayoutNativeMediumBinding.bind(required(rootView, R.id.ad_native_container1)),
        LayoutNativeMediumBinding.bind(required(rootView, R.id.ad_native_container2)),
        required(rootView, R.id.ads_group1), required(rootView, R.id.ads_group2),
        required(rootView, R.id.ads_line), required(rootView, R.id.btn_apply),
        required(rootView, R.id.btn_back), required(rootView, R.id.img_done),
        required(rootView, R.id.view_sub_header_id1), required(rootView, R.id.view_sub_header_id2),
        required(rootView, R.id.rv_language_list), required(rootView, R.id.tv_guide1),
        required(rootView, R.id.view_guide), required(rootView, R.id.view_line));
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
