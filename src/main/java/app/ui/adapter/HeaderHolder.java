/*
 * Holds the tv_header TextView of a header row, found once in the constructor; the Intrinsics
 * check throws if the layout lacks that ID, and a non-TextView fails the cast.
 */
package app.ui.adapter;

import ai.assistance.financial.tools.R;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderHolder extends RecyclerView.ViewHolder {
    public final TextView headerText;

    public HeaderHolder(View itemView) {
        super(itemView);
        View headerView = itemView.findViewById(R.id.tv_header);
        Intrinsics.checkNotNullExpressionValue(headerView, "itemView.findViewById(R.id.tv_header)");
        headerText = (TextView) headerView;
    }

    public final TextView getHeaderText() {
        return headerText;
    }
}
