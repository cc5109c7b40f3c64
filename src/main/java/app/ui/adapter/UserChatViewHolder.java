/*
 * Holds the single text view of a user chat row; it reads the same title_text id as the bot row
 * holder, so both layouts must define it.
 */
package app.ui.adapter;

import ai.assistance.financial.tools.R;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class UserChatViewHolder extends RecyclerView.ViewHolder {

    public final TextView titleText;


    public UserChatViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.title_text);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.title_text)");
        titleText = (TextView) findViewById;
    }
}
