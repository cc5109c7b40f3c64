package app.databinding;

import ai.assistance.financial.tools.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.anychart.AnyChartView;

/**
 * Views of activity_personal_detail, the amortization schedule with its totals and pie.
 */
public final class ChartBinding implements ViewBinding {
   @NonNull
   public final LinearLayout root;
   @NonNull
   public final AdBinding adNativeMediumContainer;
   @NonNull
   public final NativeAdBinding2 adNativeSmallSpecialContainer;
   @NonNull
   public final RelativeLayout adsMediumGroup;
   @NonNull
   public final RelativeLayout adsSmallSpecialGroup;
   @NonNull
   public final ImageView btnBack;
   @NonNull
   public final AnyChartView pieChart;
   @NonNull
   public final RecyclerView recycleDetail;
   @NonNull
   public final TextView tvTitle;
   @NonNull
   public final TextView tvTotalInterest;
   @NonNull
   public final TextView tvTotalPayment;

   public ChartBinding(@NonNull LinearLayout rootView, @NonNull AdBinding adNativeMediumContainer, @NonNull NativeAdBinding2 adNativeSmallSpecialContainer, @NonNull RelativeLayout adsMediumGroup, @NonNull RelativeLayout adsSmallSpecialGroup, @NonNull ImageView btnBack, @NonNull AnyChartView pieChart, @NonNull RecyclerView recycleDetail, @NonNull TextView tvTitle, @NonNull TextView tvTotalInterest, @NonNull TextView tvTotalPayment) {
      this.root = rootView;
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

   @NonNull
   @Override
   public View getRoot() {
      return this.root;
   }

   @NonNull
   public static ChartBinding inflate(@NonNull LayoutInflater inflater) {
      return bind(inflater.inflate(R.layout.activity_personal_detail, null, false));
   }

   @NonNull
   public static ChartBinding bind(@NonNull View rootView) {
      return new ChartBinding((LinearLayout) rootView,
            AdBinding.bind(find(rootView, R.id.ad_native_medium_container)),
            NativeAdBinding2.bind(find(rootView, R.id.ad_native_small_special_container)),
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
