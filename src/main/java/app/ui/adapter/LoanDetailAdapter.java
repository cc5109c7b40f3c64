/*
 * Serves two lists fixed by the constructor. Mode 0 shows a loan payment schedule, one
 * LoanScheduleItem per row with payment, interest, principal and balance formatted in a
 * CurrencyItem's code. Mode 1 shows SuggestCategory tiles with icon, name and a click listener.
 * mode picks the layout and holder in onCreateViewHolder and the cast and fill in
 * onBindViewHolder, so both must agree. The currency field is a CurrencyItem in mode 0 and, in
 * mode 1, whatever a caller assigns after construction.
 */
package app.ui.adapter;

import ai.assistance.financial.tools.R;
import ai.assistance.financial.tools.model.CurrencyItem;
import ai.assistance.financial.tools.model.SuggestCategory;
import ai.assistance.financial.tools.utils.CurrencyFormat;
import model.LoanScheduleItem;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class LoanDetailAdapter extends RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder> {
    // 0: loan schedule rows, 1: suggestion categories
    public final int mode;

    public final Context context;
    /**
     * LoanScheduleItem rows in mode 0, SuggestCategory entries in mode 1; the binds cast without
     * checking.
     */
    public final ArrayList<?> items;
    /**
     * Mode 0: the CurrencyItem the rows are formatted in. Mode 1: the SuggestDialogHolder that
     * category clicks reach the suggestion dialog through.
     */
    public Object currency;

    /**
     * Mode 0; all three arguments are null-checked, and currency is read as a CurrencyItem on
     * every bind.
     */
    public LoanDetailAdapter(Context ctx, ArrayList<?> listMonth, CurrencyItem currency) {
        super();
        mode = 0;
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(listMonth, "listMonth");
        Intrinsics.checkNotNullParameter(currency, "currency");
        this.context = ctx;
        this.items = listMonth;
        this.currency = currency;
    }

    /**
     * Mode 1 takes no currency, leaving that field null until a caller assigns it; none of these
     * arguments are null-checked.
     */
    public LoanDetailAdapter(Context context, ArrayList<?> items) {
        super();
        this.mode = 1;
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(parent, "parent");
                RecyclerView.ViewHolder viewHolder;
                // viewType 1 selects the header layout, but getItemViewType returns 0 for every
                // position, so every mode-0 holder is a LoanRowHolder, matching the unchecked cast
                // in onBindViewHolder.
                if (viewType == 1) {
                    View headerView = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.item_detail_loan_header, parent, false);
                    Intrinsics.checkNotNullExpressionValue(headerView, "from(parent.context).inf…an_header, parent, false)");
                    viewHolder = new LoanHeaderHolder(headerView);
                } else {
                    View rowView = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.item_detail_loan, parent, false);
                    Intrinsics.checkNotNullExpressionValue(rowView, "from(parent.context).inf…tail_loan, parent, false)");
                    viewHolder = new LoanRowHolder(rowView);
                }
                return viewHolder;
            default:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View categoryView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_suggest_category, parent, false);
                Intrinsics.checkNotNullExpressionValue(categoryView, "from(parent.context).inf…_category, parent, false)");
                return new CategoryViewHolder(categoryView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Same type for every position in both modes, so RecyclerView keeps one pool of holders
        // per adapter.
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(holder, "viewHolder");
                LoanRowHolder rowHolder = (LoanRowHolder) holder;
                // True for odd positions. Positions 1, 3, ... (the 2nd, 4th rows on screen) get
                // white. Positions 0, 2, ... get light grey.
                boolean isEvenRow = position % 2 == 1;
                View rowContent = rowHolder.getContentView();
                if (isEvenRow) {
                    // LoanRowHolder leaves its fields null when an ID is missing from the layout;
                    // these checks turn that into an exception at bind time.
                    Intrinsics.checkNotNull(rowContent);
                    rowContent.setBackgroundColor(Color.WHITE);
                } else {
                    Intrinsics.checkNotNull(rowContent);
                    rowContent.setBackgroundColor(Color.parseColor("#E8E8E8"));
                }

                Object itemToBind = items.get(position);
                Intrinsics.checkNotNullExpressionValue(itemToBind, "listMonth[position]");
                // position indexes items directly; no header row offsets it, so row n shows item
                // n.
                LoanScheduleItem loanItem = (LoanScheduleItem) itemToBind;

                TextView indexText = rowHolder.getIndexText();
                Intrinsics.checkNotNull(indexText);
                // Rows are numbered from 1, so position 0 shows 1 and position 11 shows 12.
                indexText.setText(String.valueOf(position + 1));

                TextView paymentText = rowHolder.getPaymentText();
                Intrinsics.checkNotNull(paymentText);
                // All four amounts use the same code and arguments, so the columns share one
                // number style; changing one call without the others makes the columns disagree.
                String paymentAmount = CurrencyFormat.format(loanItem.getPayment(), ((CurrencyItem) currency).getCode(), false, 2, 8);
                paymentText.setText(paymentAmount);

                TextView interestText = rowHolder.getInterestText();
                Intrinsics.checkNotNull(interestText);
                String interestAmount = CurrencyFormat.format(loanItem.getInterest(), ((CurrencyItem) currency).getCode(), false, 2, 8);
                interestText.setText(interestAmount);

                TextView principalText = rowHolder.getPrincipalText();
                Intrinsics.checkNotNull(principalText);
                String principalAmount = CurrencyFormat.format(loanItem.getPrincipal(), ((CurrencyItem) currency).getCode(), false, 2, 8);
                principalText.setText(principalAmount);

                TextView balanceText = rowHolder.getBalanceText();
                Intrinsics.checkNotNull(balanceText);
                String balanceAmount = CurrencyFormat.format(loanItem.getBalance(), ((CurrencyItem) currency).getCode(), false, 2, 8);
                balanceText.setText(balanceAmount);
                break;
            default:
                // Mode 1 assumes the holder is a CategoryViewHolder, which the default branch of
                // onCreateViewHolder builds.
                CategoryViewHolder categoryHolder = (CategoryViewHolder) holder;
                Intrinsics.checkNotNullParameter(categoryHolder, "holder");
                Object itemData = items.get(position);
                Intrinsics.checkNotNullExpressionValue(itemData, "listCategory[position]");
                SuggestCategory category = (SuggestCategory) itemData;

                int iconResId = category.getIconRes();
                categoryHolder.getIconImage().setImageResource(iconResId);

                Resources resources = context.getResources();
                // getName returns a string resource id, resolved here through the adapter's
                // context.
                int nameResId = category.getName();
                String categoryName = resources.getString(nameResId);
                categoryHolder.getNameText().setText(categoryName);

                // Built with 4 and this adapter, reporting the category tile that was clicked.
                CurrencyActionTask categoryClick = new CurrencyActionTask(this, category, 4);
                categoryHolder.getSelectButton().setOnClickListener(categoryClick);
        }
    }

    @Override
    public int getItemCount() {
        // Both modes count items, so this equals items.size() whatever the mode.
        switch (mode) {
            case 0:
                return items.size();
            default:
                return items.size();
        }
    }
}
