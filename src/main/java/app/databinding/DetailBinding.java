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
 * Holds the views of the detail layout. toolbar is a nested LayoutNativeMediumBinding, not a view, so its views
 * are reached through that binding.
 */
public final class DetailBinding implements ViewBinding {
   @NonNull
   public final LinearLayout root;
   @NonNull
   public final LayoutNativeMediumBinding toolbar;
   @NonNull
   public final RelativeLayout header;
   @NonNull
   public final ImageView image;
   /**
    * Only title is a com.rey.material TextView; every other text field is an
    * android.widget.TextView.
    */
   @NonNull
   public final com.rey.material.widget.TextView title;
   @NonNull
   public final NestedScrollView scroll;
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
   public final TextView tag;
   @NonNull
   public final LinearLayout list;

   /** The same views under the names the screens read them by, after their layout ids. */
   public final LayoutNativeMediumBinding adNativeContainer;
   public final RelativeLayout adsGroup;
   public final ImageView btnBack;
   public final com.rey.material.widget.TextView btnHome;
   public final NestedScrollView content;
   public final TextView tvInterest;
   public final TextView tvLoanAmount;
   public final TextView tvLoanTerm;
   public final TextView tvMonthlyPay;
   public final TextView tvPayoff;
   public final TextView tvRate;
   public final TextView tvTotalPayBack;
   public final NestedScrollView scrollView;

   public DetailBinding(@NonNull LinearLayout rootView, @NonNull LayoutNativeMediumBinding toolbar, @NonNull RelativeLayout header, @NonNull ImageView image, @NonNull com.rey.material.widget.TextView title, @NonNull NestedScrollView scroll, @NonNull TextView amount, @NonNull TextView date, @NonNull TextView category, @NonNull TextView note, @NonNull TextView total, @NonNull TextView balance, @NonNull TextView tag, @NonNull LinearLayout list) {
      this.root = rootView;
      this.toolbar = toolbar;
      this.header = header;
      this.image = image;
      this.title = title;
      this.scroll = scroll;
      this.amount = amount;
      this.date = date;
      this.category = category;
      this.note = note;
      this.total = total;
      this.balance = balance;
      this.tag = tag;
      this.list = list;
      this.adNativeContainer = toolbar;
      this.adsGroup = header;
      this.btnBack = image;
      this.btnHome = title;
      this.content = scroll;
      this.tvInterest = amount;
      this.tvLoanAmount = date;
      this.tvLoanTerm = category;
      this.tvMonthlyPay = note;
      this.tvPayoff = total;
      this.tvRate = balance;
      this.tvTotalPayBack = tag;
      this.scrollView = scroll;
   }

   @NonNull
   @Override
   public View getRoot() {
      return this.root;
   }

   @NonNull
   public static DetailBinding inflate(@NonNull LayoutInflater inflater) {
      return bind(inflater.inflate(R.layout.activity_car_loan_plan, null, false));
   }

   @NonNull
   public static DetailBinding bind(@NonNull View rootView) {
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

   private static <T extends View> T find(View rootView, int id) {
      T view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
         throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
      }
      return view;
   }
}
