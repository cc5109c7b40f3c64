/*
 * Routes the buttons of EditCurrencyDialog, chosen by action code, to the ConvertFragment that
 * acts as the dialog's listener, and dismisses the dialog in every branch. Code 0 only closes.
 * Code 1 opens SelectCurrentActivity with the currency's code in the "CurrencyCode" extra. Code 2
 * passes the currency to onCustomRateCurrency. Any other code removes the currency from the
 * fragment's list and adapter and shows a toast. When a listener is set, each non-zero branch
 * requires the dialog's currencyItem and casts the listener to ConvertFragment.
 */
package app.dialogs;

import ai.assistance.financial.tools.R;
import ai.assistance.financial.tools.model.CurrencyItem;
import ai.assistance.financial.tools.ui.activity.SelectCurrentActivity;
import ai.assistance.financial.tools.ui.fragment.ConvertFragment;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.utils.AppUtils;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class CurrencyActionListener implements View.OnClickListener {
    /**
     * 0 closes, 1 selects a currency, 2 sets a custom rate, and any other value deletes.
     */
    public final int actionType;
    public final EditCurrencyDialog dialog;

    public CurrencyActionListener(EditCurrencyDialog editCurrencyDialog, int actionType) {
        this.actionType = actionType;
        this.dialog = editCurrencyDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionType;
        EditCurrencyDialog owner = this.dialog;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.dismiss();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // A null listener skips the action, and the dialog still closes.
                CurrencyClickListener currencyClickListener = owner.listener;
                if (currencyClickListener != null) {
                    CurrencyItem currencyItem = owner.currencyItem;
                    if (currencyItem == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("currencyItem");
                        throw null;
                    }
                    // The cast throws ClassCastException if the listener is any type other than
                    // ConvertFragment.
                    Fragment fragment = (ConvertFragment) currencyClickListener;
                    Intent intent = new Intent(fragment.requireActivity(), SelectCurrentActivity.class);
                    intent.putExtra("CurrencyCode", currencyItem.getCode());
                    fragment.startActivity(intent);
                }
                owner.dismiss();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                CurrencyClickListener currencyClickListener2 = owner.listener;
                if (currencyClickListener2 != null) {
                    CurrencyItem currencyItem2 = owner.currencyItem;
                    if (currencyItem2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("currencyItem");
                        throw null;
                    }
                    ((ConvertFragment) currencyClickListener2).onCustomRateCurrency(currencyItem2);
                }
                owner.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                CurrencyClickListener currencyClickListener3 = owner.listener;
                if (currencyClickListener3 != null) {
                    CurrencyItem selectedCurrency = owner.currencyItem;
                    if (selectedCurrency == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("currencyItem");
                        throw null;
                    }
                    ConvertFragment convertFragment = (ConvertFragment) currencyClickListener3;

                    // Linear search by code. position ends at the first matching index, or -1 if
                    // the loop runs out. For codes [USD, EUR, GBP] and the selected code EUR, the
                    // loop stops with position 1.
                    Iterator<CurrencyItem> it = convertFragment.listCurrency.iterator();
                    int position = 0;
                    while (true) {
                        if (!it.hasNext()) {
                            position = -1;
                            break;
                        } else if (Intrinsics.areEqual(it.next().getCode(), selectedCurrency.getCode())) {
                            break;
                        } else {
                            position++;
                        }
                    }

                    if (position != -1) {
                        boolean inRange;
                        // Checks the bounds again before indexing. A position taken from the scan
                        // above is already within range.
                        if (position >= 0 && position < convertFragment.listCurrency.size()) {
                            inRange = true;
                        } else {
                            inRange = false;
                        }
                        if (inRange) {
                            CurrencyItem currencyItem = convertFragment.listCurrency.get(position);
                            Intrinsics.checkNotNullExpressionValue(currencyItem, "listCurrency[position]");
                            // The item is passed to AppUtils.toggleRecentCurrency before it is
                            // removed. The adapter is then told about only that one position, so
                            // the later rows shift without a full rebind.
                            AppUtils.toggleRecentCurrency(currencyItem);
                            convertFragment.listCurrency.remove(position);
                            RecyclerView.Adapter adapterConvert = convertFragment.adapterConvert;
                            // adapterConvert must already be initialised, otherwise this throws
                            // before the toast.
                            if (adapterConvert == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("adapterConvert");
                                throw null;
                            }
                            adapterConvert.notifyItemRemoved(position);
                        }
                        // The toast shows whenever a match was found.
                        Toast.makeText(convertFragment.requireContext(), R.string.deleted_successfully, Toast.LENGTH_SHORT).show();
                    }
                }
                owner.dismiss();
                return;
        }
    }
}
