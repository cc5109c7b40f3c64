/*
 * Keeps the report dialog's views, as supplied to the constructor, in final fields. There is no
 * inflate or bind helper, so the caller finds each row, mark image and the submit TextView and
 * passes them in order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of dialog_report: the four reason rows with their marks, and submit.
 */
public final class DialogReportBinding implements ViewBinding {
   @NonNull
   public final LinearLayout root;
   @NonNull
   public final LinearLayout btnBad;
   @NonNull
   public final LinearLayout btnGood;
   @NonNull
   public final LinearLayout btnOffTopic;
   @NonNull
   public final TextView btnSubmit;
   @NonNull
   public final LinearLayout btnUnhelpful;
   @NonNull
   public final ImageView imgBad;
   @NonNull
   public final ImageView imgGood;
   @NonNull
   public final ImageView imgOffTopic;
   @NonNull
   public final ImageView imgUnhelpful;

   /**
    * Rows and marks are grouped by type, not paired. btnBad, btnGood, btnOffTopic and btnUnhelpful
    * are all LinearLayout, and the four marks are all ImageView, so a swapped argument compiles
    * and mismatches a row with its mark. Nothing checks for null.
    */
   public DialogReportBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnBad, @NonNull LinearLayout btnGood, @NonNull LinearLayout btnOffTopic, @NonNull TextView btnSubmit, @NonNull LinearLayout btnUnhelpful, @NonNull ImageView imgBad, @NonNull ImageView imgGood, @NonNull ImageView imgOffTopic, @NonNull ImageView imgUnhelpful) {
      this.root = rootView;
      this.btnBad = btnBad;
      this.btnGood = btnGood;
      this.btnOffTopic = btnOffTopic;
      this.btnSubmit = btnSubmit;
      this.btnUnhelpful = btnUnhelpful;
      this.imgBad = imgBad;
      this.imgGood = imgGood;
      this.imgOffTopic = imgOffTopic;
      this.imgUnhelpful = imgUnhelpful;
   }

   @NonNull
   @Override
   public View getRoot() {
      return this.root;
   }
}
