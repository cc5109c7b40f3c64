/*
 * Handles clicks for ReportDialog's five controls, and the position chooses what a click does.
 * Positions 0 to 3 store a reason key in the dialog's selectedReason and redraw through
 * updateSelectionUi. Any other position acts as submit.
 */
package app.dialogs;

import android.view.View;

import ai.assistance.financial.tools.ui.activity.chat.IssueReporter;

import kotlin.jvm.internal.Intrinsics;

public final class ReportOptionClickListener implements View.OnClickListener {
    /**
     * The position is fixed at construction and selects a branch on every click.
     */
    public final int position;
    public final ReportDialog dialog;

    public ReportOptionClickListener(ReportDialog dialog, int position) {
        super();
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch(position) {
            case 0:
            {
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // Each option click first sets the key and then redraws, because updateSelectionUi
                // reads the key.
                dialog.selectedReason = "good_response";
                dialog.updateSelectionUi();
                return;
            }
            case 1:

                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.selectedReason = "bad_response";
                dialog.updateSelectionUi();
                return;

            case 2:

                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.selectedReason = "unhelpful_response";
                dialog.updateSelectionUi();
                return;

            case 3:

                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.selectedReason = "off_topic_answer";
                dialog.updateSelectionUi();
                return;

            default:
                // This branch covers position 4, submit, and any value not matched above.
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // Submits only once a reason is chosen and someone listens for it
                if (!Intrinsics.areEqual(dialog.selectedReason, "") && dialog.listener != null) {
                    // The dialog is dismissed before reporting; the reason and listener are still
                    // read from the dialog's fields afterward.
                    dialog.dismiss();
                    IssueReporter listener = dialog.listener;
                    Intrinsics.checkNotNull(listener);
                    // The listener receives the key string itself, such as "bad_response".
                    listener.report(dialog.selectedReason);
                }
                return;
        }
    }
}
