/*
 * Routes a back-button click to the host screen's OnBackPressedDispatcher, so the click acts like
 * a system back press. One listener class serves two screens: the mode given at construction
 * decides which activity type the stored BaseActivity is cast to before the dispatcher is called.
 */
package ai.assistance.financial.tools.ui.activity.chat;

import android.view.View;

import ai.assistance.financial.tools.ui.activity.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BackClickListener implements View.OnClickListener {
    // 0 = chat screen, any other value = chat history screen
    public final int mode;
    public final BaseActivity activity;

    public BackClickListener(BaseActivity baseActivity, int mode) {
        this.mode = mode;
        this.activity = baseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BaseActivity baseActivity = this.activity;
        switch (this.mode) {
            case 0:
                // The cast throws ClassCastException if mode 0 was paired with an activity that is
                // not a ChatActivity; the default branch has the same rule for
                // ChatHistoryActivity.
                ChatActivity chatActivity = (ChatActivity) baseActivity;
                Intrinsics.checkNotNullParameter(chatActivity, "this$0");
                // The dispatcher runs any enabled back callbacks the activity registered, and
                // otherwise falls back to the activity's default back handling.
                chatActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                ChatHistoryActivity history = (ChatHistoryActivity) baseActivity;
                Intrinsics.checkNotNullParameter(history, "this$0");
                history.getOnBackPressedDispatcher().onBackPressed();
                return;
        }
    }
}
