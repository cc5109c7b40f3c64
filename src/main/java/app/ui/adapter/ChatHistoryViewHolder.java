/*
 * Holds the four views of one chat-history row, looked up once when the row is created so
 * MultiModeAdapter can fill them on each bind without searching again. Each lookup is checked for
 * null, so a layout missing any of these ids fails when the holder is built rather than at bind
 * time. A view of the wrong widget class fails with ClassCastException.
 */
package app.ui.adapter;

import ai.assistance.financial.tools.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ChatHistoryViewHolder extends RecyclerView.ViewHolder {

    public final LinearLayout btnSelectChat;
    public final TextView tvTime;
    public final TextView tvQuestion;
    public final ImageView btnDelete;


    public ChatHistoryViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.btn_select_chat);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.btn_select_chat)");
        btnSelectChat = (LinearLayout) findViewById;
        View findViewById2 = view.findViewById(R.id.tv_time);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.tv_time)");
        tvTime = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.tv_question);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.tv_question)");
        this.tvQuestion = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.btn_delete);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.btn_delete)");
        this.btnDelete = (ImageView) findViewById4;
    }
}
