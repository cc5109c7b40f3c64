package app.databinding;

import ai.assistance.financial.tools.R;
import android.view.LayoutInflater;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.anychart.AnyChartView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of one chart layout, including two nested bindings for its ad areas.
 */
public final class ChartBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final LayoutNativeMediumBinding adContainer;

  public final LayoutNativeSmallBinding adDetailsContainer;

  public final RelativeLayout chart;

  public final RelativeLayout empty;

  public final ImageView ivEmptyId;

  public final AnyChartView line;

  public final RecyclerView recyclerView;

  public final TextView tvTitleId;

  public final TextView tvTitleId1;

  public final TextView tvTitleId2;

  /** The same views under the names the screens read them by, after their layout ids. */
  public final LayoutNativeMediumBinding adNativeMediumContainer;
  public final LayoutNativeSmallBinding adNativeSmallSpecialContainer;
  public final RelativeLayout adsMediumGroup;
  public final RelativeLayout adsSmallSpecialGroup;
  public final ImageView btnBack;
  public final AnyChartView pieChart;
  public final RecyclerView recycleDetail;
  public final TextView tvTitle;
  public final TextView tvTotalInterest;
  public final TextView tvTotalPayment;

  /**
   * The three trailing TextView title arguments bind by position only, and nothing here checks for
   * null.
   */
  public ChartBinding(LinearLayout rootView, LayoutNativeMediumBinding adContainer,
      LayoutNativeSmallBinding adDetailsContainer, RelativeLayout chart,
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
    this.adNativeMediumContainer = adContainer;
    this.adNativeSmallSpecialContainer = adDetailsContainer;
    this.adsMediumGroup = chart;
    this.adsSmallSpecialGroup = empty;
    this.btnBack = ivEmptyId;
    this.pieChart = line;
    this.recycleDetail = recyclerView;
    this.tvTitle = tvTitleId;
    this.tvTotalInterest = tvTitleId1;
    this.tvTotalPayment = tvTitleId2;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

   @NonNull
   public static ChartBinding inflate(@NonNull LayoutInflater inflater) {
      return bind(inflater.inflate(R.layout.activity_personal_detail, null, false));
   }

   @NonNull
   public static ChartBinding bind(@NonNull View rootView) {
      return new ChartBinding((LinearLayout) rootView,
            LayoutNativeMediumBinding.bind(find(rootView, R.id.ad_native_medium_container)),
            LayoutNativeSmallBinding.bind(find(rootView, R.id.ad_native_small_special_container)),
            find(rootView, R.id.ads_medium_group),
            find(rootView, R.id.ads_small_special_group),
            find(rootView, R.id.btn_back),
            find(rootView, R.id.pie_chart),
            find(rootView, R.id.recycle_detail),
            find(rootView, R.id.tv_title),
            find(rootView, R.id.tv_total_interest),
            find(rootView, R.id.tv_total_payment));
   }

   private static <T extends View> T find(View rootView, int id) {
      T view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
         throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
      }
      return view;
   }
}
