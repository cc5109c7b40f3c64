/*
 * Wraps a LinearLayout root and one ImageView in a ViewBinding; there is no lookup helper, so the
 * caller passes both views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Exposes the root and a single ImageView, both fixed at construction.
 */
public final class DialogErrorBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView btnClose;

  /**
   * Stores both arguments as given, without any null check.
   */
  public DialogErrorBinding(LinearLayout rootView, ImageView btnClose) {
    this.rootView = rootView;
    this.btnClose = btnClose;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
