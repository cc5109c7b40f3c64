/*
 * Connects the views of the activity_car_loan_plan layout to typed fields, including a nested
 * binding for the native ad area. inflate builds the tree without a parent and passes its root to
 * bind. bind fetches each child through the find helper and hands the results straight to the
 * constructor. A child missing from the tree stops binding with an exception that names it, and
 * getRoot returns the LinearLayout root.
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
 * Holds the views of the detail layout. adNativeContainer is a nested LayoutNativeMediumBinding, not a view, so its views
 * are reached through that binding.
 */
public final class DetailBinding implements ViewBinding {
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
   public final TextView tvTotalPayBack;
   @NonNull
   public final LinearLayout list;

   /**
    * Keeps the views exactly as bind found them; no lookup or validation happens here.
    */
   public DetailBinding(@NonNull LinearLayout rootView, @NonNull LayoutNativeMediumBinding adNativeContainer, @NonNull RelativeLayout adsGroup, @NonNull ImageView btnBack, @NonNull com.rey.material.widget.TextView btnHome, @NonNull NestedScrollView content, @NonNull TextView tvInterest, @NonNull TextView tvLoanAmount, @NonNull TextView tvLoanTerm, @NonNull TextView tvMonthlyPay, @NonNull TextView tvPayoff, @NonNull TextView tvRate, @NonNull TextView tvTotalPayBack, @NonNull LinearLayout list) {
      this.root = rootView;
      this.adNativeContainer = adNativeContainer;
      this.adsGroup = adsGroup;
      this.btnBack = btnBack;
      this.btnHome = btnHome;
      this.content = content;
      this.tvInterest = tvInterest;
      this.tvLoanAmount = tvLoanAmount;
      this.tvLoanTerm = tvLoanTerm;
      this.tvMonthlyPay = tvMonthlyPay;
      this.tvPayoff = tvPayoff;
      this.tvRate = tvRate;
      this.tvTotalPayBack = tvTotalPayBack;
      this.list = list;
   }

   @NonNull
   @Override
   public View getRoot() {
      return this.root;
   }

   @NonNull
   public static DetailBinding inflate(@NonNull LayoutInflater inflater) {
      // With a null parent and attachToRoot false, the returned tree is detached and the caller is
      // responsible for adding getRoot() to a container.
      return bind(inflater.inflate(R.layout.activity_car_loan_plan, null, false));
   }

   @NonNull
   public static DetailBinding bind(@NonNull View rootView) {
      // Arguments are evaluated left to right, so lookups run in the listed order and the first
      // missing id is the one reported. The ad container runs first and is bound through
      // LayoutNativeMediumBinding before any other field is checked. The root cast needs a
      // LinearLayout root.
      return new DetailBinding((LinearLayout) rootView,
            LayoutNativeMediumBinding.bind(find(rootView, R.id.ad_native_container)),
            find(rootView, R.id.ads_group),
            find(rootView, R.id.btn_back),
            find(rootView, R.id.btn_home),
            find(rootView, R.id.content),
            find(rootView, R.id.tv_interest),
            find(rootView, R.id.tv_loan_amount),
            find(rootView, R.id.tv_loan_term),
            find(rootView, R.id.tv_monthly_pay),
            find(rootView, R.id.tv_payoff),
            find(rootView, R.id.tv_rate),
            find(rootView, R.id.tv_total_pay_back),
            find(rootView, R.id.list));
   }

   /**
    * The type T is inferred from where the result is used, so each call yields the matching
    * constructor parameter type. An id whose view has another class fails with a
    * ClassCastException at that call, while an absent view throws the NullPointerException below
    * with the id's resource name.
    */
   private static <T extends View> T find(View rootView, int id) {
      T view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
         throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
      }
      return view;
   }
}
