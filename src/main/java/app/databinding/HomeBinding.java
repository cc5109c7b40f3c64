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
 * Holds the views of the home layout. toolbar is a nested LayoutNativeMediumBinding, not a view, so its views are
 * reached through that binding.
 */
public final class HomeBinding implements ViewBinding {
   @NonNull
   public final LinearLayout root;
   @NonNull
   public final LayoutNativeMediumBinding toolbar;
   @NonNull
   public final RelativeLayout header;
   @NonNull
   public final ImageView logo;
   /**
    * Only title is a com.rey.material TextView; every other text field is an
    * android.widget.TextView.
    */
   @NonNull
   public final com.rey.material.widget.TextView title;
   @NonNull
   public final NestedScrollView scroll;
   @NonNull
   public final TextView summary;
   @NonNull
   public final TextView amount;
   @NonNull
   public final TextView date;
   @NonNull
   public final TextView category;
   @NonNull
   public final TextView note;
   @NonNull
   public final TextView total;
   @NonNull
   public final TextView balance;
   @NonNull
   public final TextView footer;
   @NonNull
   public final LinearLayout actions;

   /** The same views under the names the screens read them by, after their layout ids. */
   public final LayoutNativeMediumBinding adNativeContainer;
   public final RelativeLayout adsGroup;
   public final ImageView btnBack;
   public final com.rey.material.widget.TextView btnHome;
   public final NestedScrollView content;
   public final TextView tvInterestRate;
   public final TextView tvLoanAmount;
   public final TextView tvLoanTenure;
   public final TextView tvMonthly;
   public final TextView tvPack;
   public final TextView tvPayment;
   public final TextView tvTotal;
   public final TextView tvTotalPayBackAmount;
   public final NestedScrollView scrollView;

   public HomeBinding(@NonNull LinearLayout rootView, @NonNull LayoutNativeMediumBinding toolbar, @NonNull RelativeLayout header, @NonNull ImageView logo, @NonNull com.rey.material.widget.TextView title, @NonNull NestedScrollView scroll, @NonNull TextView summary, @NonNull TextView amount, @NonNull TextView date, @NonNull TextView category, @NonNull TextView note, @NonNull TextView total, @NonNull TextView balance, @NonNull TextView footer, @NonNull LinearLayout actions) {
      this.root = rootView;
      this.toolbar = toolbar;
      this.header = header;
      this.logo = logo;
      this.title = title;
      this.scroll = scroll;
      this.summary = summary;
      this.amount = amount;
      this.date = date;
      this.category = category;
      this.note = note;
      this.total = total;
      this.balance = balance;
      this.footer = footer;
      this.actions = actions;
      this.adNativeContainer = toolbar;
      this.adsGroup = header;
      this.btnBack = logo;
      this.btnHome = title;
      this.content = scroll;
      this.tvInterestRate = summary;
      this.tvLoanAmount = amount;
      this.tvLoanTenure = date;
      this.tvMonthly = category;
      this.tvPack = note;
      this.tvPayment = total;
      this.tvTotal = balance;
      this.tvTotalPayBackAmount = footer;
      this.scrollView = scroll;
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
   public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
      return bind(inflater.inflate(R.layout.activity_business_loan_plan, null, false));
   }

   @NonNull
   public static HomeBinding bind(@NonNull View rootView) {
      return new HomeBinding((LinearLayout) rootView,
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

   private static <T extends View> T find(View rootView, int id) {
      T view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
         throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
      }
      return view;
   }
}
