/*
 * Caches the select button, name text, format text and flag image of one currency row so binding
 * code can reach them without repeated view lookups. The four views are found once in the
 * constructor and exposed through plain getters.
 */
package app.ui.adapter;

import ai.assistance.financial.tools.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class CurrencyFormatHolder extends RecyclerView.ViewHolder {
    public final LinearLayout selectButton;
    public final TextView nameText;
    public final TextView formatText;
    public final ImageView flagImage;

    /**
     * Each Intrinsics check throws if findViewById returns null, so the inflated layout must
     * contain btn_select, tv_name, tv_format and img_country; a view of another type then fails at
     * its cast with ClassCastException.
     */
    public CurrencyFormatHolder(View itemView) {
        super(itemView);
        View selectView = itemView.findViewById(R.id.btn_select);
        Intrinsics.checkNotNullExpressionValue(selectView, "itemView.findViewById(R.id.btn_select)");
        selectButton = (LinearLayout) selectView;
        View nameView = itemView.findViewById(R.id.tv_name);
        Intrinsics.checkNotNullExpressionValue(nameView, "itemView.findViewById(R.id.tv_name)");
        nameText = (TextView) nameView;
        View formatView = itemView.findViewById(R.id.tv_format);
        Intrinsics.checkNotNullExpressionValue(formatView, "itemView.findViewById(R.id.tv_format)");
        formatText = (TextView) formatView;
        View flagView = itemView.findViewById(R.id.img_country);
        Intrinsics.checkNotNullExpressionValue(flagView, "itemView.findViewById(R.id.img_country)");
        flagImage = (ImageView) flagView;
    }

    public final LinearLayout getSelectButton() {
        return selectButton;
    }

    public final TextView getNameText() {
        return nameText;
    }

    public final TextView getFormatText() {
        return formatText;
    }

    public final ImageView getFlagImage() {
        return flagImage;
    }
}
