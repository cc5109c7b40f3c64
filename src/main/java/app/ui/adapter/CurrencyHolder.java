/*
 * Caches the five views of a row in the currency picker: select button, name, code, flag and check
 * mark. CurrencyListAdapter creates it in mode 1 from item_currency_unit. The adapter fills the
 * flag, code and name, swaps the check image between checked and unchecked drawables, and sets the
 * click listener on the select button.
 */
package app.ui.adapter;

import ai.assistance.financial.tools.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class CurrencyHolder extends RecyclerView.ViewHolder {
    public final LinearLayout selectButton;
    public final TextView nameText;
    public final TextView codeText;
    public final ImageView flagImage;
    public final ImageView checkImage;

    /**
     * Lookups run once per holder; a missing ID makes the Intrinsics check throw, and a view whose
     * type differs from the field makes the cast throw ClassCastException. The select button uses
     * btn_select_lang, the same ID LanguageHolder reads.
     */
    public CurrencyHolder(View itemView) {
        super(itemView);
        View selectView = itemView.findViewById(R.id.btn_select_lang);
        Intrinsics.checkNotNullExpressionValue(selectView, "itemView.findViewById(R.id.btn_select_lang)");
        selectButton = (LinearLayout) selectView;
        View nameView = itemView.findViewById(R.id.tv_name);
        Intrinsics.checkNotNullExpressionValue(nameView, "itemView.findViewById(R.id.tv_name)");
        nameText = (TextView) nameView;
        View codeView = itemView.findViewById(R.id.tv_name_code);
        Intrinsics.checkNotNullExpressionValue(codeView, "itemView.findViewById(R.id.tv_name_code)");
        codeText = (TextView) codeView;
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

    public final TextView getCodeText() {
        return codeText;
    }

    public final ImageView getFlagImage() {
        return flagImage;
    }

    public final ImageView getCheckImage() {
        return checkImage;
    }
}
