/*
 * Validates the small native-ad frame. bind walks six required children inside a labeled block and
 * breaks out at the first one absent, so the shared throw after the block reports that id. When
 * all six exist, it returns a binding of the root FrameLayout and the shimmer container. Unlike
 * the medium frame's binding, the fields carry no @NonNull and there is no type field.
 */
package app.databinding;

import ai.assistance.financial.tools.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAdView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for a native-ad frame. bind() builds it from a root that has already been inflated.
 */
public final class LayoutNativeSmallBinding implements ViewBinding {
  public final FrameLayout rootView;

  /**
   * After bind this holds the cast root, the same object as rootView, not the native_ad_view
   * child.
   */
  public final FrameLayout adNativeContainer;

  public final ShimmerFrameLayout shimmerViewContainer;

  public LayoutNativeSmallBinding(FrameLayout rootView,
      FrameLayout adNativeContainer,
      ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.adNativeContainer = adNativeContainer;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Required children are looked up in the order below, and the first absent one decides the
   * error. For example, a missing ad_body is reported even if later views are also absent.
   */
  public static LayoutNativeSmallBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so a break carries the id that failed out of the block.
      id = R.id.ad_app_icon;
      // Icon, body, call-to-action and headline must exist for bind() to succeed, but none of them
      // is kept in the binding.
      ImageView adAppIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      TextView adCallToAction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      // The root itself must be a FrameLayout, or this cast throws ClassCastException after the
      // earlier lookups have passed.
      FrameLayout nativeAdView = (FrameLayout) rootView;

      id = R.id.native_ad_view;
      // Found only so its absence fails bind; the result is discarded.
      NativeAdView nativeFullscreenContainer = (NativeAdView) ViewBindings.findChildViewById(rootView, id);
      if (nativeFullscreenContainer == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // Example: with all six children present, rootView and adNativeContainer both end up as the
      // root frame, and shimmerViewContainer is the found child.
      return new LayoutNativeSmallBinding((FrameLayout) rootView, nativeAdView, shimmerViewContainer);
    }
    // Reached only through break, when id holds the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
