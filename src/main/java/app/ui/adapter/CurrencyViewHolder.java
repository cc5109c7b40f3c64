/*
 * Holds the five views of one currency row, looked up by id once when the row is created; the
 * getters return those same final fields. Each lookup is null-checked, so a layout lacking any of
 * these ids fails when the holder is built. A view of another widget class fails its cast.
 */
package app.ui.adapter;

import ai.assistance.financial.tools.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class CurrencyViewHolder extends RecyclerView.ViewHolder {

    public final LinearLayout layoutItem;
    public final ImageView imageItem;
    public final TextView codeItem;
    public final TextView valueConvert;
    public final TextView valueSubs;


    public CurrencyViewHolder(View view) {
        super(view);
        // In the inflated layout, layoutItem must be a LinearLayout, imageItem an ImageView and
        // the other three views TextViews.
        View findViewById = view.findViewById(R.id.layoutItem);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.layoutItem)");
        LinearLayout linearLayout = (LinearLayout) findViewById;
        this.layoutItem = linearLayout;
        View findViewById2 = view.findViewById(R.id.imageItem);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.imageItem)");
        this.imageItem = (ImageView) findViewById2;
        View findViewById3 = view.findViewById(R.id.codeItem);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.codeItem)");
        this.codeItem = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.valueConvert);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.valueConvert)");
        this.valueConvert = (TextView) findViewById4;
        View findViewById5 = view.findViewById(R.id.valueSubs);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.id.valueSubs)");
        this.valueSubs = (TextView) findViewById5;
    }

    /**
     * These accessors return the same views as the public fields, so callers may use either.
     */
    public final LinearLayout getLayoutItem() {
        return layoutItem;
    }

    public final ImageView getImageItem() {
        return imageItem;
    }

    public final TextView getCodeItem() {
        return codeItem;
    }

    public final TextView getValueConvert() {
        return valueConvert;
    }

    public final TextView getValueSubs() {
        return valueSubs;
    }
}
