/*
 * Caches the select button, name text, flag image and check image of one language row, looked up
 * once per holder. LanguageListAdapter inflates item_language into it, sets the flag resource,
 * name and checked or unchecked drawable, and attaches the click listener and optional height to
 * the select button.
 */
package app.ui.adapter;

import ai.assistance.financial.tools.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageHolder extends RecyclerView.ViewHolder {
    public final LinearLayout selectButton;
    public final TextView nameText;
    public final ImageView flagImage;
    public final ImageView checkImage;

    /**
     * Each missing ID makes the Intrinsics check throw and a wrong view type fails the cast, so
     * item_language must supply btn_select_lang, tv_name, img_country and img_select with these
     * types.
     */
    public LanguageHolder(View itemView) {
        super(itemView);
        View selectView = itemView.findViewById(R.id.btn_select_lang);
        Intrinsics.checkNotNullExpressionValue(selectView, "itemView.findViewById(R.id.btn_select_lang)");
        selectButton = (LinearLayout) selectView;
        View nameView = itemView.findViewById(R.id.tv_name);
        Intrinsics.checkNotNullExpressionValue(nameView, "itemView.findViewById(R.id.tv_name)");
        nameText = (TextView) nameView;
        View flagView = itemView.findViewById(R.id.img_country);
        Intrinsics.checkNotNullExpressionValue(flagView, "itemView.findViewById(R.id.img_country)");
        flagImage = (ImageView) flagView;
        View checkView = itemView.findViewById(R.id.img_select);
        Intrinsics.checkNotNullExpressionValue(checkView, "itemView.findViewById(R.id.img_select)");
        checkImage = (ImageView) checkView;
    }

    public final LinearLayout getSelectButton() {
        return selectButton;
    }

    public final TextView getNameText() {
        return nameText;
    }

    public final ImageView getFlagImage() {
        return flagImage;
    }

    public final ImageView getCheckImage() {
        return checkImage;
    }
}
