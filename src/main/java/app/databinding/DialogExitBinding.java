/*
 * Keeps an exit dialog's root and its two TextViews as the caller passes them; there is no inflate
 * or bind helper.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * The left and right labels share the TextView type, so the constructor tells them apart only by
 * argument order.
 */
public final class DialogExitBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView btnNo;

  public final TextView btnYes;

  /**
   * Neither argument is checked, so a null is stored and fails only on first use.
   */
  public DialogExitBinding(LinearLayout rootView, TextView btnNo,
      TextView btnYes) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
