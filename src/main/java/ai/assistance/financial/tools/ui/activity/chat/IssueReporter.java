package ai.assistance.financial.tools.ui.activity.chat;

import ai.assistance.financial.tools.data.local.entity.ChatEntity;
import ai.assistance.financial.tools.service.GoogleFormRepository;

import android.view.View;

import app.databinding.ActivityChatBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class IssueReporter {
    public final ChatActivity activity;

    public IssueReporter(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }

    /**
     * Sends the issue with the latest answer to the form in the background, then shows the footer.
     */
    public void report(String issue) {
        Intrinsics.checkNotNullParameter(issue, "issue");
        ChatActivity chatActivity = this.activity;
        String answer = "";
        for (ChatEntity chat : chatActivity.getMessages()) {
            if (chat.type == 0 && chat.text != null) {
                answer = chat.text;
            }
        }
        String message = answer;
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> new GoogleFormRepository().report(issue, message, continuation));
        ActivityChatBinding binding = (ActivityChatBinding) chatActivity.binding;
        Intrinsics.checkNotNull(binding);
        // The footer is made VISIBLE before startAnimation; the animation would not be seen on
        // a hidden footer.
        binding.viewReport.setVisibility(View.VISIBLE);
        ActivityChatBinding binding2 = (ActivityChatBinding) chatActivity.binding;
        Intrinsics.checkNotNull(binding2);
        binding2.viewReport.startAnimation(chatActivity.zoomOutAnimation);
    }
}
