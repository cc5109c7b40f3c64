package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import viewbinding.ViewBinding;

/**
 * Has the same field set as SearchBinding2 but is a distinct type, so the two are not
 * interchangeable.
 */
public final class SearchPanelBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final AdBinding adContainerHeader;

  public final RelativeLayout empty;

  public final TextView hintContainer;

  public final ImageView imgBackId;

  public final ImageView imgBackIdClear;

  public final TextView infoTitle;

  public final TextView llContainerHead;

  public final TextInputEditText nameInputEditText;

  public final LinearLayout recentHistoryLabel;

  public final RecyclerView vvList;

  /**
   * Arguments are positional. The back and clear ImageViews share a type, as do the three
   * TextViews.
   */
  public SearchPanelBinding(LinearLayout rootView, AdBinding adContainerHeader,
      RelativeLayout empty, TextView hintContainer,
      ImageView imgBackId, ImageView imgBackIdClear,
      TextView infoTitle, TextView llContainerHead,
      TextInputEditText nameInputEditText,
      LinearLayout recentHistoryLabel, RecyclerView vvList) {
    this.rootView = rootView;
    this.adContainerHeader = adContainerHeader;
    this.empty = empty;
    this.hintContainer = hintContainer;
    this.imgBackId = imgBackId;
    this.imgBackIdClear = imgBackIdClear;
    this.infoTitle = infoTitle;
    this.llContainerHead = llContainerHead;
    this.nameInputEditText = nameInputEditText;
    this.recentHistoryLabel = recentHistoryLabel;
    this.vvList = vvList;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
