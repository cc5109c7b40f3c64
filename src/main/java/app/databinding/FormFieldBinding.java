/*
 * Binds the views of the activity_personal_loan layout to typed fields. inflate builds the layout
 * without a parent and hands it to bind. bind looks up each id under the root and throws
 * NullPointerException naming the first id it cannot find. The constructor only stores what bind
 * found.
 */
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
 * captionText and the root are Android framework widgets.
 */
public final class FormFieldBinding implements ViewBinding {
  /**
   * This is the inflated root itself, cast in bind. A layout whose root is not a LinearLayout
   * throws ClassCastException there.
   */
  public final LinearLayout rootView;

  public final ImageView imgBackId;

  public final TextView infoTitle;

  public final TextView infoType;

  public final com.rey.material.widget.LinearLayout llIndexValue;

  public final InputView inputAmount;

  public final InputView inputExpectedInterestRate;

  public final InputView inputTerm;

  public final android.widget.TextView captionText;

  public FormFieldBinding(LinearLayout rootView,
      ImageView imgBackId, TextView infoTitle, TextView infoType,
      com.rey.material.widget.LinearLayout llIndexValue,
      InputView inputAmount, InputView inputExpectedInterestRate,
      InputView inputTerm,
      android.widget.TextView captionText) {
    this.rootView = rootView;
    this.imgBackId = imgBackId;
    this.infoTitle = infoTitle;
    this.infoType = infoType;
    this.llIndexValue = llIndexValue;
    this.inputAmount = inputAmount;
    this.inputExpectedInterestRate = inputExpectedInterestRate;
    this.inputTerm = inputTerm;
    this.captionText = captionText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

   @NonNull
   public static FormFieldBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflating with a null parent and no attachment leaves the root detached. The caller must
      // add getRoot() to a parent itself.
      return bind(inflater.inflate(R.layout.activity_personal_loan, null, false));
   }

   @NonNull
   public static FormFieldBinding bind(@NonNull View rootView) {
      // Argument order must match the constructor parameters. Each find call infers its type from
      // the parameter, so a widget of the wrong class in the layout throws ClassCastException
      // here.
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

   /**
    * The lookup returns null for a missing id, and this turns it into an exception whose message
    * uses the "package:id/name" resource name, e.g. ending in "id/input_term".
    */
   private static <T extends View> T find(View rootView, int id) {
      T view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
         throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
      }
      return view;
   }
}
