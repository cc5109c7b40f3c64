package ai.assistance.financial.tools.ui.activity.chat;

import android.content.Intent;
import android.os.BaseBundle;

import c9.p_2;

import kotlinx.coroutines.c0_2;
import kotlinx.coroutines.l0_2;

/**
 * Takes a group id from an activity result and stores it on ChatActivity.
 */
public final class ChatGroupResultCallback implements r.b_2 {
    public final ChatActivity activity;

    public ChatGroupResultCallback(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }

    @Override // r.b_2
    public final void a(Object obj) {
        r.a_2 activityResult = (r.a_2) obj;
        int i = ChatActivity.DEFAULT_FLAG;
        ChatActivity chatActivity = this.activity;
        p_2.p(chatActivity, "this$0");
        // Only acts when b is 1 and the returned Intent carries extras; any other result leaves
        // groupId unchanged.
        if (activityResult.b == 1) {
            Intent intent = activityResult.c;
            if (intent != null && intent.getExtras() != null) {
                BaseBundle extras = intent.getExtras();
                p_2.m(extras);
                String string2 = extras.getString("ARG_GROUP");
                p_2.m(string2);
                // groupId is replaced before ChatActivity$onCreate$9$1 is built with the activity.
                chatActivity.groupId = string2;
                q7.b_2.v(c0_2.h(chatActivity), l0_2.b, null, new ChatActivity$onCreate$9$1(chatActivity, null), 2);
            }
        }
    }
}
