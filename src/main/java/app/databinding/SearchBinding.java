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
public final class SearchBinding implements ViewBinding {
   @NonNull
   public final LinearLayout root;
   @NonNull
   public final ImageView btnBack;
   @NonNull
   public final ImageView btnHistory;
   @NonNull
   public final ImageView btnSend;
   @NonNull
   public final com.rey.material.widget.LinearLayout btnSuggestion;
   /**
    * inputView is an AppCompatEditText. btnSuggestion is a com.rey.material LinearLayout, a
    * different class from the one used for root, viewFirst and viewReport.
    */
   @NonNull
   public final AppCompatEditText inputView;
   @NonNull
   public final RecyclerView rvChat;
   @NonNull
   public final LinearLayout viewFirst;
   @NonNull
   public final LinearLayout viewReport;

   public SearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack, @NonNull ImageView btnHistory, @NonNull ImageView btnSend, @NonNull com.rey.material.widget.LinearLayout btnSuggestion, @NonNull AppCompatEditText inputView, @NonNull RecyclerView rvChat, @NonNull LinearLayout viewFirst, @NonNull LinearLayout viewReport) {
      this.root = rootView;
      this.btnBack = btnBack;
      this.btnHistory = btnHistory;
      this.btnSend = btnSend;
      this.btnSuggestion = btnSuggestion;
      this.inputView = inputView;
      this.rvChat = rvChat;
      this.viewFirst = viewFirst;
      this.viewReport = viewReport;
   }

   @NonNull
   @Override
   public View getRoot() {
      return this.root;
   }
}
