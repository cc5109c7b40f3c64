/*
 * Looks up the select button, name text and icon image of one category row once, when the holder
 * is built. Binding code can then reuse these references through the public fields or the getters.
 * Each cast throws ClassCastException if the view the layout holds under that id is of another
 * type.
 */
package app.ui.adapter;

import ai.assistance.financial.tools.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final ImageView iconImage;
    public final TextView nameText;
    public final LinearLayout selectButton;

    public CategoryViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.btn_select_category);
        this.selectButton = (LinearLayout) findViewById;
        View findViewById2 = view.findViewById(R.id.tv_name);
        this.nameText = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.img_category);
        this.iconImage = (ImageView) findViewById3;
    }

    public final ImageView getIconImage() {
        return iconImage;
    }

    public final TextView getNameText() {
        return nameText;
    }

    public final LinearLayout getSelectButton() {
        return selectButton;
    }
}
