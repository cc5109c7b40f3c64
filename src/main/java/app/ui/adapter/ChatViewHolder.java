/*
 * Holds the text view and report button of a bot chat row, found by id once per row. A missing id
 * fails at construction through the null check, and the report button must be a LinearLayout in
 * the layout or the cast throws.
 */
package app.ui.adapter;

import ai.assistance.financial.tools.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ChatViewHolder extends RecyclerView.ViewHolder {

    public final TextView titleText;
    public final LinearLayout btnReport;


    public ChatViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.title_text);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.title_text)");
        titleText = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.btn_report);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.btn_report)");
        btnReport = (LinearLayout) findViewById2;
    }
}
