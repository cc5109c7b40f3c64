/*
 * Binds the activity_onboard layout. inflate builds it detached and passes the root to bind. bind
 * resolves each required id and wraps the two ad containers in nested LayoutNativeMediumBinding
 * objects, then constructs the binding. A missing view throws NullPointerException through
 * required before anything is stored.
 */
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

public final class PagerBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * A nested binding built by LayoutNativeMediumBinding.bind from the view found under
   * ad_native_container1, not a view itself.
   */
  public final LayoutNativeMediumBinding adNativeContainer1;

  public final LayoutNativeMediumBinding adNativeContainer3;

  public final RelativeLayout contentPanel;

  public final TextView subtitleText;

  public final TextView titleText;

  public final DotsIndicator dotsIndicator;

  public final FrameLayout leftContainer;

  public final FrameLayout rightContainer;

  /**
   * ViewPager2 from AndroidX. The dots indicator field is a separate view, and its pairing with
   * this pager is left to callers.
   */
  public final ViewPager2 viewPager;

  public final TextView btnNextOb;

  public final TextView btnStartOb;

  /**
   * Same-typed argument pairs are not checked: two ad bindings, two TextViews and two
   * FrameLayouts. Swapping either member of a pair binds the wrong view.
   * The two trailing button TextViews, btnNextOb and btnStartOb, are another such pair.
   */
  public PagerBinding(LinearLayout rootView,
      LayoutNativeMediumBinding adNativeContainer1,
      LayoutNativeMediumBinding adNativeContainer3, RelativeLayout contentPanel,
      TextView subtitleText, TextView titleText,
      DotsIndicator dotsIndicator, FrameLayout leftContainer,
      FrameLayout rightContainer, ViewPager2 viewPager, TextView btnNextOb,
      TextView btnStartOb) {
    this.rootView = rootView;
    this.adNativeContainer1 = adNativeContainer1;
    this.adNativeContainer3 = adNativeContainer3;
    this.contentPanel = contentPanel;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.dotsIndicator = dotsIndicator;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.viewPager = viewPager;
    this.btnNextOb = btnNextOb;
    this.btnStartOb = btnStartOb;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static PagerBinding inflate(LayoutInflater inflater) {
    // Inflated without a parent or attachment. The root's layout params are not derived from any
    // parent, and the caller attaches getRoot().
    return bind(inflater.inflate(R.layout.activity_onboard, null, false));
  }

  public static PagerBinding bind(View rootView) {
    // The ids are container1 then container3, matching the constructor's first and second ad
    // parameters. All lookups run before construction, so a missing view leaves no partial
    // binding.
    return new PagerBinding((LinearLayout) rootView,
        LayoutNativeMediumBinding.bind(required(rootView, R.id.ad_native_container1)),
        LayoutNativeMediumBinding.bind(required(rootView, R.id.ad_native_container3)),
        required(rootView, R.id.content_panel), required(rootView, R.id.subtitle_text),
        required(rootView, R.id.title_text), required(rootView, R.id.dots_indicator),
        required(rootView, R.id.left_container), required(rootView, R.id.right_container),
        required(rootView, R.id.view_pager), required(rootView, R.id.btn_next_ob),
        required(rootView, R.id.btn_start_ob));
  }

  /** Throws naming the view when the layout lacks it. */
  private static <T extends View> T required(View rootView, int id) {
    // T is inferred from the parameter receiving the result, so a view of another class throws
    // ClassCastException at the call site in bind.
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
