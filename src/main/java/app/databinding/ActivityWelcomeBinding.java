package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of activity_welcome; WelcomeActivity.createBinding finds the views, in id order. btnNext
 * is a com.rey.material TextView; the source and target fields are named for what they show.
 */
public final class ActivityWelcomeBinding implements ViewBinding {
  public final LinearLayout root;

  public final com.rey.material.widget.TextView btnNext;

  /** btnNext under the name the currency pickers' callback reads it by. */
  public final com.rey.material.widget.TextView addButton;

  public final TextView sourceCode;

  public final TextView targetCode;

  public final TextView sourcePlaceholder;

  public final TextView targetPlaceholder;

  public final ImageView sourceFlag;

  public final ImageView targetFlag;

  public final LinearLayout sourceSelected;

  public final LinearLayout targetSelected;

  public final LinearLayout inputSource;

  public final LinearLayout inputTarget;

  public final TextView sourceName;

  public final TextView targetName;

  public ActivityWelcomeBinding(LinearLayout root, com.rey.material.widget.TextView btnNext, TextView code,
      TextView codeTarget, TextView hintSource, TextView hintTarget, ImageView imgFlag,
      ImageView imgTarget, LinearLayout inputSelectSource, LinearLayout inputSelectTarget,
      LinearLayout inputSource, LinearLayout inputTarget, TextView nameFlag, TextView nameTarget) {
    this.root = root;
    this.btnNext = btnNext;
    this.addButton = btnNext;
    this.sourceCode = code;
    this.targetCode = codeTarget;
    this.sourcePlaceholder = hintSource;
    this.targetPlaceholder = hintTarget;
    this.sourceFlag = imgFlag;
    this.targetFlag = imgTarget;
    this.sourceSelected = inputSelectSource;
    this.targetSelected = inputSelectTarget;
    this.inputSource = inputSource;
    this.inputTarget = inputTarget;
    this.sourceName = nameFlag;
    this.targetName = nameTarget;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
