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

  public final TextView actionButtonLeft;

  public final TextView actionButtonRight;

  /** The same views under the names the exit dialog reads them by. */
  public final TextView primaryText;
  public final TextView secondaryText;

  public DialogExitBinding(LinearLayout rootView, TextView actionButtonLeft,
      TextView actionButtonRight) {
    this.rootView = rootView;
    this.actionButtonLeft = actionButtonLeft;
    this.actionButtonRight = actionButtonRight;
    this.primaryText = actionButtonLeft;
    this.secondaryText = actionButtonRight;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
