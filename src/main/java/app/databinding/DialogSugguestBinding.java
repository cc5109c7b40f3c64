/*
 * Holds the suggestion dialog's views: a RelativeLayout root and two RecyclerViews.
 * SuggestDialog.inflateBinding finds the lists by id and passes recycle_category in as primaryList
 * and recycle_suggest as secondaryList. All three fields are final and set once, in the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * root is a RelativeLayout, and getRootView returns it rather than either RecyclerView.
 */
public final class DialogSugguestBinding implements ViewBinding {
   @NonNull
   public final RelativeLayout root;
   @NonNull
   public final RecyclerView primaryList;
   @NonNull
   public final RecyclerView secondaryList;

   public DialogSugguestBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView primaryList, @NonNull RecyclerView secondaryList) {
      this.root = rootView;
      this.primaryList = primaryList;
      this.secondaryList = secondaryList;
   }

   @NonNull
   @Override
   public View getRoot() {
      return this.root;
   }
}
