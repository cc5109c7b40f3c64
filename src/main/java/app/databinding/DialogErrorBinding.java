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

  public final ImageView logoContainer;

  /** The same view under the name the error dialog reads it by. */
  public final ImageView iconImage;

  public DialogErrorBinding(LinearLayout rootView, ImageView logoContainer) {
    this.rootView = rootView;
    this.logoContainer = logoContainer;
    this.iconImage = logoContainer;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
