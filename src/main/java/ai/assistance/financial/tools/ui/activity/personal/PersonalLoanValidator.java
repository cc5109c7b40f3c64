/*
 * Callback for the personal loan form's popup fields, chosen by type: 0 for the interest rate, 1
 * for the amount and any other for the term. onSelected only rejects a null text and uses it for
 * nothing else. onCancel rechecks the matching field against the same limits as the submit click
 * and marks it on failure. attachContainer fills the popup with currency options for type 1 and
 * term options for any other type, while type 0 adds nothing.
 */
package ai.assistance.financial.tools.ui.activity.personal;

import ai.assistance.financial.tools.R;
import ai.assistance.financial.tools.ui.activity.CurrencyPickListener;

import android.widget.LinearLayout;

import calculator.PopupCallback;

import app.databinding.FormFieldBinding;

import helper.InputFieldHelper;

import kotlin.jvm.internal.Intrinsics;

public final class PersonalLoanValidator implements PopupCallback {
    public final int type;
    public final PersonalLoanActivity activity;

    public PersonalLoanValidator(PersonalLoanActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onSelected(String text) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(text, "text");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(text, "text");
                return;
            default:
                Intrinsics.checkNotNullParameter(text, "text");
                return;
        }
    }

    @Override
    public final void onCancel() {
        int type = this.type;
        PersonalLoanActivity activity = this.activity;
        switch (type) {
            case 0: {
                FormFieldBinding formFieldBinding = (FormFieldBinding) activity.binding;
                Intrinsics.checkNotNull(formFieldBinding);
                // Parsing happens only after validate returns true, and a failing validate returns
                // without a range check.
                if (formFieldBinding.inputExpectedInterestRate.validate()) {
                    float rate = Float.parseFloat(((FormFieldBinding) activity.binding).inputExpectedInterestRate.getText());
                    // Uses the same rate window as the submit click, 0.01 to 99.99, so 100 is
                    // marked here as it would be there.
                    if (99.99d < ((double) rate) || Float.parseFloat(((FormFieldBinding) activity.binding).inputExpectedInterestRate.getText()) < 0.01f) {
                        ((FormFieldBinding) activity.binding).inputExpectedInterestRate.showError();
                        return;
                    }
                    return;
                }
                return;
            }
            case 1: {
                FormFieldBinding formFieldBinding = (FormFieldBinding) activity.binding;
                Intrinsics.checkNotNull(formFieldBinding);
                if (formFieldBinding.inputAmount.validate()) {
                    double amount = Double.parseDouble(((FormFieldBinding) activity.binding).inputAmount.getText());
                    // The amount limits match the submit click: above zero after parsing as float,
                    // and at most 9.99999999999E11.
                    if (amount > 9.99999999999E11 || Float.parseFloat(((FormFieldBinding) activity.binding).inputAmount.getText()) == 0.0f) {
                        ((FormFieldBinding) activity.binding).inputAmount.showError();
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                FormFieldBinding formFieldBinding = (FormFieldBinding) activity.binding;
                Intrinsics.checkNotNull(formFieldBinding);
                if (formFieldBinding.inputTerm.validate()) {
                    // The unit string picks the limit, 360 for months and 30 otherwise. For
                    // example, 31 passes under months but is marked under the other unit.
                    if (Intrinsics.areEqual(activity.termUnit, activity.getResources().getString(R.string.months))) {
                        float term = Float.parseFloat(((FormFieldBinding) activity.binding).inputTerm.getText());
                        if (term > 360.0f || Float.parseFloat(((FormFieldBinding) activity.binding).inputTerm.getText()) == 0.0f) {
                            ((FormFieldBinding) activity.binding).inputTerm.showError();
                            return;
                        }
                        return;
                    }
                    // This path is reached for any termUnit other than the months string.
                    float term = Float.parseFloat(((FormFieldBinding) activity.binding).inputTerm.getText());
                    if (term > 30.0f || Float.parseFloat(((FormFieldBinding) activity.binding).inputTerm.getText()) == 0.0f) {
                        ((FormFieldBinding) activity.binding).inputTerm.showError();
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final void onDismiss() {
    }

    @Override
    public final void attachContainer(LinearLayout container) {
        // Type 0 breaks out of the switch and leaves the container empty.
        int type = this.type;
        PersonalLoanActivity activity = this.activity;
        switch (type) {
            case 0:
                break;
            case 1:
                // The currency options use CurrencyPickListener type 3, and the term options below
                // use type 1.
                InputFieldHelper.attachCurrencyOptions(activity, container, new CurrencyPickListener(activity, 3));
                return;
            default:
                InputFieldHelper.attachTermOptions(activity, container, new CurrencyPickListener(activity, 1));
                return;
        }
    }
}
