/*
 * Holds eight views of one screen in final fields for direct access. It has no inflate or bind, so
 * whoever builds it must find every view and pass them in constructor order. The constructor
 * stores its arguments without null checks.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class OptionsBinding implements ViewBinding {
  /**
   * getRoot returns this view. Its type is the framework LinearLayout, unlike the three
   * sub-containers.
   */
  public final LinearLayout rootView;

  public final ImageView imgRightId;

  /**
   * This and the next two containers share one type, so only constructor position tells them
   * apart.
   */
  public final com.rey.material.widget.LinearLayout llSubContainerId1;

  public final com.rey.material.widget.LinearLayout llSubContainerId2;

  public final com.rey.material.widget.LinearLayout llSubContainerId3;

  public final ImageView logoContainer;

  /**
   * Framework TextView, unlike the rey TextView used in the form bindings.
   */
  public final TextView tvHeaderTitleIdp;

  public final TextView tvTitleIdp;

  public OptionsBinding(LinearLayout rootView, ImageView imgRightId,
      com.rey.material.widget.LinearLayout llSubContainerId1,
      com.rey.material.widget.LinearLayout llSubContainerId2,
      com.rey.material.widget.LinearLayout llSubContainerId3,
      ImageView logoContainer, TextView tvHeaderTitleIdp,
      TextView tvTitleIdp) {
    this.rootView = rootView;
    this.imgRightId = imgRightId;
    this.llSubContainerId1 = llSubContainerId1;
    this.llSubContainerId2 = llSubContainerId2;
    this.llSubContainerId3 = llSubContainerId3;
    this.logoContainer = logoContainer;
    this.tvHeaderTitleIdp = tvHeaderTitleIdp;
    this.tvTitleIdp = tvTitleIdp;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
