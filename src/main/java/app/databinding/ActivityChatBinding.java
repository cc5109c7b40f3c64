/*
 * Stores the root and eight views given by the caller, then exposes each of those views a second
 * time under another name, for example rvChat for results and btnSend for back. Both names hold
 * the same reference, so the two groups can never go out of step. Nothing here inflates or looks
 * up views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the search layout. getRootView returns the outer LinearLayout.
 */
public final class ActivityChatBinding implements ViewBinding {
   @NonNull
   public final LinearLayout root;
   @NonNull
   public final ImageView icon;
   @NonNull
   public final ImageView clear;
   @NonNull
   public final ImageView back;
   @NonNull
   public final com.rey.material.widget.LinearLayout chip;
   /**
    * query is an AppCompatEditText. chip is a com.rey.material LinearLayout, a different class
    * from the one used for root, header and footer.
    */
   @NonNull
   public final AppCompatEditText query;
   @NonNull
   public final RecyclerView results;
   @NonNull
   public final LinearLayout header;
   @NonNull
   public final LinearLayout footer;

   /** The same views under the names the screens read them by, after their layout ids. */
   public final ImageView btnBack;
   public final ImageView btnHistory;
   public final ImageView btnSend;
   public final com.rey.material.widget.LinearLayout btnSuggestion;
   public final AppCompatEditText inputView;
   public final RecyclerView rvChat;
   public final LinearLayout viewFirst;
   public final LinearLayout viewReport;

   /**
    * The order of the three ImageView arguments decides which of them become btnBack, btnHistory
    * and btnSend.
    */
   public ActivityChatBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon, @NonNull ImageView clear, @NonNull ImageView back, @NonNull com.rey.material.widget.LinearLayout chip, @NonNull AppCompatEditText query, @NonNull RecyclerView results, @NonNull LinearLayout header, @NonNull LinearLayout footer) {
      this.root = rootView;
      this.icon = icon;
      this.clear = clear;
      this.back = back;
      this.chip = chip;
      this.query = query;
      this.results = results;
      this.header = header;
      this.footer = footer;
      // The aliases are filled from the fields set just above, one reference each.
      this.btnBack = icon;
      this.btnHistory = clear;
      this.btnSend = back;
      this.btnSuggestion = chip;
      this.inputView = query;
      this.rvChat = results;
      this.viewFirst = header;
      this.viewReport = footer;
   }

   @NonNull
   @Override
   public View getRoot() {
      return this.root;
   }
}
