/*
 * Finds the views of activity_business_loan_plan by id and keeps them as final fields. inflate
 * builds the layout without a parent and hands its root to bind. bind looks up every required view
 * through find, which throws naming the missing id, and wraps the ad container view in its own
 * LayoutNativeMediumBinding. The constructor only stores what bind passes, so a binding made by
 * bind has every field set.
 */
package app.databinding;

import ai.assistance.financial.tools.R;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the home layout. adNativeContainer is a nested LayoutNativeMediumBinding, not a view, so its views are
 * reached through that binding.
 */
public final class ActivityBusinessLoanPlanBinding implements ViewBinding {
   @NonNull
   public final LinearLayout root;
   @NonNull
   public final LayoutNativeMediumBinding adNativeContainer;
   @NonNull
   public final RelativeLayout adsGroup;
   @NonNull
   public final ImageView btnBack;
   /**
    * Only btnHome is a com.rey.material TextView; every other text field is an
    * android.widget.TextView.
    */
   @NonNull
   public final com.rey.material.widget.TextView btnHome;
   @NonNull
   public final NestedScrollView content;
   @NonNull
   public final TextView tvInterestRate;
   @NonNull
   public final TextView tvLoanAmount;
   @NonNull
   public final TextView tvLoanTenure;
   @NonNull
   public final TextView tvMonthly;
   @NonNull
   public final TextView tvPack;
   @NonNull
   public final TextView tvPayment;
   @NonNull
   public final TextView tvTotal;
   @NonNull
   public final TextView tvTotalPayBackAmount;
   @NonNull
   public final LinearLayout actions;

   public ActivityBusinessLoanPlanBinding(@NonNull LinearLayout rootView, @NonNull LayoutNativeMediumBinding adNativeContainer, @NonNull RelativeLayout adsGroup, @NonNull ImageView btnBack, @NonNull com.rey.material.widget.TextView btnHome, @NonNull NestedScrollView content, @NonNull TextView tvInterestRate, @NonNull TextView tvLoanAmount, @NonNull TextView tvLoanTenure, @NonNull TextView tvMonthly, @NonNull TextView tvPack, @NonNull TextView tvPayment, @NonNull TextView tvTotal, @NonNull TextView tvTotalPayBackAmount, @NonNull LinearLayout actions) {
      this.root = rootView;
      this.adNativeContainer = adNativeContainer;
      this.adsGroup = adsGroup;
      this.btnBack = btnBack;
      this.btnHome = btnHome;
      this.content = content;
      this.tvInterestRate = tvInterestRate;
      this.tvLoanAmount = tvLoanAmount;
      this.tvLoanTenure = tvLoanTenure;
      this.tvMonthly = tvMonthly;
      this.tvPack = tvPack;
      this.tvPayment = tvPayment;
      this.tvTotal = tvTotal;
      this.tvTotalPayBackAmount = tvTotalPayBackAmount;
      this.actions = actions;
   }

   /**
    * Returns the outer LinearLayout, not the scroll view inside it.
    */
   @NonNull
   @Override
   public View getRoot() {
      return this.root;
   }

   @NonNull
   public static ActivityBusinessLoanPlanBinding inflate(@NonNull LayoutInflater inflater) {
      // With a null parent no layout params are applied and the root stays detached; the caller
      // adds getRoot() itself.
      return bind(inflater.inflate(R.layout.activity_business_loan_plan, null, false));
   }

   @NonNull
   public static ActivityBusinessLoanPlanBinding bind(@NonNull View rootView) {
      // The root must be a LinearLayout for this cast. Arguments are evaluated left to right, so
      // the first missing view in this list is the one reported.
      return new ActivityBusinessLoanPlanBinding((LinearLayout) rootView,
            LayoutNativeMediumBinding.bind(find(rootView, R.id.ad_native_container)),
            find(rootView, R.id.ads_group),
            find(rootView, R.id.btn_back),
            find(rootView, R.id.btn_home),
            find(rootView, R.id.content),
            find(rootView, R.id.tv_interest_rate),
            find(rootView, R.id.tv_loan_amount),
            find(rootView, R.id.tv_loan_tenure),
            find(rootView, R.id.tv_monthly),
            find(rootView, R.id.tv_pack),
            find(rootView, R.id.tv_payment),
            find(rootView, R.id.tv_total),
            find(rootView, R.id.tv_total_pay_back_amount),
            find(rootView, R.id.actions));
   }

   /**
    * T is inferred from the constructor parameter at each call, so a view of another class fails
    * with ClassCastException at that call, not inside this method.
    */
   private static <T extends View> T find(View rootView, int id) {
      T view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
         // getResourceName gives the id in package:type/name form for the message.
         throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
      }
      return view;
   }
}
