/*
 * Binds activity_personal_result: the loan figures in TextViews, an AnyChartView, a
 * NestedScrollView content area, a resultPanel LinearLayout and two nested ad bindings. inflate
 * inflates the layout detached and hands it to bind. bind looks up each id through find in
 * constructor-parameter order and casts the root to LinearLayout. find ends binding at the first
 * absent id with a NullPointerException carrying that id's resource name, so every field is
 * non-null once bind returns.
 */
package app.databinding;

import ai.assistance.financial.tools.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.anychart.AnyChartView;

/**
 * Views of activity_personal_result, the personal loan result; resultPanel is the panel LayoutAdjustListener sizes.
 */
public final class ActivityPersonalResultBinding implements ViewBinding {
   @NonNull
   public final LinearLayout root;
   /**
    * Nested binding made from the ad_native_medium_container view, not the raw view.
    */
   @NonNull
   public final LayoutNativeMediumBinding adNativeMediumContainer;
   /**
    * Nested binding made from the ad_native_small_special_container view.
    */
   @NonNull
   public final LayoutNativeSmallBinding adNativeSmallSpecialContainer;
   @NonNull
   public final RelativeLayout adsMediumGroup;
   @NonNull
   public final RelativeLayout adsSmallSpecialGroup;
   @NonNull
   public final ImageView btnBack;
   /**
    * btnDetail and btnHome are com.rey.material TextViews. The fully qualified name keeps them
    * apart from the imported android.widget.TextView used by the other fields.
    */
   @NonNull
   public final com.rey.material.widget.TextView btnDetail;
   @NonNull
   public final com.rey.material.widget.TextView btnHome;
   @NonNull
   public final AnyChartView pieChart;
   /**
    * Scroll container found under id content; it is distinct from resultPanel, which is a
    * LinearLayout.
    */
   @NonNull
   public final NestedScrollView content;
   @NonNull
   public final TextView tvInterest;
   @NonNull
   public final TextView tvLoanAmount;
   @NonNull
   public final TextView tvLoanTerm;
   @NonNull
   public final TextView tvMonthlyPay;
   @NonNull
   public final TextView tvPayoff;
   @NonNull
   public final TextView tvRate;
   @NonNull
   public final TextView tvTotalInterest;
   @NonNull
   public final TextView tvTotalPayBack;
   @NonNull
   public final TextView tvTotalPayment;
   /**
    * Last constructor parameter, so bind looks it up last; a missing result_panel is reported only
    * if every earlier id was found.
    */
   @NonNull
   public final LinearLayout resultPanel;

   /**
    * Assigns each argument in order with no checks. Nine parameters share the TextView type, so a
    * swapped pair still compiles and silently mislabels the fields.
    */
   public ActivityPersonalResultBinding(@NonNull LinearLayout rootView, @NonNull LayoutNativeMediumBinding adNativeMediumContainer, @NonNull LayoutNativeSmallBinding adNativeSmallSpecialContainer, @NonNull RelativeLayout adsMediumGroup, @NonNull RelativeLayout adsSmallSpecialGroup, @NonNull ImageView btnBack, @NonNull com.rey.material.widget.TextView btnDetail, @NonNull com.rey.material.widget.TextView btnHome, @NonNull AnyChartView pieChart, @NonNull NestedScrollView content, @NonNull TextView tvInterest, @NonNull TextView tvLoanAmount, @NonNull TextView tvLoanTerm, @NonNull TextView tvMonthlyPay, @NonNull TextView tvPayoff, @NonNull TextView tvRate, @NonNull TextView tvTotalInterest, @NonNull TextView tvTotalPayBack, @NonNull TextView tvTotalPayment, @NonNull LinearLayout resultPanel) {
      this.root = rootView;
      this.adNativeMediumContainer = adNativeMediumContainer;
      this.adNativeSmallSpecialContainer = adNativeSmallSpecialContainer;
      this.adsMediumGroup = adsMediumGroup;
      this.adsSmallSpecialGroup = adsSmallSpecialGroup;
      this.btnBack = btnBack;
      this.btnDetail = btnDetail;
      this.btnHome = btnHome;
      this.pieChart = pieChart;
      this.content = content;
      this.tvInterest = tvInterest;
      this.tvLoanAmount = tvLoanAmount;
      this.tvLoanTerm = tvLoanTerm;
      this.tvMonthlyPay = tvMonthlyPay;
      this.tvPayoff = tvPayoff;
      this.tvRate = tvRate;
      this.tvTotalInterest = tvTotalInterest;
      this.tvTotalPayBack = tvTotalPayBack;
      this.tvTotalPayment = tvTotalPayment;
      this.resultPanel = resultPanel;
   }

   @NonNull
   @Override
   public View getRoot() {
      return this.root;
   }

   @NonNull
   public static ActivityPersonalResultBinding inflate(@NonNull LayoutInflater inflater) {
      // A null parent and attachToRoot false return a detached root that the caller must attach.
      return bind(inflater.inflate(R.layout.activity_personal_result, null, false));
   }

   @NonNull
   public static ActivityPersonalResultBinding bind(@NonNull View rootView) {
      // Each find call resolves in order. For example, if tv_payoff is absent, the exception names
      // tv_payoff, and no later ids are looked up.
      return new ActivityPersonalResultBinding((LinearLayout) rootView,
            LayoutNativeMediumBinding.bind(find(rootView, R.id.ad_native_medium_container)),
            LayoutNativeSmallBinding.bind(find(rootView, R.id.ad_native_small_special_container)),
            find(rootView, R.id.ads_medium_group),
            find(rootView, R.id.ads_small_special_group),
            find(rootView, R.id.btn_back),
            find(rootView, R.id.btn_detail),
            find(rootView, R.id.btn_home),
            find(rootView, R.id.pie_chart),
            find(rootView, R.id.content),
            find(rootView, R.id.tv_interest),
            find(rootView, R.id.tv_loan_amount),
            find(rootView, R.id.tv_loan_term),
            find(rootView, R.id.tv_monthly_pay),
            find(rootView, R.id.tv_payoff),
            find(rootView, R.id.tv_rate),
            find(rootView, R.id.tv_total_interest),
            find(rootView, R.id.tv_total_pay_back),
            find(rootView, R.id.tv_total_payment),
            find(rootView, R.id.result_panel));
   }

   /**
    * The return type is inferred per call; the unchecked cast means a view of the wrong class
    * fails with a ClassCastException in bind.
    */
   private static <T extends View> T find(View rootView, int id) {
      T view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
         // getResourceName throws Resources.NotFoundException for an id that is not a known
         // resource.
         throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
      }
      return view;
   }
}
