/*
 * Collects the views of activity_personal_detail, including an AnyChartView, a detail RecyclerView
 * and two nested ad bindings built from container children. inflate creates the layout detached
 * and passes it to bind. bind resolves every id through find before calling the constructor, and
 * any missing id ends binding with a NullPointerException naming the resource. The constructor
 * performs no lookups, so the fields are exactly the objects bind handed over.
 */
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
public final class ActivityPersonalDetailBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * Nested binding wrapped around the view with id ad_native_medium_container, not the raw
   * container view.
   */
  public final LayoutNativeMediumBinding adNativeMediumContainer;

  /**
   * Nested binding wrapped around the view with id ad_native_small_special_container.
   */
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
  public ActivityPersonalDetailBinding(LinearLayout rootView, LayoutNativeMediumBinding adNativeMediumContainer,
      LayoutNativeSmallBinding adNativeSmallSpecialContainer, RelativeLayout adsMediumGroup,
      RelativeLayout adsSmallSpecialGroup, ImageView btnBack, AnyChartView pieChart,
      RecyclerView recycleDetail, TextView tvTitle, TextView tvTotalInterest,
      TextView tvTotalPayment) {
    this.rootView = rootView;
    this.adNativeMediumContainer = adNativeMediumContainer;
    this.adNativeSmallSpecialContainer = adNativeSmallSpecialContainer;
    this.adsMediumGroup = adsMediumGroup;
    this.adsSmallSpecialGroup = adsSmallSpecialGroup;
    this.btnBack = btnBack;
    this.pieChart = pieChart;
    this.recycleDetail = recycleDetail;
    this.tvTitle = tvTitle;
    this.tvTotalInterest = tvTotalInterest;
    this.tvTotalPayment = tvTotalPayment;
  }

  /**
   * Returns the LinearLayout that bind cast from its argument, which is the same view that inflate
   * created.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }

   @NonNull
   public static ActivityPersonalDetailBinding inflate(@NonNull LayoutInflater inflater) {
      // A null parent keeps the inflated root detached, so attaching it is left to the caller.
      return bind(inflater.inflate(R.layout.activity_personal_detail, null, false));
   }

   @NonNull
   public static ActivityPersonalDetailBinding bind(@NonNull View rootView) {
      // The medium ad binding is built before the small one because arguments evaluate left to
      // right. Lookup order therefore decides which missing id is reported first, and a root that
      // is not a LinearLayout fails the cast.
      return new ActivityPersonalDetailBinding((LinearLayout) rootView,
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

   /**
    * Unchecked generic cast: if the view under an id has the wrong class, a ClassCastException
    * surfaces in bind.
    */
   private static <T extends View> T find(View rootView, int id) {
      T view = ViewBindings.findChildViewById(rootView, id);
      // Stops binding at the first absent id, putting that id's resource name in the message.
      if (view == null) {
         throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
      }
      return view;
   }
}
