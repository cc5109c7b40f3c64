/*
 * Handles the exit dialog's two buttons. Code 0 dismisses the dialog and then finishes the
 * activity held by the dialog's hostActivity, if one is set. Every other code only dismisses.
 */
package app.dialogs;

import ai.assistance.financial.tools.ui.activity.ActivityHolder;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class ExitClickListener implements View.OnClickListener {
    public final int actionType;
    public final ExitDialog dialog;

    public ExitClickListener(ExitDialog exitDialog, int actionType) {
        this.actionType = actionType;
        this.dialog = exitDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionType;
        ExitDialog owner = this.dialog;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.dismiss();
                // Without a hostActivity, yes only closes the dialog and the activity keeps
                // running.
                ActivityHolder activityHolder = owner.hostActivity;
                if (activityHolder != null) {
                    activityHolder.activity.finish();
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.dismiss();
                return;
        }
    }
}
