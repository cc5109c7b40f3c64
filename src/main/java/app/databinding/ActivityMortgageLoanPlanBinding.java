/*
 * Binds the mortgage plan layout's views into final fields so callers reach them without repeated
 * lookups. inflate builds the layout detached from any parent and hands it to bind. bind casts the
 * root to LinearLayout, resolves each child id through find and passes the results to the
 * constructor in parameter order. The ad container child is first wrapped into its own nested
 * binding by LayoutNativeMediumBinding.bind. Because find throws on the first absent id, a layout
 * that lacks any listed id fails at bind time rather than later on first use.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.github.mikephil.charting.charts.PieChart;

/**
 * Views of activity_mortgage_loan_plan, the mortgage plan with its breakdown pie.
 */
public final class ActivityMortgageLoanPlanBinding implements ViewBinding {
   @NonNull
   public final LinearLayout root;
   /**
    * Nested binding built from the child with id ad_native_container, not the raw view.
    */
   @NonNull
   public final LayoutNativeMediumBinding adNativeContainer;
   @NonNull
   public final RelativeLayout adsGroup;
   @NonNull
   public final ImageView btnBack;
   @NonNull
   public final com.rey.material.widget.TextView btnHome;
   /**
    * Chart view from the MPAndroidChart library, found under pie_chart like the TextViews.
    */
   @NonNull
   public final PieChart pieChart;
   @NonNull
   public final TextView tvDownPayment;
   @NonNull
   public final TextView tvHoaFee;
   @NonNull
   public final TextView tvHoaFeeChart;
   @NonNull
   public final TextView tvHomePrice;
   @NonNull
   public final TextView tvHomeownersInsurance;
   @NonNull
   public final TextView tvHomeownersInsuranceChart;
   @NonNull
   public final TextView tvLoanTerm;
   @NonNull
   public final TextView tvPmi;
   @NonNull
   public final TextView tvPmiChart;
   @NonNull
   public final TextView tvPrincipal;
   @NonNull
   public final TextView tvPropertyTax;
   @NonNull
   public final TextView tvPropertyTaxChart;
   @NonNull
   public final TextView tvRate;
   @NonNull
   public final TextView tvTotalPayment;

   /**
    * Stores each argument as given with no null checks of its own; bind is the path that ensures
    * every view exists, so a direct caller must pass non-null views in exactly this order.
    */
   public ActivityMortgageLoanPlanBinding(@NonNull LinearLayout rootView, @NonNull LayoutNativeMediumBinding adNativeContainer, @NonNull RelativeLayout adsGroup, @NonNull ImageView btnBack, @NonNull com.rey.material.widget.TextView btnHome, @NonNull PieChart pieChart, @NonNull TextView tvDownPayment, @NonNull TextView tvHoaFee, @NonNull TextView tvHoaFeeChart, @NonNull TextView tvHomePrice, @NonNull TextView tvHomeownersInsurance, @NonNull TextView tvHomeownersInsuranceChart, @NonNull TextView tvLoanTerm, @NonNull TextView tvPmi, @NonNull TextView tvPmiChart, @NonNull TextView tvPrincipal, @NonNull TextView tvPropertyTax, @NonNull TextView tvPropertyTaxChart, @NonNull TextView tvRate, @NonNull TextView tvTotalPayment) {
      this.root = rootView;
      this.adNativeContainer = adNativeContainer;
      this.adsGroup = adsGroup;
      this.btnBack = btnBack;
      this.btnHome = btnHome;
      this.pieChart = pieChart;
      this.tvDownPayment = tvDownPayment;
      this.tvHoaFee = tvHoaFee;
      this.tvHoaFeeChart = tvHoaFeeChart;
      this.tvHomePrice = tvHomePrice;
      this.tvHomeownersInsurance = tvHomeownersInsurance;
      this.tvHomeownersInsuranceChart = tvHomeownersInsuranceChart;
      this.tvLoanTerm = tvLoanTerm;
      this.tvPmi = tvPmi;
      this.tvPmiChart = tvPmiChart;
      this.tvPrincipal = tvPrincipal;
      this.tvPropertyTax = tvPropertyTax;
      this.tvPropertyTaxChart = tvPropertyTaxChart;
      this.tvRate = tvRate;
      this.tvTotalPayment = tvTotalPayment;
   }

   @NonNull
   @Override
   public View getRoot() {
      return this.root;
   }

   @NonNull
   public static ActivityMortgageLoanPlanBinding inflate(@NonNull LayoutInflater inflater) {
      // A null parent with attachToRoot false leaves the root detached and without parent
      // LayoutParams, so the caller must attach getRoot() itself.
      return bind(inflater.inflate(R.layout.activity_mortgage_loan_plan, null, false));
   }

   @NonNull
   public static ActivityMortgageLoanPlanBinding bind(@NonNull View rootView) {
      // The cast requires the layout's root element to be a LinearLayout, or a ClassCastException
      // is thrown. Arguments evaluate left to right, so the first missing id in this list is the
      // one reported.
      return new ActivityMortgageLoanPlanBinding((LinearLayout) rootView,
            LayoutNativeMediumBinding.bind(find(rootView, R.id.ad_native_container)),
            find(rootView, R.id.ads_group),
            find(rootView, R.id.btn_back),
            find(rootView, R.id.btn_home),
            find(rootView, R.id.pie_chart),
            find(rootView, R.id.tv_down_payment),
            find(rootView, R.id.tv_hoa_fee),
            find(rootView, R.id.tv_hoa_fee_chart),
            find(rootView, R.id.tv_home_price),
            find(rootView, R.id.tv_homeowners_insurance),
            find(rootView, R.id.tv_homeowners_insurance_chart),
            find(rootView, R.id.tv_loan_term),
            find(rootView, R.id.tv_pmi),
            find(rootView, R.id.tv_pmi_chart),
            find(rootView, R.id.tv_principal),
            find(rootView, R.id.tv_property_tax),
            find(rootView, R.id.tv_property_tax_chart),
            find(rootView, R.id.tv_rate),
            find(rootView, R.id.tv_total_payment));
   }

   /**
    * The generic return lets each call site infer the view type from the constructor parameter.
    * The cast is unchecked, so an id that is bound to the wrong view class fails with a
    * ClassCastException in bind.
    */
   private static <T extends View> T find(View rootView, int id) {
      T view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
         // getResourceName turns the int id into its package:type/entry name for the message, and
         // it throws Resources.NotFoundException if the id is unknown.
         throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
      }
      return view;
   }
}
