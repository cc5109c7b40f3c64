package app.databinding;

import ai.assistance.financial.tools.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Holds the views of the onboarding pager layout (activity_onboard). All fields are fixed at
 * construction.
 */
public final class PagerBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * The two ad containers share a type and are told apart only by argument order.
   */
  public final AdBinding adNativeContainer1;

  public final AdBinding adNativeContainer3;

  public final TextView btnNextOb;

  public final TextView btnStartOb;

  public final RelativeLayout contentPanel;

  public final DotsIndicator dotsIndicator;

  public final FrameLayout leftContainer;

  public final FrameLayout rightContainer;

  public final TextView subtitleText;

  public final TextView titleText;

  public final ViewPager2 viewPager;

  /**
   * Same-typed arguments are not checked: two ad bindings, four TextViews and two FrameLayouts.
   * Swapping either member of a pair binds the wrong view.
   */
  public PagerBinding(LinearLayout rootView,
      AdBinding adNativeContainer1, AdBinding adNativeContainer3,
      TextView btnNextOb, TextView btnStartOb, RelativeLayout contentPanel,
      DotsIndicator dotsIndicator, FrameLayout leftContainer,
      FrameLayout rightContainer, TextView subtitleText, TextView titleText,
      ViewPager2 viewPager) {
    this.rootView = rootView;
    this.adNativeContainer1 = adNativeContainer1;
    this.adNativeContainer3 = adNativeContainer3;
    this.btnNextOb = btnNextOb;
    this.btnStartOb = btnStartOb;
    this.contentPanel = contentPanel;
    this.dotsIndicator = dotsIndicator;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static PagerBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_onboard, null, false));
  }

  public static PagerBinding bind(View rootView) {
    return new PagerBinding((LinearLayout) rootView,
        AdBinding.bind(required(rootView, R.id.ad_native_container1)),
        AdBinding.bind(required(rootView, R.id.ad_native_container3)),
        required(rootView, R.id.btn_next_ob), required(rootView, R.id.btn_start_ob),
        required(rootView, R.id.content_panel), required(rootView, R.id.dots_indicator),
        required(rootView, R.id.left_container), required(rootView, R.id.right_container),
        required(rootView, R.id.subtitle_text), required(rootView, R.id.title_text),
        required(rootView, R.id.view_pager));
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
