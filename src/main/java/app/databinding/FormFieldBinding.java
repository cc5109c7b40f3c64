package app.databinding;

import ai.assistance.financial.tools.R;
import ai.assistance.financial.tools.utils.InputView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Views of activity_personal_loan: firstInput is the amount, secondInput the rate, thirdInput the term; avatarImage goes back, nameText on, emailText resets, actionRow picks the start date that captionText shows.
 */
public final class FormFieldBinding implements ViewBinding {
   @NonNull
   public final LinearLayout root;
   @NonNull
   public final ImageView avatarImage;
   @NonNull
   public final com.rey.material.widget.TextView nameText;
   @NonNull
   public final com.rey.material.widget.TextView emailText;
   @NonNull
   public final com.rey.material.widget.LinearLayout actionRow;
   @NonNull
   public final InputView firstInput;
   @NonNull
   public final InputView secondInput;
   @NonNull
   public final InputView thirdInput;
   @NonNull
   public final TextView captionText;

   public FormFieldBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatarImage, @NonNull com.rey.material.widget.TextView nameText, @NonNull com.rey.material.widget.TextView emailText, @NonNull com.rey.material.widget.LinearLayout actionRow, @NonNull InputView firstInput, @NonNull InputView secondInput, @NonNull InputView thirdInput, @NonNull TextView captionText) {
      this.root = rootView;
      this.avatarImage = avatarImage;
      this.nameText = nameText;
      this.emailText = emailText;
      this.actionRow = actionRow;
      this.firstInput = firstInput;
      this.secondInput = secondInput;
      this.thirdInput = thirdInput;
      this.captionText = captionText;
   }

   @NonNull
   @Override
   public View getRoot() {
      return this.root;
   }

   @NonNull
   public static FormFieldBinding inflate(@NonNull LayoutInflater inflater) {
      return bind(inflater.inflate(R.layout.activity_personal_loan, null, false));
   }

   @NonNull
   public static FormFieldBinding bind(@NonNull View rootView) {
      return new FormFieldBinding((LinearLayout) rootView,
            find(rootView, R.id.avatar_image),
            find(rootView, R.id.name_text),
            find(rootView, R.id.email_text),
            find(rootView, R.id.action_row),
            find(rootView, R.id.first_input),
            find(rootView, R.id.second_input),
            find(rootView, R.id.third_input),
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
