/*
 * Starts the deletion of one chat as a coroutine tied to the chat history screen, handing the chat
 * and the activity to ChatDeleteTask.
 */
package ai.assistance.financial.tools.ui.activity.chat;

import ai.assistance.financial.tools.data.local.entity.ChatEntity;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ChatDeleteHandler {
    /**
     * Its lifecycleScope owns the launched coroutine, so the task is cancelled if the activity is
     * destroyed before it finishes.
     */
    public final ChatHistoryActivity activity;

    public ChatDeleteHandler(ChatHistoryActivity chatHistoryActivity) {
        this.activity = chatHistoryActivity;
    }

    /**
     * Runs ChatDeleteTask for chat and the activity on its scope; nothing is removed
     * from chats in this method.
     */
    public final void delete(ChatEntity chatItem) {
        // Throws before anything is launched when chatItem is null.
        Intrinsics.checkNotNullParameter(chatItem, "chat");
        ChatHistoryActivity chatHistoryActivity = this.activity;
        // Dispatchers.IO runs the task off the main thread, and delete returns at once without
        // waiting for the task to complete.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(chatHistoryActivity), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> new ChatDeleteTask(chatHistoryActivity, chatItem).invokeSuspend(continuation));
    }
}
