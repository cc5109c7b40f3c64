/*
 * Routes clicks on the feedback screen to one of several actions, chosen by the int given at
 * construction, so one listener class can be attached to many views. Kind 0 forwards to the
 * activity's back-press dispatcher, and kind 1 re-fires a click on the send button. Kinds 2 to 5,
 * and every other value, toggle one of five boolean flags on the activity and then restyle the
 * matching option view through updateOptionStyle. All state lives in the activity, which the
 * listener reads and writes through getters, setters and its binding field; that field must hold a
 * ChipBinding by the time a click arrives.
 */
package ai.assistance.financial.tools.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.databinding.ChipBinding;

// Handles the feedback screen's buttons; kind selects which button this instance serves.
public final class FeedbackClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; values outside 0 to 5 are not rejected and fall through to the
     * distortion toggle.
     */
    public final int kind;
    /**
     * Owner whose flags and binding each click reads and changes; a null here is only caught at
     * the first click, when each case's not-null check throws.
     */
    public final FeedbackActivity activity;
    public FeedbackClickListener(FeedbackActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Goes through the dispatcher instead of finishing the activity directly, so any
                // registered back callbacks still get their turn.
                this.activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Simulates a tap on btnSend, so this view shares btnSend's click handling instead
                // of duplicating it.
                ViewBinding viewBinding = this.activity.binding;
                // Throws NullPointerException if binding is still null when the click arrives.
                kotlin.jvm.internal.Intrinsics.checkNotNull(viewBinding);
                ((ChipBinding) viewBinding).btnSend.performClick();
                return;
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.activity, "this$0");
                FeedbackActivity feedbackActivity2 = this.activity;
                // The flag is flipped before the button is restyled, so updateOptionStyle
                // receives the new state and recomputes the send button's look with it.
                boolean poorEffect = !feedbackActivity2.getPoorEffect();
                feedbackActivity2.setPoorEffect(poorEffect);
                ViewBinding viewBinding2 = feedbackActivity2.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(viewBinding2);
                TextView btnPoorEffect = ((ChipBinding) viewBinding2).btnPoorEffect;
                // The message string is only used to label the exception if btnPoorEffect were
                // null.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(btnPoorEffect, "binding!!.btnPoorEffect");
                feedbackActivity2.updateOptionStyle(btnPoorEffect, poorEffect);
                return;
            case 3:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.activity, "this$0");
                FeedbackActivity feedbackActivity3 = this.activity;
                // Same read, invert, store, restyle order as kind 2; for example a false bugs flag
                // becomes true, and btnBugs is restyled with true.
                boolean bugs = !feedbackActivity3.getBugs();
                feedbackActivity3.setBugs(bugs);
                ViewBinding viewBinding3 = feedbackActivity3.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(viewBinding3);
                TextView btnBugs = ((ChipBinding) viewBinding3).btnBugs;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(btnBugs, "binding!!.btnBugs");
                feedbackActivity3.updateOptionStyle(btnBugs, bugs);
                return;
            case 4:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.activity, "this$0");
                FeedbackActivity feedbackActivity4 = this.activity;
                boolean faceDetails = !feedbackActivity4.getFaceDetails();
                feedbackActivity4.setFaceDetails(faceDetails);
                ViewBinding viewBinding4 = feedbackActivity4.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(viewBinding4);
                TextView btnFaceDetails = ((ChipBinding) viewBinding4).btnFaceDetails;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(btnFaceDetails, "binding!!.btnFaceDetails");
                feedbackActivity4.updateOptionStyle(btnFaceDetails, faceDetails);
                return;
            case 5:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.activity, "this$0");
                FeedbackActivity feedbackActivity5 = this.activity;
                boolean premium = !feedbackActivity5.getPremium();
                feedbackActivity5.setPremium(premium);
                ViewBinding viewBinding5 = feedbackActivity5.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(viewBinding5);
                TextView btnPremium = ((ChipBinding) viewBinding5).btnPremium;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(btnPremium, "binding!!.btnPremium");
                feedbackActivity5.updateOptionStyle(btnPremium, premium);
                return;
            // Reached by kind 6 and by any other unlisted value, including negative ones.
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.activity, "this$0");
                FeedbackActivity feedbackActivity6 = this.activity;
                boolean distortion = !feedbackActivity6.getDistortion();
                feedbackActivity6.setDistortion(distortion);
                ViewBinding viewBinding6 = feedbackActivity6.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(viewBinding6);
                TextView btnDistortion = ((ChipBinding) viewBinding6).btnDistortion;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(btnDistortion, "binding!!.btnDistortion");
                feedbackActivity6.updateOptionStyle(btnDistortion, distortion);
                return;
        }
    }
}
