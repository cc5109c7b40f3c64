package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import viewbinding.ViewBinding;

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
  public final AdContainerBinding adContainerHeader;

  public final AdContainerBinding adHeadContainer;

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

  /**
   * Arguments are positional and several share a type (three RelativeLayouts, three ImageViews,
   * two FrameLayouts), so a swapped pair still compiles and binds the wrong view.
   */
  public RecyclerLayoutBinding(RelativeLayout rootView,
      AdContainerBinding adContainerHeader, AdContainerBinding adHeadContainer,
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
  }

  /**
   * Returns the same object as rootView, typed as a plain View.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }
}
