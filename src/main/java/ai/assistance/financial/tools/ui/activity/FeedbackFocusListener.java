/*
 * Reacts to focus changes for two kinds of owner, with the kind given at construction choosing how
 * the target is cast. Kind 0 treats the target as the feedback activity and swaps btnFb between
 * two drawables. Every other kind treats it as an InputView: gaining focus sets its input
 * background and calls its popup callback's onDismiss, and losing focus hands off to clearError. A
 * kind and target that do not match fail with ClassCastException at the first focus change.
 */
package ai.assistance.financial.tools.ui.activity;

import ai.assistance.financial.tools.R;
import ai.assistance.financial.tools.utils.InputView;
import calculator.PopupCallback;
import app.databinding.ChipBinding;

import android.view.KeyEvent;
import android.view.View;

import androidx.viewbinding.ViewBinding;

// Swaps input backgrounds on focus; kind selects the feedback screen or an InputView.
public final class FeedbackFocusListener implements View.OnFocusChangeListener {
    public final int kind;
    public final KeyEvent.Callback target;
    public FeedbackFocusListener(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.kind) {
            case 0:
                // The cast happens before the null check, so a wrong target type fails here first.
                FeedbackActivity feedbackActivity = (FeedbackActivity) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(feedbackActivity, "this$0");
                // Both branches rewrite btnFb's background, so its look depends only on the
                // current focus and never on the previous state.
                if (hasFocus) {
                    ViewBinding viewBinding = feedbackActivity.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(viewBinding);
                    ((ChipBinding) viewBinding).btnFb.setBackgroundResource(R.drawable.bg_select_fb);
                    return;
                }
                ViewBinding viewBinding2 = feedbackActivity.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(viewBinding2);
                ((ChipBinding) viewBinding2).btnFb.setBackgroundResource(R.drawable.bg_feedback);
                return;
            default:
                InputView inputView = (InputView) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inputView, "this$0");
                // Gaining focus hides the error view and dismisses the listener's
                // popup, and losing focus calls clearError.
                if (hasFocus) {
                    View view2 = inputView.bgInput;
                    if (view2 != null) {
                        // The background is set before the error view is checked, so a missing
                        // errorView still leaves the new background in place when the exception
                        // below is thrown.
                        view2.setBackgroundResource(R.drawable.background_select);
                        View view3 = inputView.errorView;
                        if (view3 != null) {
                            view3.setVisibility(View.GONE);
                            PopupCallback popupCallback = inputView.listener;
                            // The callback is optional, and a null listener simply skips the
                            // dismiss.
                            if (popupCallback != null) {
                                popupCallback.onDismiss();
                                return;
                            }
                            return;
                        }
                        // Reached only when errorView is null; the exception names tvError.
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tvError");
                        throw null;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("bgInput");
                    throw null;
                }
                inputView.clearError();
                return;
        }
    }
}
