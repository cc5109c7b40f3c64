package app.databinding;

import ai.assistance.financial.tools.utils.InputView;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rey.material.widget.TextView;

import viewbinding.ViewBinding;

/**
 * Holds the views of one inflated form layout. The fields are set once and never reassigned.
 */
public final class InputFormBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView appLogo;

  public final InputView emailInputLayout;

  /**
   * Both headings use the com.rey.material TextView, not android.widget.TextView.
   */
  public final TextView headingTitle;

  public final TextView headingTitle2;

  public final InputView passwordInputLayout;

  public final InputView phoneInputLayout;

  public final InputView phoneInputLayout1;

  public final InputView phoneInputLayout2;

  public final InputView phoneInputLayout3;

  public final InputView phoneInputLayout4;

  public final InputView phoneInputLayout5;

  public final InputView phoneInputLayout6;

  /**
   * Eight InputView arguments run back to back: password and seven phone fields. They bind by
   * position only, so their order must match the field list.
   */
  public InputFormBinding(LinearLayout rootView, ImageView appLogo,
      InputView emailInputLayout, TextView headingTitle,
      TextView headingTitle2, InputView passwordInputLayout,
      InputView phoneInputLayout, InputView phoneInputLayout1,
      InputView phoneInputLayout2, InputView phoneInputLayout3,
      InputView phoneInputLayout4, InputView phoneInputLayout5,
      InputView phoneInputLayout6) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.emailInputLayout = emailInputLayout;
    this.headingTitle = headingTitle;
    this.headingTitle2 = headingTitle2;
    this.passwordInputLayout = passwordInputLayout;
    this.phoneInputLayout = phoneInputLayout;
    this.phoneInputLayout1 = phoneInputLayout1;
    this.phoneInputLayout2 = phoneInputLayout2;
    this.phoneInputLayout3 = phoneInputLayout3;
    this.phoneInputLayout4 = phoneInputLayout4;
    this.phoneInputLayout5 = phoneInputLayout5;
    this.phoneInputLayout6 = phoneInputLayout6;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
