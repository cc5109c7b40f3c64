package app.databinding;

import ai.assistance.financial.tools.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the chip layout. getRootView returns the outer LinearLayout.
 */
public final class ChipBinding implements ViewBinding {
   @NonNull
   public final LinearLayout root;
   @NonNull
   public final ImageView icon;
   @NonNull
   public final TextView title;
   @NonNull
   public final TextView subtitle;
   @NonNull
   public final TextView caption;
   /**
    * input is a TextInputEditText. action is the only com.rey.material TextView; the other text
    * fields are android.widget.TextView.
    */
   @NonNull
   public final TextInputEditText input;
   @NonNull
   public final TextView first;
   @NonNull
   public final TextView second;
   @NonNull
   public final FrameLayout frame;
   @NonNull
   public final ImageView avatar;
   @NonNull
   public final com.rey.material.widget.TextView action;

   public ChipBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon, @NonNull TextView title, @NonNull TextView subtitle, @NonNull TextView caption, @NonNull TextInputEditText input, @NonNull TextView first, @NonNull TextView second, @NonNull FrameLayout frame, @NonNull ImageView avatar, @NonNull com.rey.material.widget.TextView action) {
      this.root = rootView;
      this.icon = icon;
      this.title = title;
      this.subtitle = subtitle;
      this.caption = caption;
      this.input = input;
      this.first = first;
      this.second = second;
      this.frame = frame;
      this.avatar = avatar;
      this.action = action;
   }

   @NonNull
   @Override
   public View getRoot() {
      return this.root;
   }

   @NonNull
   public static ChipBinding inflate(@NonNull LayoutInflater inflater) {
      return bind(inflater.inflate(R.layout.activity_feedback, null, false));
   }

   @NonNull
   public static ChipBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
         id = R.id.btn_back;
         ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
         if (btnBack == null) break missingId;
         id = R.id.btn_bugs;
         TextView btnBugs = ViewBindings.findChildViewById(rootView, id);
         if (btnBugs == null) break missingId;
         id = R.id.btn_distortion;
         TextView btnDistortion = ViewBindings.findChildViewById(rootView, id);
         if (btnDistortion == null) break missingId;
         id = R.id.btn_face_details;
         TextView btnFaceDetails = ViewBindings.findChildViewById(rootView, id);
         if (btnFaceDetails == null) break missingId;
         id = R.id.btn_fb;
         TextInputEditText btnFb = ViewBindings.findChildViewById(rootView, id);
         if (btnFb == null) break missingId;
         id = R.id.btn_poor_effect;
         TextView btnPoorEffect = ViewBindings.findChildViewById(rootView, id);
         if (btnPoorEffect == null) break missingId;
         id = R.id.btn_premium;
         TextView btnPremium = ViewBindings.findChildViewById(rootView, id);
         if (btnPremium == null) break missingId;
         id = R.id.btn_send;
         FrameLayout btnSend = ViewBindings.findChildViewById(rootView, id);
         if (btnSend == null) break missingId;
         id = R.id.img_btn_send;
         ImageView imgBtnSend = ViewBindings.findChildViewById(rootView, id);
         if (imgBtnSend == null) break missingId;
         id = R.id.real_btn;
         com.rey.material.widget.TextView realBtn = ViewBindings.findChildViewById(rootView, id);
         if (realBtn == null) break missingId;
         return new ChipBinding((LinearLayout) rootView, btnBack, btnBugs, btnDistortion, btnFaceDetails, btnFb, btnPoorEffect, btnPremium, btnSend, imgBtnSend, realBtn);
      }
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }
}
