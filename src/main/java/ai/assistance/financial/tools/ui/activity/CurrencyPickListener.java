/*
 * Routes currency-list taps and term-unit choices back into the screen that owns them by writing
 * into the host's fields, adapter and binding. onSelect stores the picked code on the host and
 * marks it in the host's CurrencyAdapter. It then refreshes the list and switches the apply button
 * to the done icon. onUnitSelected shows the unit on the term input when the view exists, and
 * always stores it in the host's termUnit. No state is kept beyond the host and kind given at
 * construction.
 */
package ai.assistance.financial.tools.ui.activity;

import ai.assistance.financial.tools.R;
import ai.assistance.financial.tools.model.CurrencyItem;
import ai.assistance.financial.tools.ui.activity.car.CarLoanActivity;
import ai.assistance.financial.tools.ui.activity.personal.PersonalLoanActivity;
import ai.assistance.financial.tools.utils.InputView;
import app.ui.adapter.CurrencyAdapter;
import app.ui.adapter.OnCurrencySelectListener;
import calculator.DialogHost;
import calculator.DialogTimeListener;
import app.databinding.FormFieldBinding;
import app.databinding.ActivityCarLoanBinding;
import app.databinding.ActivitySelectCurrentBinding;
import app.databinding.SearchPanelBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

/**
 * kind picks the host class in both callbacks. With 0, onSelect expects
 * SelectCurrentActivity and onUnitSelected expects CarLoanActivity. Any other value expects
 * SourceCurrencyActivity and PersonalLoanActivity. The host must match the callback that is used,
 * or the cast throws.
 */
public final class CurrencyPickListener implements OnCurrencySelectListener, DialogHost, DialogTimeListener {
    /**
     * The activity that both callbacks write to. It is cast on every call, so one instance only
     * works with the host class that its kind expects.
     */
    public final BaseActivity host;
    public final int kind;

    public CurrencyPickListener(BaseActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void onSelect(CurrencyItem currencyItem) {
        switch (this.kind) {
            case 0: {
                // A null item fails here, before the host is touched.
                Intrinsics.checkNotNullParameter(currencyItem, "currencyItem");
                SelectCurrentActivity activity = (SelectCurrentActivity) this.host;
                String code = currencyItem.getCode();
                // The code is stored before the adapter check, so the host keeps the new code even
                // if that check throws.
                activity.selectedCode = code;
                CurrencyAdapter currencyAdapter = activity.adapterCurrency;
                // adapterCurrency is a late-set field: a tap that arrives before the activity
                // builds its adapter throws UninitializedPropertyAccessException rather than a
                // plain NullPointerException.
                if (currencyAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterCurrency");
                    throw null;
                }
                Intrinsics.checkNotNullParameter(code, "currencySelect");
                currencyAdapter.selectedCurrency = code;
                // Rebinds every row rather than one position, since both the previously selected
                // row and the new one may need to change.
                currencyAdapter.notifyDataSetChanged();
                ViewBinding binding = activity.binding;
                // A null binding throws here, after the code and the adapter selection have
                // already been updated.
                Intrinsics.checkNotNull(binding);
                ((ActivitySelectCurrentBinding) binding).btnApply.setImageResource(R.drawable.ic_done);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(currencyItem, "currencyItem");
                // Same steps as kind 0, but the code goes to sourceCurrencyCode and the binding is
                // a SearchPanelBinding.
                SourceCurrencyActivity activity = (SourceCurrencyActivity) this.host;
                String code = currencyItem.getCode();
                activity.sourceCurrencyCode = code;
                CurrencyAdapter currencyAdapter = activity.adapterCurrency;
                if (currencyAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterCurrency");
                    throw null;
                }
                Intrinsics.checkNotNullParameter(code, "currencySelect");
                currencyAdapter.selectedCurrency = code;
                currencyAdapter.notifyDataSetChanged();
                ViewBinding binding = activity.binding;
                Intrinsics.checkNotNull(binding);
                ((SearchPanelBinding) binding).btnApply.setImageResource(R.drawable.ic_done);
                return;
            }
        }
    }

    @Override
    public void onUnitSelected(String unit) {
        switch (this.kind) {
            case 0: {
                CarLoanActivity activity = (CarLoanActivity) this.host;
                ActivityCarLoanBinding binding = (ActivityCarLoanBinding) activity.binding;
                // The binding and the input are each checked for null, so without them only the
                // visible label is skipped and the unit still reaches termUnit below.
                if (binding != null) {
                    InputView third = binding.inputTerm;
                    if (third != null) {
                        third.setActionUnit(unit);
                    }
                }
                // termUnit is written whether or not the view was updated, so later reads on the
                // activity get the chosen unit.
                activity.termUnit = unit;
                return;
            }
            default: {
                PersonalLoanActivity activity = (PersonalLoanActivity) this.host;
                // Mirrors kind 0 with a FormFieldBinding; its inputTerm gets the unit and termUnit
                // is stored the same way.
                FormFieldBinding binding = (FormFieldBinding) activity.binding;
                if (binding != null) {
                    InputView thirdInput = binding.inputTerm;
                    if (thirdInput != null) {
                        thirdInput.setActionUnit(unit);
                    }
                }
                activity.termUnit = unit;
                return;
            }
        }
    }
}
