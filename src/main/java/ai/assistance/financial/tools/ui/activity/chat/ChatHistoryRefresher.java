/*
 * A Runnable that brings the chat history screen in line with its chats list. It points the
 * adapter at that list, asks it to redraw, and then shows either the empty placeholder or the
 * list, never both. It reads chatHistoryAdapter, chats and binding from the activity, so these
 * must be set up before it runs. Because it changes views, it belongs on the main thread.
 */
package ai.assistance.financial.tools.ui.activity.chat;

import android.view.View;

import app.databinding.ActivityChatHistoryBinding;

import app.ui.adapter.MultiModeAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ChatHistoryRefresher implements Runnable {
    public final ChatHistoryActivity activity;
    /**
     * Any value works; run() performs the same steps for 0 and for every other mode.
     */
    public final int mode;

    public ChatHistoryRefresher(ChatHistoryActivity chatHistoryActivity, int mode) {
        this.mode = mode;
        this.activity = chatHistoryActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                ChatHistoryActivity chatHistoryActivity = this.activity;
                MultiModeAdapter multiModeAdapter = chatHistoryActivity.chatHistoryAdapter;
                View view = null;
                // chatHistoryAdapter is a late-set field: if run() comes before it is assigned,
                // this throws UninitializedPropertyAccessException naming the property, and
                // nothing on screen changes.
                if (multiModeAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("chatHistoryAdapter");
                    throw null;
                }
                ArrayList chats = chatHistoryActivity.chats;
                // Throws if the activity's chats list is null.
                Intrinsics.checkNotNullParameter(chats, "listChat");
                // The adapter receives the activity's own ArrayList, not a copy, so later edits to
                // chats reach the adapter and show after the next notifyDataSetChanged.
                multiModeAdapter.items = chats;
                // The whole list is redrawn, since no changed positions are known here.
                multiModeAdapter.notifyDataSetChanged();
                // Empty list: emptyView VISIBLE and listView GONE. Otherwise the reverse,
                // so exactly one of them shows when a binding exists.
                if (chatHistoryActivity.chats.isEmpty()) {
                    // A null binding skips the visibility change without error; the adapter has
                    // still been updated by this point.
                    ActivityChatHistoryBinding chatHistoryBinding = (ActivityChatHistoryBinding) chatHistoryActivity.binding;
                    View view2 = chatHistoryBinding != null ? chatHistoryBinding.emptyView : null;
                    if (view2 != null) {
                        view2.setVisibility(View.VISIBLE);
                    }
                    ActivityChatHistoryBinding chatHistoryBinding2 = (ActivityChatHistoryBinding) chatHistoryActivity.binding;
                    if (chatHistoryBinding2 != null) {
                        view = chatHistoryBinding2.listView;
                    }
                    if (view != null) {
                        view.setVisibility(View.GONE);
                        return;
                    }
                    return;
                }
                // Non-empty list, e.g. two chats: emptyView becomes GONE and listView becomes
                // VISIBLE.
                ActivityChatHistoryBinding chatHistoryBinding3 = (ActivityChatHistoryBinding) chatHistoryActivity.binding;
                View view3 = chatHistoryBinding3 != null ? chatHistoryBinding3.emptyView : null;
                if (view3 != null) {
                    view3.setVisibility(View.GONE);
                }
                ActivityChatHistoryBinding chatHistoryBinding4 = (ActivityChatHistoryBinding) chatHistoryActivity.binding;
                if (chatHistoryBinding4 != null) {
                    view = chatHistoryBinding4.listView;
                }
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            // Same steps as mode 0: update the adapter, then toggle emptyView and listView
            // depending on whether chats is empty.
            default:
                ChatHistoryActivity chatHistoryActivity2 = this.activity;
                MultiModeAdapter multiModeAdapter2 = chatHistoryActivity2.chatHistoryAdapter;
                View view4 = null;
                if (multiModeAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("chatHistoryAdapter");
                    throw null;
                }
                ArrayList chats2 = chatHistoryActivity2.chats;
                Intrinsics.checkNotNullParameter(chats2, "listChat");
                multiModeAdapter2.items = chats2;
                multiModeAdapter2.notifyDataSetChanged();
                if (chatHistoryActivity2.chats.isEmpty()) {
                    ActivityChatHistoryBinding chatHistoryBinding5 = (ActivityChatHistoryBinding) chatHistoryActivity2.binding;
                    View view5 = chatHistoryBinding5 != null ? chatHistoryBinding5.emptyView : null;
                    if (view5 != null) {
                        view5.setVisibility(View.VISIBLE);
                    }
                    ActivityChatHistoryBinding chatHistoryBinding6 = (ActivityChatHistoryBinding) chatHistoryActivity2.binding;
                    if (chatHistoryBinding6 != null) {
                        view4 = chatHistoryBinding6.listView;
                    }
                    if (view4 != null) {
                        view4.setVisibility(View.GONE);
                        return;
                    }
                    return;
                }
                ActivityChatHistoryBinding chatHistoryBinding7 = (ActivityChatHistoryBinding) chatHistoryActivity2.binding;
                View view6 = chatHistoryBinding7 != null ? chatHistoryBinding7.emptyView : null;
                if (view6 != null) {
                    view6.setVisibility(View.GONE);
                }
                ActivityChatHistoryBinding chatHistoryBinding8 = (ActivityChatHistoryBinding) chatHistoryActivity2.binding;
                if (chatHistoryBinding8 != null) {
                    view4 = chatHistoryBinding8.listView;
                }
                if (view4 != null) {
                    view4.setVisibility(View.VISIBLE);
                    return;
                }
                return;
        }
    }
}
