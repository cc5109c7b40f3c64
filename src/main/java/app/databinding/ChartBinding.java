package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.anychart.AnyChartView;

import viewbinding.ViewBinding;

/**
 * Holds the views of one chart layout, including two nested bindings for its ad areas.
 */
public final class ChartBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final AdBinding adContainer;

  public final NativeAdBinding2 adDetailsContainer;

  public final RelativeLayout chart;

  public final RelativeLayout empty;

  public final ImageView ivEmptyId;

  public final AnyChartView line;

  public final RecyclerView recyclerView;

  public final TextView tvTitleId;

  public final TextView tvTitleId1;

  public final TextView tvTitleId2;

  /**
   * The three trailing TextView title arguments bind by position only, and nothing here checks for
   * null.
   */
  public ChartBinding(LinearLayout rootView, AdBinding adContainer,
      NativeAdBinding2 adDetailsContainer, RelativeLayout chart,
      RelativeLayout empty, ImageView ivEmptyId, AnyChartView line,
      RecyclerView recyclerView, TextView tvTitleId, TextView tvTitleId1,
      TextView tvTitleId2) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adDetailsContainer = adDetailsContainer;
    this.chart = chart;
    this.empty = empty;
    this.ivEmptyId = ivEmptyId;
    this.line = line;
    this.recyclerView = recyclerView;
    this.tvTitleId = tvTitleId;
    this.tvTitleId1 = tvTitleId1;
    this.tvTitleId2 = tvTitleId2;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
