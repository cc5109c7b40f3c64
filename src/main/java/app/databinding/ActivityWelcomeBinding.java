/*
 * Holds the activity_welcome views as final fields: a next button, source and target code, hint
 * and name labels, two images and four LinearLayout input rows. There is no inflate or bind helper
 * here. The constructor stores its fourteen arguments as given, with no lookups or null checks,
 * and getRoot returns root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of activity_welcome; WelcomeActivity.createBinding finds the views, in id order. btnNext
 * is a com.rey.material TextView; the fields take their views' ids.
 */
public final class ActivityWelcomeBinding implements ViewBinding {
  public final LinearLayout root;

  public final com.rey.material.widget.TextView btnNext;

  public final TextView code;

  public final TextView codeTarget;

  public final TextView hintSource;

  public final TextView hintTarget;

  public final ImageView imgFlag;

  public final ImageView imgTarget;

  public final LinearLayout inputSelectSource;

  public final LinearLayout inputSelectTarget;

  public final LinearLayout inputSource;

  public final LinearLayout inputTarget;

  public final TextView nameFlag;

  public final TextView nameTarget;

  /**
   * Parameters bind by position. code, codeTarget, hintSource, hintTarget, nameFlag and nameTarget
   * are all TextView, and the four input rows are all LinearLayout, so a swapped pair compiles and
   * mislabels fields.
   */
  public ActivityWelcomeBinding(LinearLayout root, com.rey.material.widget.TextView btnNext, TextView code,
      TextView codeTarget, TextView hintSource, TextView hintTarget, ImageView imgFlag,
      ImageView imgTarget, LinearLayout inputSelectSource, LinearLayout inputSelectTarget,
      LinearLayout inputSource, LinearLayout inputTarget, TextView nameFlag, TextView nameTarget) {
    this.root = root;
    this.btnNext = btnNext;
    this.code = code;
    this.codeTarget = codeTarget;
    this.hintSource = hintSource;
    this.hintTarget = hintTarget;
    this.imgFlag = imgFlag;
    this.imgTarget = imgTarget;
    this.inputSelectSource = inputSelectSource;
    this.inputSelectTarget = inputSelectTarget;
    this.inputSource = inputSource;
    this.inputTarget = inputTarget;
    this.nameFlag = nameFlag;
    this.nameTarget = nameTarget;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
