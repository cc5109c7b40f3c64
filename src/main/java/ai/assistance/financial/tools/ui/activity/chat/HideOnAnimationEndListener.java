/*
 * When an animation on the chat screen ends, hides the viewReport footer and sets that view's
 * alpha back to 1.0, so the footer is fully opaque the next time it is made visible. Start and
 * repeat events need no action.
 */
package ai.assistance.financial.tools.ui.activity.chat;

import android.view.View;
import android.view.animation.Animation;

import ai.assistance.financial.tools.ui.activity.BaseActivity;

import app.databinding.ActivityChatBinding;

public final class HideOnAnimationEndListener implements Animation.AnimationListener {
    public final ChatActivity activity;

    public HideOnAnimationEndListener(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        BaseActivity baseActivity = this.activity;
        // The binding is read from the activity when the animation ends; if it is null by then,
        // neither the hide step nor the alpha reset runs.
        ActivityChatBinding searchBinding = (ActivityChatBinding) baseActivity.binding;
        View view = null;
        View view2 = searchBinding != null ? searchBinding.viewReport : null;
        if (view2 != null) {
            view2.setVisibility(View.GONE);
        }
        ActivityChatBinding searchBinding2 = (ActivityChatBinding) baseActivity.binding;
        if (searchBinding2 != null) {
            view = searchBinding2.viewReport;
        }
        if (view != null) {
            view.setAlpha(1.0f);
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
    }
}
