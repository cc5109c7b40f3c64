/*
 * Connects the views of the activity_feedback layout to typed fields so callers can reach them
 * without their own lookups. inflate builds the view tree and hands its root to bind, which looks
 * up ten child views by id in a fixed order and stops at the first one it cannot find. Only when
 * every lookup succeeds does bind call the constructor, which stores the views. getRoot then
 * returns the LinearLayout root.
 */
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

public final class ChipBinding implements ViewBinding {
   @NonNull
   public final LinearLayout root;
   @NonNull
   public final ImageView btnBack;
   @NonNull
   public final TextView btnBugs;
   @NonNull
   public final TextView btnDistortion;
   @NonNull
   public final TextView btnFaceDetails;
   /**
    * btnFb is a TextInputEditText. realBtn is the only com.rey.material TextView; the other text
    * fields are android.widget.TextView.
    */
   @NonNull
   public final TextInputEditText btnFb;
   @NonNull
   public final TextView btnPoorEffect;
   @NonNull
   public final TextView btnPremium;
   @NonNull
   public final FrameLayout btnSend;
   @NonNull
   public final ImageView imgBtnSend;
   @NonNull
   public final com.rey.material.widget.TextView realBtn;

   public ChipBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack, @NonNull TextView btnBugs, @NonNull TextView btnDistortion, @NonNull TextView btnFaceDetails, @NonNull TextInputEditText btnFb, @NonNull TextView btnPoorEffect, @NonNull TextView btnPremium, @NonNull FrameLayout btnSend, @NonNull ImageView imgBtnSend, @NonNull com.rey.material.widget.TextView realBtn) {
      this.root = rootView;
      this.btnBack = btnBack;
      this.btnBugs = btnBugs;
      this.btnDistortion = btnDistortion;
      this.btnFaceDetails = btnFaceDetails;
      this.btnFb = btnFb;
      this.btnPoorEffect = btnPoorEffect;
      this.btnPremium = btnPremium;
      this.btnSend = btnSend;
      this.imgBtnSend = imgBtnSend;
      this.realBtn = realBtn;
   }

   @NonNull
   @Override
   public View getRoot() {
      // Returns the same LinearLayout passed in as rootView, which bind obtained by casting the
      // inflated root.
      return this.root;
   }

   @NonNull
   public static ChipBinding inflate(@NonNull LayoutInflater inflater) {
      // A null parent with attachToRoot false leaves the new tree detached, so the caller must add
      // getRoot() to a container itself, and the root's layout attributes are not resolved against
      // any parent.
      return bind(inflater.inflate(R.layout.activity_feedback, null, false));
   }

   @NonNull
   public static ChipBinding bind(@NonNull View rootView) {
      int id;
      // The labeled block gives failures a single exit: each lookup stores its id first, so a
      // break leaves id naming the view that was missing when the exception message is built.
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
         // The cast needs the layout's root to be a LinearLayout; any other root type fails here
         // with a ClassCastException even though every child was found.
         return new ChipBinding((LinearLayout) rootView, btnBack, btnBugs, btnDistortion, btnFaceDetails, btnFb, btnPoorEffect, btnPremium, btnSend, imgBtnSend, realBtn);
      }
      // getResourceName turns the numeric id into its resource name, so a missing real_btn is
      // reported as a name ending in id/real_btn rather than as a bare number.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }
}
