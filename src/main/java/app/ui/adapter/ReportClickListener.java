/*
 * Opens the report dialog when a bot message's report button is tapped. It acts only when the
 * adapter's chatPresenter is set. It then shows a ReportDialog on that presenter's activity, with
 * a new IssueReporter for the same activity as its listener.
 */
package app.ui.adapter;

import ai.assistance.financial.tools.ui.activity.chat.ChatActivity;
import ai.assistance.financial.tools.ui.activity.chat.IssueReporter;

import android.view.View;

import app.dialogs.ReportDialog;

import kotlin.jvm.internal.Intrinsics;

import ai.assistance.financial.tools.data.local.entity.ChatEntity;

public final class ReportClickListener implements View.OnClickListener {

    public final ChatAdapter chatAdapter;
    public final ChatEntity chatData;

    public ReportClickListener(ChatAdapter adapter, ChatEntity data) {
        chatAdapter = adapter;
        chatData = data;
    }

    @Override
    public final void onClick(View inputView) {
        ChatAdapter adapter = chatAdapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // Throws if the row's chat was null when this listener was built.
        Intrinsics.checkNotNullParameter(chatData, "$data");
        IssueReporter presenter = adapter.chatPresenter;
        if (presenter != null) {
            ChatActivity activity = presenter.activity;
            IssueReporter reporter = new IssueReporter(activity);
            ReportDialog dialog = new ReportDialog();
            dialog.listener = reporter;
            dialog.show(activity.getSupportFragmentManager(), "ReportDialog");
        }
    }
}
