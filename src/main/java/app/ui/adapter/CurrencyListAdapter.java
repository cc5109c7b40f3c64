/*
 * Binds one of three row kinds into a RecyclerView, fixed by whichever constructor sets mode. Mode
 * 0 shows converted amounts: each CurrencyItem's flag from assets, its code, its rate times the
 * amount held in selection, and a rate line against the source currency from AppPreferences. Mode
 * 1 is a currency picker that checks the row whose code equals selection. Mode 2 pairs title and
 * suggestion resource ids by position. The meaning and runtime type of selection depend on mode,
 * and every method switches on mode to pick layout, holder and count.
 */
package app.ui.adapter;

import views.ViewUtils;
import ai.assistance.financial.tools.R;
import ai.assistance.financial.tools.model.CurrencyItem;
import ai.assistance.financial.tools.utils.CurrencyFormat;
import androidx.appcompat.content.res.AppCompatResources;
import app.prefs.AppPreferences;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CurrencyListAdapter extends RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder> {
    // 0: converted amounts, 1: currency picker, 2: suggestions
    public final int mode;

    public final Context context;
    /**
     * Row data: CurrencyItem in modes 0 and 1, Number string resource ids for titles in mode 2,
     * indexed by the RecyclerView position.
     */
    public ArrayList<?> items;
    /**
     * Mode 0: amount as a String, empty meaning none entered. Mode 1: selected currency code as a
     * String. Mode 2: ArrayList of Number resource ids for suggestion texts. The binds cast it
     * without checking, so the wrong type throws ClassCastException.
     */
    public Serializable selection;
    public Object tag;

    /**
     * Mode 0. selection starts empty, so every row with a nonzero rate shows a formatted zero
     * until selection is set to an amount. context is not checked here, but the bind checks it
     * before reading assets.
     */
    public CurrencyListAdapter(Context context, ArrayList<?> items) {
        super();
        mode = 0;
        Intrinsics.checkNotNullParameter(items, "listCurrency");
        this.context = context;
        this.items = items;
        this.selection = "";
    }

    /**
     * Mode 1. currencySelect is the code to check; all three arguments are null-checked.
     */
    public CurrencyListAdapter(Context context, ArrayList<?> items, String currencySelect) {
        super();
        this.mode = 1;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(items, "listCurrency");
        Intrinsics.checkNotNullParameter(currencySelect, "currencySelect");
        this.context = context;
        this.items = items;
        this.selection = currencySelect;
    }

    /**
     * Mode 2, with no null checks. items holds title resource ids and selectList suggestion text
     * ids; the row count comes from selectList, so items needs at least as many entries or binding
     * throws IndexOutOfBoundsException.
     */
    public CurrencyListAdapter(Context context, ArrayList<?> items, ArrayList<?> selectList) {
        super();
        this.mode = 2;
        this.context = context;
        this.items = items;
        this.selection = selectList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each mode inflates its own layout without attaching it to parent, as RecyclerView
        // requires, and returns the holder type that onBindViewHolder later casts to.
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_convert, parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf…m_convert, parent, false)");
                return new CurrencyViewHolder(view);
            case 1:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View currencyView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_currency_unit, parent, false);
                Intrinsics.checkNotNullExpressionValue(currencyView, "from(parent.context).inf…ency_unit, parent, false)");
                return new CurrencyHolder(currencyView);
            default:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View suggestView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_suggest, parent, false);
                Intrinsics.checkNotNullExpressionValue(suggestView, "from(parent.context).inf…m_suggest, parent, false)");
                return new SuggestViewHolder(suggestView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (mode) {
            case 0:
                CurrencyViewHolder currencyHolder = (CurrencyViewHolder) holder;
                Intrinsics.checkNotNullParameter(currencyHolder, "holder");
                Object convertItem = items.get(position);
                Intrinsics.checkNotNullExpressionValue(convertItem, "listCurrency[position]");
                CurrencyItem convertCurrency = (CurrencyItem) convertItem;

                Context ctx = context;
                Intrinsics.checkNotNull(ctx);
                AssetManager assets = ctx.getAssets();
                // Flag images are named by currency code, so code EUR loads flags/EUR.png from the
                // app assets.
                String imagePath = "flags/" + convertCurrency.getCode() + ".png";
                Intrinsics.checkNotNullParameter(imagePath, "strName");
                Intrinsics.checkNotNullExpressionValue(assets, "context.assets");

                InputStream inputStream = null;
                // A missing asset only prints the stack trace; the stream stays null, no bitmap is
                // decoded, and setImageBitmap(null) clears any flag left from a recycled row.
                try {
                    inputStream = assets.open(imagePath);
                } catch (IOException e) {
                    e.printStackTrace();
                }

                Bitmap flagBitmap = inputStream != null
                        ? BitmapFactory.decodeStream(inputStream)
                        : null;
                ViewUtils.closeQuietly(inputStream);

                currencyHolder.getImageItem().setImageBitmap(flagBitmap);
                String fromCode = convertCurrency.getCode();
                currencyHolder.getCodeItem().setText(fromCode);

                // A rate of exactly 0.0 hides both the amount line and the rate line.
                boolean isZeroValue = convertCurrency.getValueConvert() == 0.0;
                TextView currencyValue = currencyHolder.getValueConvert();
                TextView currencyRate = currencyHolder.getValueSubs();

                if (isZeroValue) {
                    currencyValue.setVisibility(View.GONE);
                    currencyRate.setVisibility(View.GONE);
                } else {
                    currencyValue.setVisibility(View.VISIBLE);
                    currencyRate.setVisibility(View.VISIBLE);

                    // In mode 0 selection holds the typed amount; with nothing typed the row shows
                    // its unit beside a formatted 0 rather than a product.
                    boolean hasEmptySelection = ((String) selection).length() == 0;
                    if (hasEmptySelection) {
                        String formattedZero = CurrencyFormat.format(0.0, convertCurrency.getCode(), true, 0, 16);
                        currencyValue.setText(convertCurrency.getUnit() + " " + formattedZero);
                    } else {
                        // new BigDecimal(double) keeps the double's exact binary value, so
                        // rounding for display is left to formatRate. selection must parse as a
                        // plain decimal, or NumberFormatException escapes the bind. For example,
                        // rate 0.92 and amount "100" give about 92.
                        BigDecimal convertValue = new BigDecimal(convertCurrency.getValueConvert());
                        BigDecimal selectedValue = new BigDecimal((String) selection);
                        BigDecimal result = convertValue.multiply(selectedValue);
                        Intrinsics.checkNotNullExpressionValue(result, "this.multiply(other)");
                        String formattedValue = CurrencyFormat.formatRate(result, convertCurrency.getCode(), false, true, 8);
                        currencyValue.setText(convertCurrency.getUnit() + " " + formattedValue);
                    }
                    // TextView only scrolls a marquee ellipsis while selected, so this lets a long
                    // amount scroll if the layout uses marquee.
                    currencyValue.setSelected(true);

                    // The rate line states one unit of the source currency read from
                    // AppPreferences in this row's currency; with source USD and rate 0.92 for EUR
                    // it reads roughly 1 USD = 0.92 EUR, the digits set by formatRate.
                    String sourceCurrency = AppPreferences.getSourceCurrency();
                    BigDecimal rateValue = new BigDecimal(convertCurrency.getValueConvert());
                    String formattedRate = CurrencyFormat.formatRate(rateValue, convertCurrency.getCode(), false, true, 8);
                    StringBuilder rateText = new StringBuilder();
                    rateText.append("1 " + sourceCurrency)
                            .append(" = " + formattedRate)
                            .append(" " + convertCurrency.getCode());
                    currencyRate.setText(rateText.toString());
                }

                // A fresh listener per bind keeps a recycled row reporting the CurrencyItem now at
                // this position rather than the one bound before.
                CurrencyActionTask clickListener = new CurrencyActionTask(this, convertCurrency, 0);
                currencyHolder.getLayoutItem().setOnClickListener(clickListener);
                break;

            case 1:
                CurrencyHolder unitHolder = (CurrencyHolder) holder;
                Intrinsics.checkNotNullParameter(unitHolder, "holder");
                Object defaultItem = items.get(position);
                Intrinsics.checkNotNullExpressionValue(defaultItem, "listCurrency[position]");
                CurrencyItem defaultCurrency = (CurrencyItem) defaultItem;

                Context defaultCtx = context;
                Intrinsics.checkNotNull(defaultCtx);
                AssetManager defaultAssets = defaultCtx.getAssets();
                String defaultPath = "flags/" + defaultCurrency.getCode() + ".png";
                Intrinsics.checkNotNullParameter(defaultPath, "strName");
                Intrinsics.checkNotNullExpressionValue(defaultAssets, "context.assets");

                InputStream defaultStream = null;
                try {
                    defaultStream = defaultAssets.open(defaultPath);
                } catch (IOException e) {
                    e.printStackTrace();
                }

                Bitmap defaultBitmap = defaultStream != null
                        ? BitmapFactory.decodeStream(defaultStream)
                        : null;
                ViewUtils.closeQuietly(defaultStream);

                unitHolder.getFlagImage().setImageBitmap(defaultBitmap);
                String defaultCode = defaultCurrency.getCode();
                unitHolder.getCodeText().setText(defaultCode);
                String defaultName = defaultCurrency.getName();
                unitHolder.getNameText().setText(defaultName);

                ImageView checkImage = unitHolder.getCheckImage();
                // areEqual is a null-safe equals, so only rows whose code equals selection get the
                // check drawable, and the others are reset to the unchecked one so recycled rows
                // lose a stale check.
                if (Intrinsics.areEqual((String) selection, defaultCurrency.getCode())) {
                    Context imageCtx3 = checkImage.getContext();
                    int checkResId = R.drawable.language_check;
                    Drawable drawable = AppCompatResources.getDrawable(imageCtx3, checkResId);
                    checkImage.setImageDrawable(drawable);
                } else {
                    Context imageCtx4 = checkImage.getContext();
                    int uncheckResId = R.drawable.language_uncheck;
                    Drawable drawable = AppCompatResources.getDrawable(imageCtx4, uncheckResId);
                    checkImage.setImageDrawable(drawable);
                }

                // Same listener class as mode 0 but built with 1, reporting this row's
                // CurrencyItem.
                CurrencyActionTask defaultClick = new CurrencyActionTask(this, defaultCurrency, 1);
                unitHolder.getSelectButton().setOnClickListener(defaultClick);
                break;

            default:
                SuggestViewHolder suggestHolder = (SuggestViewHolder) holder;
                Intrinsics.checkNotNullParameter(suggestHolder, "holder");
                Object titleItem = items.get(position);
                Intrinsics.checkNotNullExpressionValue(titleItem, "listTitle[position]");
                // items and selection are read at the same position, so title i pairs with
                // suggestion text i.
                int titleResId = ((Number) titleItem).intValue();

                Object suggestItem = ((ArrayList) selection).get(position);
                Intrinsics.checkNotNullExpressionValue(suggestItem, "listSuggest[position]");
                int suggestTextResId = ((Number) suggestItem).intValue();

                Resources resources = context.getResources();
                // Only the title is shown; the suggestion text id goes to the click listener, not
                // to the view.
                String suggestTitle = resources.getString(titleResId);
                suggestHolder.getSuggestText().setText(suggestTitle);

                ChatSuggestionSetter suggestClick = new ChatSuggestionSetter(this, suggestTextResId);
                suggestHolder.getSelectButton().setOnClickListener(suggestClick);
        }
    }

    @Override
    public int getItemCount() {
        switch (mode) {
            case 0:
                return items.size();
            case 1:
                return items.size();
            default:
                // Mode 2 counts suggestion texts, not titles, so items must be at least this long.
                return ((ArrayList) selection).size();
        }
    }
}
