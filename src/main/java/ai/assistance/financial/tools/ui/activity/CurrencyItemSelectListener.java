/*
 * Handles a currency being picked in the target-currency list. It stores the picked code on the
 * activity, marks that code as selected in the adapter so the list redraws, and switches the apply
 * button to its done icon. The index field picks a branch, but every index runs the same body.
 */
package ai.assistance.financial.tools.ui.activity;

import ai.assistance.financial.tools.R;
import ai.assistance.financial.tools.model.CurrencyItem;
import kotlin.jvm.internal.Intrinsics;
import app.ui.adapter.CurrencyAdapter;
import app.ui.adapter.OnCurrencySelectListener;
import app.databinding.ActivityTargetCurrencyBinding;
import androidx.viewbinding.ViewBinding;

public final class CurrencyItemSelectListener implements OnCurrencySelectListener {
    public final int index;
    public final TargetCurrencyActivity activity;

    public CurrencyItemSelectListener(TargetCurrencyActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onSelect(CurrencyItem currencyItem) {

        int index = this.index;
        TargetCurrencyActivity activity = this.activity;
        switch (index) {
            case 0:
            default:
                Intrinsics.checkNotNullParameter(currencyItem, "currencyItem");

                String code = currencyItem.getCode();
                // selectedCode is written before the adapter check, so it changes even when the
                // exception below is thrown.
                activity.selectedCode = code;
                CurrencyAdapter currencyAdapter = activity.adapterCurrency;
                if (currencyAdapter != null) {
                    Intrinsics.checkNotNullParameter(code, "currencySelect");
                    currencyAdapter.selectedCurrency = code;
                    // notifyDataSetChanged rebinds every row, so the old selection and the new one
                    // both redraw.
                    currencyAdapter.notifyDataSetChanged();
                    ViewBinding binding = activity.binding;
                    // The binding must be non-null here and of the ActivityTargetCurrencyBinding type, or the
                    // cast fails.
                    Intrinsics.checkNotNull(binding);
                    ((ActivityTargetCurrencyBinding) binding).btnApply
                            .setImageResource(R.drawable.ic_done);
                } else {
                    // An unset adapter raises UninitializedPropertyAccessException naming
                    // adapterCurrency, so the throw null after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("adapterCurrency");
                    throw null;
                }
        }
    }
}
