package ai.assistance.financial.tools.ui.activity.chat;

import model.ChatItem;

import c9.p_2;

import kotlinx.coroutines.c0_2;
import kotlinx.coroutines.l0_2;

public final class ChatDeleteHandler {
    public final ChatHistoryActivity activity;

    public ChatDeleteHandler(ChatHistoryActivity chatHistoryActivity) {
        this.activity = chatHistoryActivity;
    }

    /**
     * Passes chat and the activity to ChatHistoryActivity$onCreate$1$delete$1; nothing is removed
     * from chats in this method.
     */
    public final void delete(ChatItem chatItem) {
        p_2.p(chatItem, "chat");
        ChatHistoryActivity chatHistoryActivity = this.activity;
        q7.b_2.v(c0_2.h(chatHistoryActivity), l0_2.b, null, new ChatHistoryActivity$onCreate$1$delete$1(chatHistoryActivity, chatItem, null), 2);
    }
}
