package app.databinding;

import ai.assistance.financial.tools.utils.InputView;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rey.material.widget.TextView;

import viewbinding.ViewBinding;

/**
 * Mixes widget libraries. infoTitle, infoType and llIndexValue are com.rey.material types, while
 * tvHeaderTitle and the root are Android framework widgets.
 */
public final class FormFieldBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView imgBackId;

  public final TextView infoTitle;

  public final TextView infoType;

  public final com.rey.material.widget.LinearLayout llIndexValue;

  public final InputView nameInputLayout;

  public final InputView nameInputLayout1;

  public final InputView nameInputLayout2;

  public final android.widget.TextView tvHeaderTitle;

  /**
   * The three InputView arguments bind by position only.
   */
  public FormFieldBinding(LinearLayout rootView,
      ImageView imgBackId, TextView infoTitle, TextView infoType,
      com.rey.material.widget.LinearLayout llIndexValue,
      InputView nameInputLayout, InputView nameInputLayout1,
      InputView nameInputLayout2,
      android.widget.TextView tvHeaderTitle) {
    this.rootView = rootView;
    this.imgBackId = imgBackId;
    this.infoTitle = infoTitle;
    this.infoType = infoType;
    this.llIndexValue = llIndexValue;
    this.nameInputLayout = nameInputLayout;
    this.nameInputLayout1 = nameInputLayout1;
    this.nameInputLayout2 = nameInputLayout2;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
