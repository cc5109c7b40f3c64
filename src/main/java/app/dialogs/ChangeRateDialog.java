/*
 * Lets the user type an exchange rate from fromCurrency to toCurrency. The host assigns the
 * currencies, the starting amount and rateController before showing it. setupViews then shows "1
 * FROM = " and the target code, pre-fills the input with amount, and wires cancel and save to
 * ChangeRateClickListener with codes 0 and 1. The dialog is centred and not cancelable, so back
 * presses and outside taps do not close it and only its buttons do.
 */
package app.dialogs;

import ai.assistance.financial.tools.R;
import ai.assistance.financial.tools.model.CurrencyItem;
import ai.assistance.financial.tools.ui.activity.CustomRateDialogListener;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.databinding.DialogChangeRateBinding;

import com.google.android.material.textfield.TextInputEditText;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeRateDialog extends BaseBindingDialog<DialogChangeRateBinding> {
    /**
     * Starting rate placed in the input field. It defaults to zero.
     */
    public BigDecimal amount;
    public CurrencyItem fromCurrency;
    public CustomRateDialogListener rateController;
    public CurrencyItem toCurrency;

    public ChangeRateDialog() {
        // Placeholder items that stay in place until the host assigns real currencies. If they are
        // never replaced, setupViews shows whatever their getCode returns.
        CurrencyItem defaultCurrencyItem = new CurrencyItem(null, null, null, 0, false, 63);
        this.fromCurrency = defaultCurrencyItem;
        CurrencyItem defaultCurrencyItem2 = new CurrencyItem(null, null, null, 0, false, 63);
        this.toCurrency = defaultCurrencyItem2;
        // new BigDecimal(0.0d) is exactly zero, so the input is pre-filled with "0".
        this.amount = new BigDecimal(0.0d);
    }

    @Override
    public final ViewBinding inflateBinding() {
        // Inflated without a parent, because the root view is later handed to the AlertDialog
        // builder.
        View inflate = getLayoutInflater().inflate(R.layout.dialog_change_rate, null, false);
        // missingId follows each lookup, so the exception below names the first required child
        // that was not found.
        int missingId = R.id.btn_cancel;
        TextView cancelButton = (TextView) ViewBindings.findChildViewById(inflate, R.id.btn_cancel);
        if (cancelButton != null) {
            missingId = R.id.btn_save;
            TextView saveButton = (TextView) ViewBindings.findChildViewById(inflate, R.id.btn_save);
            if (saveButton != null) {
                missingId = R.id.edt_input;
                TextInputEditText edtInput = (TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.edt_input);
                if (edtInput != null) {
                    missingId = R.id.tv_source;
                    TextView sourceText = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_source);
                    if (sourceText != null) {
                        missingId = R.id.tv_target;
                        TextView targetText = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_target);
                        if (targetText != null) {
                            return new DialogChangeRateBinding((LinearLayout) inflate, cancelButton, saveButton, edtInput, sourceText, targetText);
                        }
                    }
                }
            }
        }
        // Every required child must exist in the layout, and a missing one stops dialog creation
        // with this exception.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void setupViews() {
        // Shows at most 8 fraction digits: 0.123456789 becomes 0.12345679 under DecimalFormat's
        // default half-even rounding.
        DecimalFormat formatter = new DecimalFormat();
        formatter.setMaximumFractionDigits(8);
        DialogChangeRateBinding changeRateBinding = (DialogChangeRateBinding) getBinding();
        // getBinding throws instead of returning null, so each of these null checks passes once
        // the binding is set.
        TextView textView = changeRateBinding != null ? changeRateBinding.tvSource : null;
        if (textView != null) {
            textView.setText("1 " + this.fromCurrency.getCode() + " = ");
        }
        DialogChangeRateBinding changeRateBinding2 = (DialogChangeRateBinding) getBinding();
        TextView textView2 = changeRateBinding2 != null ? changeRateBinding2.tvTarget : null;
        if (textView2 != null) {
            textView2.setText(this.toCurrency.getCode());
        }
        DialogChangeRateBinding changeRateBinding3 = (DialogChangeRateBinding) getBinding();
        TextView textView3 = changeRateBinding3 != null ? changeRateBinding3.edtInput : null;
        if (textView3 != null) {
            textView3.setText(formatter.format(this.amount));
        }
        DialogChangeRateBinding changeRateBinding4 = (DialogChangeRateBinding) getBinding();
        if (changeRateBinding4 != null) {
            // Code 0 only dismisses, and code 1 on the save button applies the rate.
            changeRateBinding4.btnCancel.setOnClickListener(new ChangeRateClickListener(this, 0));
        }
        DialogChangeRateBinding changeRateBinding5 = (DialogChangeRateBinding) getBinding();
        if (changeRateBinding5 != null) {
            changeRateBinding5.btnSave.setOnClickListener(new ChangeRateClickListener(this, 1));
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Replaces the setCancelable(true) applied inside super.onCreateDialog.
        setCancelable(false);
        Window window = dialog.getWindow();
        // Throws if the built dialog has no window.
        Intrinsics.checkNotNull(window);
        window.setGravity(Gravity.CENTER);
        return dialog;
    }
}
