package ai.assistance.financial.tools.ui.activity.chat;

import app.databinding.SearchBinding;

import c9.p_2;

import kotlinx.coroutines.l0_2;
import kotlinx.coroutines.y0_2;

public final class IssueReporter {
    public final ChatActivity activity;

    public IssueReporter(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }

    /**
     * Hands the issue text to ChatActivity$onCreate$6$report$1$report$1, then shows the footer.
     */
    public void report(String str) {
        p_2.p(str, "issue");
        ChatActivity chatActivity = this.activity;
        q7.b_2.v(y0_2.b, l0_2.b, null, new ChatActivity$onCreate$6$report$1$report$1(chatActivity, str, null), 2);
        int i = ChatActivity.DEFAULT_FLAG;
        SearchBinding binding = (SearchBinding) chatActivity.binding;
        p_2.m(binding);
        // The footer is made VISIBLE (0) before startAnimation; the animation would not be seen on
        // a hidden footer.
        binding.footer.setVisibility(0);
        SearchBinding binding2 = (SearchBinding) chatActivity.binding;
        p_2.m(binding2);
        binding2.footer.startAnimation(chatActivity.zoomOutAnimation);
    }
}
