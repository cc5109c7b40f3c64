/*
 * Caches the flag image, code text, name text and item container of one flag row, found once at
 * construction and returned by getters so a bind reads them without searching the view tree.
 */
package app.ui.adapter;

import ai.assistance.financial.tools.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class FlagHolder extends RecyclerView.ViewHolder {
    public final ImageView flagImage;
    public final TextView codeText;
    public final TextView nameText;
    public final LinearLayout itemLayout;

    /**
     * IDs here are camelCase (imgFlag, code, nameFlag, layoutItem), unlike the snake_case IDs of
     * the other holders, so the row layout must define these exact names; a missing one makes the
     * Intrinsics check throw, and a wrong view type fails the cast.
     */
    public FlagHolder(View itemView) {
        super(itemView);
        View imgFlag = itemView.findViewById(R.id.imgFlag);
        Intrinsics.checkNotNullExpressionValue(imgFlag, "itemView.findViewById(R.id.imgFlag)");
        flagImage = (ImageView) imgFlag;

        View code = itemView.findViewById(R.id.code);
        Intrinsics.checkNotNullExpressionValue(code, "itemView.findViewById(R.id.code)");
        codeText = (TextView) code;

        View nameFlag = itemView.findViewById(R.id.nameFlag);
        Intrinsics.checkNotNullExpressionValue(nameFlag, "itemView.findViewById(R.id.nameFlag)");
        nameText = (TextView) nameFlag;

        View layoutItem = itemView.findViewById(R.id.layoutItem);
        Intrinsics.checkNotNullExpressionValue(layoutItem, "itemView.findViewById(R.id.layoutItem)");
        itemLayout = (LinearLayout) layoutItem;
    }

    public final ImageView getFlagImage() {
        return flagImage;
    }

    public final TextView getCodeText() {
        return codeText;
    }

    public final TextView getNameText() {
        return nameText;
    }

    public final LinearLayout getItemLayout() {
        return itemLayout;
    }
}
