/*
 * Handles the two click actions on a chat-history row. It reads its handler from the owning
 * MultiModeAdapter's host when the click happens, not when the task is built. Action 0 returns the
 * chat's group to the calling activity and closes it, and any other action asks the handler to
 * delete the chat. When host is null the click does nothing.
 */
package app.ui.adapter;

import ai.assistance.financial.tools.ui.activity.chat.ChatDeleteHandler;

import android.app.Activity;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import calculator.DebouncedClickListener;

import ai.assistance.financial.tools.data.local.entity.ChatEntity;

public final class ChatActionTask extends DebouncedClickListener {
    /**
     * 0 selects the chat; every other value deletes it.
     */
    public final int action;
    public final MultiModeAdapter adapter;
    public final ChatEntity chat;

    public ChatActionTask(MultiModeAdapter adapter, ChatEntity chat, int action) {
        this.action = action;
        this.adapter = adapter;
        this.chat = chat;
    }

    @Override
    public final void onDebouncedClick() {
        int type = this.action;
        ChatEntity chatItem = this.chat;
        MultiModeAdapter multiAdapter = this.adapter;
        switch (type) {
            case 0:
                {
                    // In both branches host must be a ChatDeleteHandler; a host of another type
                    // throws ClassCastException on click.
                    ChatDeleteHandler handler = (ChatDeleteHandler) multiAdapter.host;
                    if (handler != null) {
                        Intrinsics.checkNotNullParameter(chatItem, "chat");
                        Intent intent = new Intent();
                        intent.putExtra("ARG_GROUP", chatItem.groupId);
                        Activity activity = handler.activity;
                        // Sets result code 1 with the groupId extra under ARG_GROUP, then finish()
                        // closes the activity so the result goes back to whoever started it for a
                        // result.
                        activity.setResult(1, intent);
                        activity.finish();
                    }
                    return;
                }
            default:
                {
                    ChatDeleteHandler handler = (ChatDeleteHandler) multiAdapter.host;
                    if (handler != null) {
                        handler.delete(chatItem);
                    }
                    return;
                }
        }
    }
}
