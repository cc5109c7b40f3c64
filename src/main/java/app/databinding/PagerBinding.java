package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import viewbinding.ViewBinding;

/**
 * Holds the views of one inflated pager layout. All fields are fixed at construction.
 */
public final class PagerBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * The head and foot ad containers share a type and are told apart only by argument order.
   */
  public final AdContainerBinding adPagerContainerHead;

  public final AdContainerBinding adPagerFootContainer;

  public final RelativeLayout dotsLayout;

  public final TextView headerText1;

  public final TextView headerText2;

  public final DotsIndicator pageIndicatorView;

  public final FrameLayout vvHeaderBackId;

  public final FrameLayout vvHeaderBackId1;

  public final ViewPager2 viewPager;

  /**
   * Same-typed argument pairs are not checked: two ad bindings, two TextViews and two
   * FrameLayouts. Swapping either member of a pair binds the wrong view.
   */
  public PagerBinding(LinearLayout rootView,
      AdContainerBinding adPagerContainerHead,
      AdContainerBinding adPagerFootContainer, RelativeLayout dotsLayout,
      TextView headerText1, TextView headerText2,
      DotsIndicator pageIndicatorView, FrameLayout vvHeaderBackId,
      FrameLayout vvHeaderBackId1, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.adPagerContainerHead = adPagerContainerHead;
    this.adPagerFootContainer = adPagerFootContainer;
    this.dotsLayout = dotsLayout;
    this.headerText1 = headerText1;
    this.headerText2 = headerText2;
    this.pageIndicatorView = pageIndicatorView;
    this.vvHeaderBackId = vvHeaderBackId;
    this.vvHeaderBackId1 = vvHeaderBackId1;
    this.viewPager = viewPager;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
