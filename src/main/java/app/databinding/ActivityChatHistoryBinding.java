/*
 * Inflates activity_chat_history and binds its four required views. inflate uses the parent only
 * as a source of layout params, adds the root to the parent when asked, and passes that root to
 * bind. bind looks the views up one by one in nested checks and keeps the id of the current lookup
 * in id, so the first missing view is the one named in the thrown exception.
 */
package app.databinding;

import ai.assistance.financial.tools.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of activity_chat_history: the back button, the list of past conversations and
 * the empty view shown instead of it.
 */
public final class ActivityChatHistoryBinding implements ViewBinding {
   @NonNull
   public final LinearLayout root;
   @NonNull
   public final ImageView btnBack;
   @NonNull
   public final LinearLayout emptyView;
   @NonNull
   public final LinearLayout listView;
   @NonNull
   public final RecyclerView rvChat;

   public ActivityChatHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack, @NonNull LinearLayout emptyView, @NonNull LinearLayout listView, @NonNull RecyclerView rvChat) {
      this.root = rootView;
      this.btnBack = btnBack;
      this.emptyView = emptyView;
      this.listView = listView;
      this.rvChat = rvChat;
   }

   @NonNull
   @Override
   public View getRoot() {
      return this.root;
   }

   @NonNull
   public static ActivityChatHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing false stops the inflater from attaching the root, so the binding does the adding
      // below.
      View root = inflater.inflate(R.layout.activity_chat_history, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ActivityChatHistoryBinding bind(@NonNull View rootView) {
      // id is updated before each lookup, so when a check fails it still holds that view's id for
      // the message.
      int id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack != null) {
         id = R.id.empty_view;
         LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
         if (emptyView != null) {
            id = R.id.list_view;
            LinearLayout listView = ViewBindings.findChildViewById(rootView, id);
            if (listView != null) {
               id = R.id.rv_chat;
               RecyclerView rvChat = ViewBindings.findChildViewById(rootView, id);
               if (rvChat != null) {
                  // Reached only when all four views were found; the root must be a LinearLayout
                  // for this cast.
                  return new ActivityChatHistoryBinding((LinearLayout) rootView, btnBack, emptyView, listView, rvChat);
               }
            }
         }
      }
      // Control falls through to here from whichever check failed first.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
