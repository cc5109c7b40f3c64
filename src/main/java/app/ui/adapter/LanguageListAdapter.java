/*
 * Binds LanguageItem rows into LanguageHolder views: flag from iconRes, name, a check drawable
 * chosen by comparing code with selected, and a click listener on the select button. When
 * itemHeight is set above a 76dp threshold, each bind also forces the select button's height from
 * it. selected and itemHeight are public fields read at bind time, so a change shows only on rows
 * bound afterward.
 */
package app.ui.adapter;

import ai.assistance.financial.tools.R;
import ai.assistance.financial.tools.ui.activity.LanguageSelectHandler;
import androidx.appcompat.content.res.AppCompatResources;
import model.LanguageItem;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Lists languages and checks the one whose code equals selected. Items must be
 * LanguageItem.
 */
public final class LanguageListAdapter extends RecyclerView.Adapter<LanguageHolder> {
    public final ArrayList<?> languages;
    public String selected;
    public final Context context;
    /**
     * Target row height in pixels; zero or less leaves the inflated height alone.
     */
    public int itemHeight;
    public LanguageSelectHandler callback;

    /**
     * selected may be null; areEqual then matches only a language whose code is also null.
     */
    public LanguageListAdapter(Context context, ArrayList<?> languages, String selected) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.languages = languages;
        this.selected = selected;
    }

    @Override
    public int getItemCount() {
        return languages.size();
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = languages.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "listLanguage[position]");
        LanguageItem language = (LanguageItem) item;

        holder.getFlagImage().setImageResource(language.iconRes);
        boolean isSelected = Intrinsics.areEqual(selected, language.code);
        ImageView selectIcon = holder.getCheckImage();

        // Both branches set a drawable so a recycled holder never keeps the previous row's check.
        if (isSelected) {
            Context iconCtx1 = selectIcon.getContext();
            int iconRes1 = R.drawable.language_check;
            Drawable checkedDrawable = AppCompatResources.getDrawable(iconCtx1, iconRes1);
            selectIcon.setImageDrawable(checkedDrawable);
        } else {
            Context iconCtx2 = selectIcon.getContext();
            int iconRes2 = R.drawable.language_uncheck;
            Drawable uncheckedDrawable = AppCompatResources.getDrawable(iconCtx2, iconRes2);
            selectIcon.setImageDrawable(uncheckedDrawable);
        }

        holder.getNameText().setText(language.name);

        // Built with 3 and this adapter; a fresh listener per bind keeps the reported LanguageItem
        // in step with the position.
        CurrencyActionTask clickAction = new CurrencyActionTask(this, language, 3);
        LinearLayout selectLayout = holder.getSelectButton();
        selectLayout.setOnClickListener(clickAction);

        // Shrink the row to the given height (minus 16dp) once it exceeds 76dp
        if (itemHeight > 0) {
            int itemHeightPx = itemHeight;
            Resources resources = context.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
            // 76dp in pixels, rounded by adding 0.5 before truncation; at density 2.0 this is
            // 152.5, truncated to 152.
            int fullSize = (int) (76 * resources.getDisplayMetrics().density + 0.5f);
            if (itemHeightPx > fullSize) {
                ViewGroup.LayoutParams params = selectLayout.getLayoutParams();
                if (params != null) {
                    Resources resources1 = context.getResources();
                    Intrinsics.checkNotNullExpressionValue(resources1, "context.resources");
                    int adjustHeight = (int) (16 * resources1.getDisplayMetrics().density + 0.5f);
                    // Example at density 2.0 and itemHeight 200: 200 exceeds 152, the 16dp margin
                    // is 32px, and the button becomes 168px tall.
                    params.height = itemHeight - adjustHeight;
                }
                // Runs even when layout params are null, asking for a new layout with the height
                // unchanged.
                selectLayout.requestLayout();
            }
        }
    }

    @NonNull
    @Override
    public LanguageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_language, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf…_language, parent, false)");
        return new LanguageHolder(view);
    }
}
