/*
 * Holds the index, payment, interest, principal and balance texts and the background container of
 * one loan schedule row, all found once by ID.
 */
package app.ui.adapter;

import ai.assistance.financial.tools.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class LoanRowHolder extends RecyclerView.ViewHolder {
    public final TextView indexText;
    public final TextView paymentText;
    public final TextView interestText;
    public final TextView principalText;
    public final TextView balanceText;
    public final LinearLayout contentView;

    /**
     * Unlike the other holders, lookups here are not null-checked: a missing ID leaves its field
     * null, which LoanDetailAdapter's checks catch at bind time, and a view of another type fails
     * with ClassCastException on assignment.
     */
    public LoanRowHolder(View itemView) {
        super(itemView);
        indexText = itemView.findViewById(R.id.tv_index);
        paymentText = itemView.findViewById(R.id.tv_payment);
        interestText = itemView.findViewById(R.id.tv_interest);
        principalText = itemView.findViewById(R.id.tv_principal);
        balanceText = itemView.findViewById(R.id.tv_balance);
        contentView = itemView.findViewById(R.id.view_content);
    }

    public final TextView getIndexText() {
        return indexText;
    }

    public final TextView getPaymentText() {
        return paymentText;
    }

    public final TextView getInterestText() {
        return interestText;
    }

    public final TextView getPrincipalText() {
        return principalText;
    }

    public final TextView getBalanceText() {
        return balanceText;
    }

    public final LinearLayout getContentView() {
        return contentView;
    }
}
