/*
 * Checks that a native ad layout holds eight required child views: an app icon, body,
 * call-to-action, headline, media view, content area, NativeAdView and shimmer container. It then
 * wraps the layout's root. bind looks these up one after another, and the first missing one ends
 * the search with an exception naming it. When all are present it builds a binding whose root and
 * ad container are the same FrameLayout, which getRoot returns.
 */
package app.databinding;

import ai.assistance.financial.tools.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a native ad layout that needs an app icon as well as the ad views that LayoutNativeMediumBinding
 * checks.
 */
public final class NativeAdBinding implements ViewBinding {
   // Layout variant; bind() passes 2
   public final int type;
   @NonNull
   public final FrameLayout rootView;
   @NonNull
   public final FrameLayout adContainer;

   public NativeAdBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adContainer, int type) {
      this.type = type;
      this.rootView = rootView;
      this.adContainer = adContainer;
   }

   @NonNull
   public static NativeAdBinding bind(@NonNull View rootView) {
      // id is reassigned before each lookup, so when a nested check fails and control falls
      // through to the throw, it holds the id of the view that was not found.
      int id = R.id.ad_app_icon;
      ImageView adAppIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ad_app_icon);
      if (adAppIcon != null) {
         id = R.id.ad_body;
         TextView adBody = (TextView) ViewBindings.findChildViewById(rootView, R.id.ad_body);
         if (adBody != null) {
            id = R.id.ad_call_to_action;
            TextView adCallToAction = (TextView) ViewBindings.findChildViewById(rootView, R.id.ad_call_to_action);
            if (adCallToAction != null) {
               id = R.id.ad_headline;
               TextView adHeadline = (TextView) ViewBindings.findChildViewById(rootView, R.id.ad_headline);
               if (adHeadline != null) {
                  id = R.id.ad_media;
                  MediaView adMedia = (MediaView) ViewBindings.findChildViewById(rootView, R.id.ad_media);
                  if (adMedia != null) {
                     // The root is cast only after the first five views are found, so a root that
                     // is not a FrameLayout fails here with a ClassCastException rather than with
                     // the missing-view message.
                     FrameLayout adFrameLayout = (FrameLayout) rootView;
                     id = R.id.ad_unit_content;
                     RelativeLayout adUnitContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.ad_unit_content);
                     if (adUnitContent != null) {
                        id = R.id.native_ad_view;
                        NativeAdView nativeAdView = (NativeAdView) ViewBindings.findChildViewById(rootView, R.id.native_ad_view);
                        if (nativeAdView != null) {
                           id = R.id.shimmer_view_container;
                           ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, R.id.shimmer_view_container);
                           if (shimmerViewContainer != null) {
                              // Only the root FrameLayout is stored, serving as both rootView and
                              // adContainer.
                              return new NativeAdBinding(adFrameLayout, adFrameLayout, 2);
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      throw new NullPointerException(
              "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }

   @NonNull
   @Override
   public View getRoot() {
      return this.rootView;
   }
}
