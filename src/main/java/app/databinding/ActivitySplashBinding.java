/*
 * Wraps a RelativeLayout root as a ViewBinding; it has no inflate or bind helper, so the caller
 * supplies the root, which is set once and returned by getRoot.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a layout with no named children; it exposes only the root.
 */
public final class ActivitySplashBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public ActivitySplashBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
