/*
 * A centered, cancelable dialog built on BaseBindingDialog. onCreate reads the row from the
 * arguments, inflateBinding inflates dialog_edit_currency and checks its five views, and
 * setupViews fills the label and wires the four buttons. Each button gets a CurrencyActionListener
 * built with this dialog and a code, so the action logic lives there and reaches the host through
 * listener.
 */
package app.dialogs;

import ai.assistance.financial.tools.R;
import ai.assistance.financial.tools.model.CurrencyItem;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.databinding.DialogEditCurrencyBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Actions on one converter row, given as the "arg_currency_item" argument: change its currency,
 * set a custom rate, or delete it (CurrencyActionListener 1, 2, 3); 0 closes.
 */
public final class EditCurrencyDialog extends BaseBindingDialog<DialogEditCurrencyBinding> {
    /**
     * Assigned from outside; nothing in this class sets it.
     */
    public CurrencyClickListener listener;
    public CurrencyItem currencyItem;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // getSerializable returns null when the key is absent. currencyItem then stays null,
            // and setupViews leaves the label untouched.
            this.currencyItem = (CurrencyItem) arguments.getSerializable("arg_currency_item");
        }
    }

    @Override
    public final ViewBinding inflateBinding() {
        // Inflated with a null parent and attachToRoot false, so the dialog itself hosts the view.
        View view = getLayoutInflater().inflate(R.layout.dialog_edit_currency, null, false);
        // id tracks the lookup under way. If btn_custom_rate is absent, the message names it even
        // when btn_delete is absent too.
        int id = R.id.btn_change_currency;
        LinearLayout btnChangeCurrency = ViewBindings.findChildViewById(view, id);
        if (btnChangeCurrency != null) {
            id = R.id.btn_close;
            ImageView btnClose = ViewBindings.findChildViewById(view, id);
            if (btnClose != null) {
                id = R.id.btn_custom_rate;
                LinearLayout btnCustomRate = ViewBindings.findChildViewById(view, id);
                if (btnCustomRate != null) {
                    id = R.id.btn_delete;
                    LinearLayout btnDelete = ViewBindings.findChildViewById(view, id);
                    if (btnDelete != null) {
                        id = R.id.tv_currency;
                        TextView tvCurrency = ViewBindings.findChildViewById(view, id);
                        if (tvCurrency != null) {
                            // The root is cast to LinearLayout here, so a root of another class
                            // throws ClassCastException.
                            return new DialogEditCurrencyBinding((LinearLayout) view, btnChangeCurrency, btnClose, btnCustomRate, btnDelete, tvCurrency);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void setupViews() {
        DialogEditCurrencyBinding binding = (DialogEditCurrencyBinding) getBinding();
        if (this.currencyItem != null) {
            // Shown as code, space, dash, space, name. For example, code ABC with name Sample
            // reads "ABC - Sample".
            binding.tvCurrency.setText(this.currencyItem.getCode() + " - " + this.currencyItem.getName());
        }
        binding.btnClose.setOnClickListener(new CurrencyActionListener(this, 0));
        binding.btnChangeCurrency.setOnClickListener(new CurrencyActionListener(this, 1));
        binding.btnCustomRate.setOnClickListener(new CurrencyActionListener(this, 2));
        binding.btnDelete.setOnClickListener(new CurrencyActionListener(this, 3));
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        setCancelable(true);
        Window window = dialog.getWindow();
        // Throws NullPointerException if the dialog has no window, before setGravity is reached.
        Intrinsics.checkNotNull(window);
        window.setGravity(Gravity.CENTER);
        return dialog;
    }
}
