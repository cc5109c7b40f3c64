package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import binding.RootBinding;

/**
 * Holds the views of the detail layout. toolbar is a nested AdBinding, not a view, so its views
 * are reached through that binding.
 */
public final class DetailBinding implements RootBinding {
   @NonNull
   public final LinearLayout root;
   @NonNull
   public final AdBinding toolbar;
   @NonNull
   public final RelativeLayout header;
   @NonNull
   public final ImageView image;
   /**
    * Only title is a com.rey.material TextView; every other text field is an
    * android.widget.TextView.
    */
   @NonNull
   public final com.rey.material.widget.TextView title;
   @NonNull
   public final NestedScrollView scroll;
   @NonNull
   public final TextView amount;
   @NonNull
   public final TextView date;
   @NonNull
   public final TextView category;
   @NonNull
   public final TextView note;
   @NonNull
   public final TextView total;
   @NonNull
   public final TextView balance;
   @NonNull
   public final TextView tag;
   @NonNull
   public final LinearLayout list;

   public DetailBinding(@NonNull LinearLayout rootView, @NonNull AdBinding toolbar, @NonNull RelativeLayout header, @NonNull ImageView image, @NonNull com.rey.material.widget.TextView title, @NonNull NestedScrollView scroll, @NonNull TextView amount, @NonNull TextView date, @NonNull TextView category, @NonNull TextView note, @NonNull TextView total, @NonNull TextView balance, @NonNull TextView tag, @NonNull LinearLayout list) {
      this.root = rootView;
      this.toolbar = toolbar;
      this.header = header;
      this.image = image;
      this.title = title;
      this.scroll = scroll;
      this.amount = amount;
      this.date = date;
      this.category = category;
      this.note = note;
      this.total = total;
      this.balance = balance;
      this.tag = tag;
      this.list = list;
   }

   @NonNull
   @Override
   public View getRootView() {
      return this.root;
   }
}
