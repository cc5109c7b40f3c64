/*
 * Wraps a loan header row view and adds no fields of its own.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class LoanHeaderHolder extends RecyclerView.ViewHolder {
    protected LoanHeaderHolder() {
        super(null);
    }

    public LoanHeaderHolder(View itemView) {
        super(itemView);
    }
}
