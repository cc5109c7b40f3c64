/*
 * Reacts to input callbacks for the business loan form, with one instance per field chosen by
 * type: 0 is the loan amount, 1 the tenure, and any other value the expected rate. For type 0 it
 * fills the supplied container with currency options. When the amount input is cancelled, or the
 * tenure or rate input is dismissed, it checks that field again and marks it if it is out of
 * range. The bounds match the submit check in BusinessLoanClickListener, so the two must change
 * together.
 */
package ai.assistance.financial.tools.ui.activity.business;

import ai.assistance.financial.tools.ui.activity.CurrencyPickListener;

import android.widget.LinearLayout;

import app.databinding.ActivityBusinessLoanBinding;

import calculator.PopupCallback;

import helper.InputFieldHelper;

public final class BusinessLoanInputListener implements PopupCallback {

    /**
     * 0 handles the amount (currency options and the cancel check), 1 the tenure on dismiss, and
     * every other value the rate on dismiss.
     */
    public final int type;

    public final BusinessLoanActivity activity;

    public BusinessLoanInputListener(BusinessLoanActivity businessLoanActivity, int type) {
        this.type = type;
        this.activity = businessLoanActivity;
    }

    @Override
    public final void onSelected(String text) {
        // Selected text needs no handling for any input
    }

    @Override
    public final void attachContainer(LinearLayout container) {
        switch (this.type) {
            case 0:
                BusinessLoanActivity businessLoanActivity = this.activity;
                // CurrencyPickListener is created with type 0 for this activity, and
                // attachCurrencyOptions places the options into the given container.
                CurrencyPickListener listener = new CurrencyPickListener(businessLoanActivity, 0);
                InputFieldHelper.attachCurrencyOptions(businessLoanActivity, container, listener);
                break;
            default:
                break;
        }
    }

    @Override
    public final void onDismiss() {
        switch (this.type) {
            case 0:
                // The amount field is checked on cancel instead, so dismiss does nothing for it.
                return;
            case 1:
                ActivityBusinessLoanBinding formBinding5 = (ActivityBusinessLoanBinding) this.activity.binding;
                // The range checks parse the text, so they run only once validate() returns true;
                // otherwise nothing more happens here.
                if (formBinding5.btnLoanTenure.validate()) {
                    ActivityBusinessLoanBinding formBinding6 = (ActivityBusinessLoanBinding) this.activity.binding;
                    // Same limits as on submit, above zero and at most 30: 30 passes and 31 is
                    // marked.
                    boolean tenureTooLong = Float.parseFloat(formBinding6.btnLoanTenure.getText()) > 30.0f;
                    ActivityBusinessLoanBinding formBinding7 = (ActivityBusinessLoanBinding) this.activity.binding;
                    boolean tenureZero = Float.parseFloat(formBinding7.btnLoanTenure.getText()) == 0.0f;
                    if (tenureTooLong || tenureZero) {
                        ActivityBusinessLoanBinding formBinding8 = (ActivityBusinessLoanBinding) this.activity.binding;
                        formBinding8.btnLoanTenure.showError();
                        return;
                    }
                    return;
                }
                return;
            default:
                ActivityBusinessLoanBinding formBinding9 = (ActivityBusinessLoanBinding) this.activity.binding;
                if (formBinding9.btnExpected.validate()) {
                    ActivityBusinessLoanBinding formBinding10 = (ActivityBusinessLoanBinding) this.activity.binding;
                    // The float is widened before the 99.99 comparison, so 99.99 passes; on the
                    // lower bound, 0.01 passes and 0.009 is marked.
                    boolean rateTooHigh = Float.parseFloat(formBinding10.btnExpected.getText()) > 99.99;
                    ActivityBusinessLoanBinding formBinding11 = (ActivityBusinessLoanBinding) this.activity.binding;
                    boolean rateTooLow = Float.parseFloat(formBinding11.btnExpected.getText()) < 0.01f;
                    if (rateTooHigh || rateTooLow) {
                        ActivityBusinessLoanBinding formBinding12 = (ActivityBusinessLoanBinding) this.activity.binding;
                        formBinding12.btnExpected.showError();
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onCancel() {
        switch (this.type) {
            case 0:
                // Only the amount field is checked on cancel; all other types return without
                // action.
                ActivityBusinessLoanBinding formBinding = (ActivityBusinessLoanBinding) this.activity.binding;
                if (formBinding.btnLoanAmount.validate()) {
                    ActivityBusinessLoanBinding formBinding2 = (ActivityBusinessLoanBinding) this.activity.binding;
                    // The amount is marked when it is above 999,999,999,999 or when its float
                    // value is zero.
                    boolean amountTooLarge = Double.parseDouble(formBinding2.btnLoanAmount.getText()) > 9.99999999999E11d;
                    ActivityBusinessLoanBinding formBinding3 = (ActivityBusinessLoanBinding) this.activity.binding;
                    boolean amountZero = Float.parseFloat(formBinding3.btnLoanAmount.getText()) == 0.0f;
                    if (amountTooLarge || amountZero) {
                        ActivityBusinessLoanBinding formBinding4 = (ActivityBusinessLoanBinding) this.activity.binding;
                        formBinding4.btnLoanAmount.showError();
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }
}
