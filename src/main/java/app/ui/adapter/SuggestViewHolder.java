/*
 * Caches the clickable container and the text view of one suggestion row, found once by id when
 * the holder is built, so binding code does not search the view tree again. A view of another type
 * under either id makes its cast throw.
 */
package app.ui.adapter;

import ai.assistance.financial.tools.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class SuggestViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout selectButton;
    public final TextView suggestText;

    public SuggestViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.btn_select_suggest);
        this.selectButton = (LinearLayout) findViewById;
        View findViewById2 = view.findViewById(R.id.tv_suggest);
        this.suggestText = (TextView) findViewById2;
    }

    public final LinearLayout getSelectButton() {
        return selectButton;
    }

    public final TextView getSuggestText() {
        return suggestText;
    }
}
