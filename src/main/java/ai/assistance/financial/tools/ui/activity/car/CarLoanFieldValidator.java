/*
 * Acts as a popup callback for the car loan screen, with an integer kind chosen at construction.
 * In attachContainer, kind 1 fills the container with currency options and any kind other than 0
 * or 1 fills it with term options, while kind 0 adds nothing. In onCancel, kind 0 checks the
 * interest rate, kind 1 the amount and any other kind the term, using the same ranges that
 * CarLoanClickListener applies on its check branch. onDismiss and onSelected do nothing.
 */
package ai.assistance.financial.tools.ui.activity.car;

import ai.assistance.financial.tools.R;
import ai.assistance.financial.tools.ui.activity.CurrencyPickListener;

import android.widget.LinearLayout;

import app.databinding.ActivityCarLoanBinding;
import helper.InputFieldHelper;

import calculator.PopupCallback;

import java.util.Objects;

public final class CarLoanFieldValidator implements PopupCallback {

    /**
     * The meaning differs per method: in attachContainer kind 1 means currency options, while in
     * onCancel it means the amount check.
     */
    public final int kind;

    public final CarLoanActivity activity;

    public CarLoanFieldValidator(CarLoanActivity carLoanActivity, int kind) {
        this.kind = kind;
        this.activity = carLoanActivity;
    }

    @Override // calculator.PopupCallback
    public final void attachContainer(LinearLayout container) {
        switch (this.kind) {
            case 0:
                break;
            case 1:
                // The listener gets 1 for currency choices here and 0 for term choices below.
                InputFieldHelper.attachCurrencyOptions(this.activity, container, new CurrencyPickListener(this.activity, 1));
                break;
            default:
                InputFieldHelper.attachTermOptions(this.activity, container, new CurrencyPickListener(this.activity, 0));
                return;
        }
    }

    @Override // calculator.PopupCallback
    public final void onCancel() {
        int kind = this.kind;
        // Starts at 1 and is set to 0 only when the value is nonzero. The test that follows
        // returns early when it is 0 and otherwise falls through to showError.
        int outOfRange = 1;
        CarLoanActivity carLoanActivity = this.activity;
        switch (kind) {
            case 0:
                ActivityCarLoanBinding inputBinding = (ActivityCarLoanBinding) carLoanActivity.binding;
                // Range checks run only when validate() returns true; otherwise this method shows
                // nothing itself.
                if (inputBinding.inputExpectedInterestRate.validate()) {
                    // A rate from 0.01 to 99.99 returns quietly; for example 120 reaches
                    // showError.
                    if (!(Float.parseFloat(inputBinding.inputExpectedInterestRate.getText()) > 99.99) && !(Float.parseFloat(inputBinding.inputExpectedInterestRate.getText()) < 0.01f)) {
                        return;
                    }
                    inputBinding.inputExpectedInterestRate.showError();
                }
                return;
            case 1:
                ActivityCarLoanBinding inputBinding2 = (ActivityCarLoanBinding) carLoanActivity.binding;
                if (inputBinding2.inputAmount.validate()) {
                    // An amount above 999,999,999,999 goes straight to showError. Otherwise "0"
                    // leaves outOfRange at 1 and shows the error, while "250" clears it and
                    // returns.
                    if (!(Double.parseDouble(inputBinding2.inputAmount.getText()) > 999999999999.0d)) {
                        if (Float.parseFloat(inputBinding2.inputAmount.getText()) != 0.0f) {
                            outOfRange = 0;
                        }
                        if (outOfRange == 0) {
                            return;
                        }
                    }
                    inputBinding2.inputAmount.showError();
                }
                return;
            default:
                ActivityCarLoanBinding inputBinding3 = (ActivityCarLoanBinding) carLoanActivity.binding;
                if (inputBinding3.inputTerm.validate()) {
                    // The months limit is picked by comparing termUnit with the months string. For
                    // example, 361 months or 0 months shows the error, and 12 months returns.
                    if (Objects.equals(carLoanActivity.termUnit, carLoanActivity.getResources().getString(R.string.months))) {
                        if (Float.parseFloat(inputBinding3.inputTerm.getText()) <= 360.0f) {
                            if (Float.parseFloat(inputBinding3.inputTerm.getText()) != 0.0f) {
                                outOfRange = 0;
                            }
                            if (outOfRange == 0) {
                                return;
                            }
                        }
                        inputBinding3.inputTerm.showError();
                        return;
                    }
                    // Any unit other than months uses a limit of 30, and zero is still flagged.
                    if (Float.parseFloat(inputBinding3.inputTerm.getText()) <= 30.0f) {
                        if (Float.parseFloat(inputBinding3.inputTerm.getText()) != 0.0f) {
                            outOfRange = 0;
                        }
                        if (outOfRange == 0) {
                            return;
                        }
                    }
                    inputBinding3.inputTerm.showError();
                    return;
                }
                return;
        }
    }

    /**
     * Dismissal needs no handling here.
     */
    @Override // calculator.PopupCallback
    public final void onDismiss() {
    }

    /**
     * Selected text is ignored.
     */
    @Override // calculator.PopupCallback
    public final void onSelected(String text) {
    }
}
