/*
 * Shows a list of currency items in which an item with an empty code becomes a header row and any
 * other item becomes a flag row with its code, name and a flag image read from the app assets. The
 * selected currency code decides which flag row is drawn with the bg_btn background and white
 * text. The selectable flag, together with the count of recent currencies read once at
 * construction, decides which click action each flag row receives.
 */
package app.ui.adapter;

import views.ViewUtils;
import ai.assistance.financial.tools.R;
import ai.assistance.financial.tools.model.CurrencyItem;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.utils.AppUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Objects;

public final class CurrencyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public ArrayList<CurrencyItem> currencies;
    public final boolean selectable;
    public String selectedCurrency;
    public OnCurrencySelectListener selectionListener;
    public ArrayList<CurrencyItem> recentItems;

    /**
     * The selected code ends up as the passed argument. Recent currencies are loaded only here, so
     * later changes to the stored list are not seen by this adapter instance.
     */
    public CurrencyAdapter(Context context, ArrayList<CurrencyItem> currencies, String selectedCurrency, boolean selectable) {
        this.context = context;
        this.currencies = currencies;
        this.selectable = selectable;
        this.selectedCurrency = "";
        this.recentItems = AppUtils.loadRecentCurrencies();
        this.selectedCurrency = selectedCurrency;
    }

    @Override
    public int getItemCount() {
        return this.currencies.size();
    }

    // Rows without a currency code are section headers (type 0)
    @Override
    public int getItemViewType(int position) {
        boolean isHeader = true;
        // An empty code gives type 0 and any other code gives type 1; a null code would throw
        // NullPointerException at length().
        if (this.currencies.get(position).getCode().length() != 0) {
            isHeader = false;
        }
        return isHeader ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder recyclerViewHolder, int position) {
        int itemViewType = getItemViewType(position);
        if (itemViewType == 0) {
            HeaderHolder headerHolder = (HeaderHolder) recyclerViewHolder;
            CurrencyItem currencyItem = this.currencies.get(position);
            String name = currencyItem.getName();
            headerHolder.headerText.setText(name);
            return;
        }
        FlagHolder flagHolder = (FlagHolder) recyclerViewHolder;
        final CurrencyItem currencyItem = this.currencies.get(position);
        flagHolder.codeText.setText(currencyItem.getCode());
        flagHolder.nameText.setText(currencyItem.getName());
        Context context = this.context;
        Bitmap bitmap = null;
        InputStream inputStream;
        AssetManager assets = context.getAssets();
        // The flag is looked up as flags/<code>.png in the assets, e.g. flags/EUR.png for the code
        // EUR.
        String imagePath = "flags/" + currencyItem.getCode() + ".png";
        try {
            inputStream = assets.open(imagePath);
        } catch (IOException e) {
            e.printStackTrace();
            inputStream = null;
        }
        if (inputStream != null) {
            bitmap = BitmapFactory.decodeStream(inputStream);
            ViewUtils.closeQuietly(inputStream);
        }
        // The bitmap is set even when it is null, so a recycled row never keeps the flag of the
        // item it showed before.
        flagHolder.flagImage.setImageBitmap(bitmap);
        // Objects.equals tolerates a null selected code. Both branches set the background and both
        // text colours, so a reused row drops any earlier selected look.
        if (Objects.equals(this.selectedCurrency, currencyItem.getCode())) {
            flagHolder.itemLayout.setBackgroundResource(R.drawable.bg_btn);
            flagHolder.codeText.setTextColor(Color.parseColor("#ffffff"));
            flagHolder.nameText.setTextColor(Color.parseColor("#ffffff"));
        } else {
            flagHolder.itemLayout.setBackgroundResource(R.drawable.bg_input);
            flagHolder.codeText.setTextColor(Color.parseColor("#3D3D3D"));
            flagHolder.nameText.setTextColor(Color.parseColor("#4F4F4F"));
        }
        if (this.selectable) {
            flagHolder.itemLayout.setOnClickListener(new CurrencyClickAction(this, currencyItem, 0));
        } else if (position > this.recentItems.size()) {
            flagHolder.itemLayout.setOnClickListener(new CurrencyClickAction(this, currencyItem, 1));
        } else {
            flagHolder.itemLayout.setOnClickListener(new NoopClickAction());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type from getItemViewType picks the layout, so header and flag holders match
        // the casts made in onBindViewHolder.
        if (viewType == 0) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_currency_header, parent, false);
            return new HeaderHolder(inflate);
        }
        View inflate2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_currency, parent, false);
        return new FlagHolder(inflate2);
    }

    public OnCurrencySelectListener getSelectionListener() {
        return selectionListener;
    }
}
