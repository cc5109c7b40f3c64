/*
 * Shows a chat conversation as two kinds of rows: entries whose type is 0 use the bot layout with
 * a report button, and all others use the user layout. getItemViewType maps each entry to 0 or
 * userViewType, onCreateViewHolder picks the holder class from that number, and onBindViewHolder
 * casts back to that class, so the three must stay in step. The list is kept by reference, not
 * copied.
 */
package app.ui.adapter;

import ai.assistance.financial.tools.R;
import ai.assistance.financial.tools.ui.activity.chat.IssueReporter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import ai.assistance.financial.tools.data.local.entity.ChatEntity;

import java.util.ArrayList;

public final class ChatAdapter extends RecyclerView.Adapter {

    /**
     * Null until set from outside; while it is null, the report button on bot rows does nothing.
     */
    public IssueReporter chatPresenter;
    public ArrayList<ChatEntity> listChat;
    /**
     * Always 1, the view type for any entry whose type is not 0.
     */
    public final int userViewType;


    public ChatAdapter(Context context, ArrayList<ChatEntity> items) {
        Intrinsics.checkNotNullParameter(items, "listChat");
        this.listChat = items;
        this.userViewType = 1;
    }

    /**
     * Swaps in the new list and redraws every row; later changes made directly to the list show
     * only after another notify call.
     */
    public final void setChatList(ArrayList<ChatEntity> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "listChat");
        this.listChat = arrayList;
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.listChat.size();
    }

    @Override
    public final int getItemViewType(int position) {
        Object obj = this.listChat.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "listChat[position]");
        // Example: type 0 gives view type 0 (bot row), while type 1 or 2 both give 1 (user row).
        return ((ChatEntity) obj).type == 0 ? 0 : this.userViewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object obj = this.listChat.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "listChat[position]");
        ChatEntity chatData = (ChatEntity) obj;
        if (getItemViewType(position) == 0) {
            ChatViewHolder viewHolder = (ChatViewHolder) holder;
            String str = chatData.text;
            viewHolder.titleText.setText(str);
            // A fresh listener is set on every bind, so a recycled holder reports the entry it now
            // shows, not the one it showed before.
            viewHolder.btnReport.setOnClickListener(new ReportClickListener(this, chatData));
            return;
        }
        ((UserChatViewHolder) holder).titleText.setText(chatData.text);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (viewType == 0) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ai_bot, parent, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context).inf\u2026em_ai_bot, parent, false)");
            return new ChatViewHolder(inflate);
        }
        View inflate2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ai_user, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate2, "from(parent.context).inf\u2026m_ai_user, parent, false)");
        return new UserChatViewHolder(inflate2);
    }
}
