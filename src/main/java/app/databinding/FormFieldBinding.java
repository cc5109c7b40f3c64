package app.databinding;

import ai.assistance.financial.tools.R;
import android.view.LayoutInflater;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import ai.assistance.financial.tools.utils.InputView;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rey.material.widget.TextView;

import androidx.viewbinding.ViewBinding;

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

  /** The same views under the names the screens read them by, after their layout ids. */
  public final InputView inputAmount;
  public final InputView inputExpectedInterestRate;
  public final InputView inputTerm;
  public final android.widget.TextView captionText;
  public final InputView firstInput;
  public final InputView secondInput;
  public final InputView thirdInput;
  public final ImageView avatarImage;
  public final TextView emailText;
  public final TextView nameText;
  public final com.rey.material.widget.LinearLayout actionRow;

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
    this.inputAmount = nameInputLayout;
    this.inputExpectedInterestRate = nameInputLayout1;
    this.inputTerm = nameInputLayout2;
    this.captionText = tvHeaderTitle;
    this.firstInput = nameInputLayout;
    this.secondInput = nameInputLayout1;
    this.thirdInput = nameInputLayout2;
    this.avatarImage = imgBackId;
    this.emailText = infoType;
    this.nameText = infoTitle;
    this.actionRow = llIndexValue;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

   @NonNull
   public static FormFieldBinding inflate(@NonNull LayoutInflater inflater) {
      return bind(inflater.inflate(R.layout.activity_personal_loan, null, false));
   }

   @NonNull
   public static FormFieldBinding bind(@NonNull View rootView) {
      return new FormFieldBinding((LinearLayout) rootView,
            find(rootView, R.id.img_back_id),
            find(rootView, R.id.info_title),
            find(rootView, R.id.info_type),
            find(rootView, R.id.ll_index_value),
            find(rootView, R.id.input_amount),
            find(rootView, R.id.input_expected_interest_rate),
            find(rootView, R.id.input_term),
            find(rootView, R.id.caption_text));
   }

   private static <T extends View> T find(View rootView, int id) {
      T view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
         throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
      }
      return view;
   }
}
