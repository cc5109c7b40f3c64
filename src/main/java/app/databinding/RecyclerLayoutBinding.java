/*
 * Binds the activity_language layout, whose root is a RelativeLayout. Both inflate overloads
 * inflate detached, optionally add the root to a parent, and then call bind. bind resolves
 * fourteen child ids, wrapping two ad containers in nested bindings, and required throws
 * NullPointerException naming any missing view. The fields stay fixed after construction.
 */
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

public final class RecyclerLayoutBinding implements ViewBinding {
  /**
   * The inflated root. bind casts it to RelativeLayout and throws ClassCastException for any other
   * root type.
   */
  public final RelativeLayout rootView;

  /**
   * Shares its type with adNativeContainer2. The constructor tells the two apart only by argument
   * position.
   */
  public final LayoutNativeMediumBinding adNativeContainer1;

  public final LayoutNativeMediumBinding adNativeContainer2;

  public final RelativeLayout adsGroup1;

  public final RelativeLayout adsGroup2;

  /**
   * Typed as plain View, so any widget class under ads_line binds without a cast failure. viewLine
   * is handled the same way.
   */
  public final View adsLine;

  public final ImageView btnApply;

  public final ImageView btnBack;

  public final ImageView imgDone;

  public final FrameLayout viewSubHeaderId1;

  public final FrameLayout viewSubHeaderId2;

  /**
   * The list view for this screen. Its adapter and layout manager are set elsewhere, not by this
   * binding.
   */
  public final RecyclerView rvLanguageList;

  public final TextView tvGuide1;

  public final RelativeLayout viewGuide;

  public final View viewLine;

  public RecyclerLayoutBinding(RelativeLayout rootView,
      LayoutNativeMediumBinding adNativeContainer1, LayoutNativeMediumBinding adNativeContainer2,
      RelativeLayout adsGroup1, RelativeLayout adsGroup2,
      View adsLine, ImageView btnApply, ImageView btnBack,
      ImageView imgDone, FrameLayout viewSubHeaderId1,
      FrameLayout viewSubHeaderId2, RecyclerView rvLanguageList,
      TextView tvGuide1, RelativeLayout viewGuide,
      View viewLine) {
    this.rootView = rootView;
    this.adNativeContainer1 = adNativeContainer1;
    this.adNativeContainer2 = adNativeContainer2;
    this.adsGroup1 = adsGroup1;
    this.adsGroup2 = adsGroup2;
    this.adsLine = adsLine;
    this.btnApply = btnApply;
    this.btnBack = btnBack;
    this.imgDone = imgDone;
    this.viewSubHeaderId1 = viewSubHeaderId1;
    this.viewSubHeaderId2 = viewSubHeaderId2;
    this.rvLanguageList = rvLanguageList;
    this.tvGuide1 = tvGuide1;
    this.viewGuide = viewGuide;
    this.viewLine = viewLine;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static RecyclerLayoutBinding inflate(LayoutInflater inflater) {
    // Delegates with no parent and no attachment, the same as calling the three-argument form with
    // null and false.
    return inflate(inflater, null, false);
  }

  public static RecyclerLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout params come from the parent when one is
    // given. With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecyclerLayoutBinding bind(View rootView) {
    // Every lookup runs before the constructor, so the first missing id aborts binding with
    // nothing stored. The two ad containers are passed in the order container1 then container2.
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
    // Throws NullPointerException with the "package:id/name" resource name when the layout lacks
    // the view. Otherwise it returns the view cast to the inferred type.
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
