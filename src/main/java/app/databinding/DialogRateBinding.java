/*
 * Keeps the rate dialog's views in final fields exactly as the caller supplies them. There is no
 * inflate or bind helper, so the caller finds the button and the five star images.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.rey.material.widget.TextView;

/**
 * Holds the views of dialog_rate: the submit button and the five stars, in order.
 */
public final class DialogRateBinding implements ViewBinding {
   @NonNull
   public final LinearLayout root;
   /**
    * TextView here is com.rey.material.widget.TextView through the import, not
    * android.widget.TextView.
    */
   @NonNull
   public final TextView btnRate;
   @NonNull
   public final ImageView imgStar1;
   @NonNull
   public final ImageView imgStar2;
   @NonNull
   public final ImageView imgStar3;
   @NonNull
   public final ImageView imgStar4;
   @NonNull
   public final ImageView imgStar5;

   /**
    * The five ImageView parameters bind by position, so passing the stars out of order compiles
    * and silently renumbers them. Nothing checks for null.
    */
   public DialogRateBinding(@NonNull LinearLayout rootView, @NonNull TextView btnRate, @NonNull ImageView imgStar1, @NonNull ImageView imgStar2, @NonNull ImageView imgStar3, @NonNull ImageView imgStar4, @NonNull ImageView imgStar5) {
      this.root = rootView;
      this.btnRate = btnRate;
      this.imgStar1 = imgStar1;
      this.imgStar2 = imgStar2;
      this.imgStar3 = imgStar3;
      this.imgStar4 = imgStar4;
      this.imgStar5 = imgStar5;
   }

   @NonNull
   @Override
   public View getRoot() {
      return this.root;
   }
}
