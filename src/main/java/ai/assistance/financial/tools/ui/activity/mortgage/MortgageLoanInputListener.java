/*
 * Handles popup events for the fields of the mortgage input form, one listener per field, with
 * index naming the field. onCancel checks the number in an active field against that field's
 * allowed range and shows the field's error when it falls outside. onSelected recomputes the
 * down-payment amount or percentage from the home price whenever one of those three fields
 * changes, and attachContainer fills the home-price popup with currency choices. Every read and
 * write goes through the activity's binding, cast to InputFormBinding each time, so the field
 * texts are the state these listeners share with each other and with the activity.
 */
package ai.assistance.financial.tools.ui.activity.mortgage;

import ai.assistance.financial.tools.ui.activity.BaseActivity;
import ai.assistance.financial.tools.ui.activity.CurrencyPickListener;

import android.widget.LinearLayout;

import app.databinding.InputFormBinding;

import ai.assistance.financial.tools.utils.CurrencyFormat;

import java.util.Arrays;
import java.util.Locale;

import calculator.PopupCallback;

import helper.InputFieldHelper;

/**
 * Callback for one popup input, where index chooses the behaviour. In attachContainer and
 * onSelected, indexes without their own case do nothing. In onCancel, every index above 7
 * validates inputHoaFee.
 */
public final class MortgageLoanInputListener implements PopupCallback {
    /**
     * Field selector: 0 home price, 1 down payment, 2 down-payment percentage, 3 loan tenure, 4
     * interest rate, 5 property tax, 6 PMI, 7 insurance; onCancel treats any other value as the
     * HOA fee.
     */
    public final int index;
    /**
     * Owner of the form binding, and of the selected currency used when amounts are formatted.
     */
    public final MortgageLoanActivity activity;

    public MortgageLoanInputListener(MortgageLoanActivity mortgageLoanActivity, int index) {
        this.index = index;
        this.activity = mortgageLoanActivity;
    }

    @Override // calculator.PopupCallback
    public final void attachContainer(LinearLayout container) {
        switch (this.index) {
            case 0:
                MortgageLoanActivity mortgageLoanActivity = this.activity;
                // Only the home-price popup gets currency choices; picks go to a
                // CurrencyPickListener bound to the same activity.
                InputFieldHelper.attachCurrencyOptions(mortgageLoanActivity, container, new CurrencyPickListener(mortgageLoanActivity, 2));
                break;
            default:
                break;
        }
    }

    @Override // calculator.PopupCallback
    public final void onCancel() {
        BaseActivity baseActivity = this.activity;
        // Every case follows one pattern: an inactive field is skipped, and an active field whose
        // number is out of range gets showError. A value in range returns with no change, and no
        // error shown earlier is cleared here.
        switch (this.index) {
            case 0: {
                InputFormBinding binding = (InputFormBinding) baseActivity.binding;
                // Home price is in range when it is above 0 and at most 999999999999. Examples:
                // "250000" passes, while "0" and "1000000000000" show the error.
                if (binding.inputHomePrice.isActive()) {
                    InputFormBinding binding2 = (InputFormBinding) baseActivity.binding;
                    // The text is parsed as a number, so an active field must hold numeric text;
                    // empty or non-numeric text makes parseDouble throw NumberFormatException.
                    if (!(Double.parseDouble(binding2.inputHomePrice.getText()) > 999999999999.0d)) {
                        InputFormBinding binding3 = (InputFormBinding) baseActivity.binding;
                        // The upper bound is tested in double precision and the zero test in
                        // float; only text whose float value is exactly 0 counts as zero.
                        if (Float.parseFloat(binding3.inputHomePrice.getText()) != 0.0f) {
                            return;
                        }
                    }
                    InputFormBinding binding4 = (InputFormBinding) baseActivity.binding;
                    binding4.inputHomePrice.showError();
                }
                return;
            }
            case 1: {
                InputFormBinding binding5 = (InputFormBinding) baseActivity.binding;
                // Down payment uses the same bounds as home price: an error when it is over
                // 999999999999 or exactly 0.
                if (binding5.inputDownPayment.isActive()) {
                    InputFormBinding binding6 = (InputFormBinding) baseActivity.binding;
                    if (!(Double.parseDouble(binding6.inputDownPayment.getText()) > 999999999999.0d)) {
                        InputFormBinding binding7 = (InputFormBinding) baseActivity.binding;
                        if (Float.parseFloat(binding7.inputDownPayment.getText()) != 0.0f) {
                            return;
                        }
                    }
                    InputFormBinding binding8 = (InputFormBinding) baseActivity.binding;
                    binding8.inputDownPayment.showError();
                }
                return;
            }
            case 2: {
                InputFormBinding binding9 = (InputFormBinding) baseActivity.binding;
                // Percentage is in range from 0.01 to 99.99. Examples: "20" passes, while "0.005"
                // and "100" show the error.
                if (binding9.inputDownPaymentPercent.isActive()) {
                    InputFormBinding binding10 = (InputFormBinding) baseActivity.binding;
                    if (!(Float.parseFloat(binding10.inputDownPaymentPercent.getText()) > 99.99)) {
                        InputFormBinding binding11 = (InputFormBinding) baseActivity.binding;
                        if (!(Float.parseFloat(binding11.inputDownPaymentPercent.getText()) < 0.01f)) {
                            return;
                        }
                    }
                    InputFormBinding binding12 = (InputFormBinding) baseActivity.binding;
                    binding12.inputDownPaymentPercent.showError();
                }
                return;
            }
            case 3: {
                InputFormBinding binding13 = (InputFormBinding) baseActivity.binding;
                // Loan tenure shows the error when it is above 30 or exactly 0, so "30" and "0.5"
                // pass while "31" fails.
                if (binding13.inputLoanTenure.isActive()) {
                    InputFormBinding binding14 = (InputFormBinding) baseActivity.binding;
                    if (!(Float.parseFloat(binding14.inputLoanTenure.getText()) > 30.0f)) {
                        InputFormBinding binding15 = (InputFormBinding) baseActivity.binding;
                        if (Float.parseFloat(binding15.inputLoanTenure.getText()) != 0.0f) {
                            return;
                        }
                    }
                    InputFormBinding binding16 = (InputFormBinding) baseActivity.binding;
                    binding16.inputLoanTenure.showError();
                }
                return;
            }
            case 4: {
                InputFormBinding binding17 = (InputFormBinding) baseActivity.binding;
                // The interest rate uses the same 0.01 to 99.99 range as the down-payment
                // percentage.
                if (binding17.btnInterestRate.isActive()) {
                    InputFormBinding binding18 = (InputFormBinding) baseActivity.binding;
                    if (!(Float.parseFloat(binding18.btnInterestRate.getText()) > 99.99)) {
                        InputFormBinding binding19 = (InputFormBinding) baseActivity.binding;
                        if (!(Float.parseFloat(binding19.btnInterestRate.getText()) < 0.01f)) {
                            return;
                        }
                    }
                    InputFormBinding binding20 = (InputFormBinding) baseActivity.binding;
                    binding20.btnInterestRate.showError();
                }
                return;
            }
            case 5: {
                InputFormBinding binding21 = (InputFormBinding) baseActivity.binding;
                // Property tax, and in the next two cases PMI and insurance, use the home-price
                // bounds.
                if (binding21.inputPropertyTax.isActive()) {
                    InputFormBinding binding22 = (InputFormBinding) baseActivity.binding;
                    if (!(Double.parseDouble(binding22.inputPropertyTax.getText()) > 999999999999.0d)) {
                        InputFormBinding binding23 = (InputFormBinding) baseActivity.binding;
                        if (Float.parseFloat(binding23.inputPropertyTax.getText()) != 0.0f) {
                            return;
                        }
                    }
                    InputFormBinding binding24 = (InputFormBinding) baseActivity.binding;
                    binding24.inputPropertyTax.showError();
                }
                return;
            }
            case 6: {
                InputFormBinding binding25 = (InputFormBinding) baseActivity.binding;
                if (binding25.inputPMI.isActive()) {
                    InputFormBinding binding26 = (InputFormBinding) baseActivity.binding;
                    if (!(Double.parseDouble(binding26.inputPMI.getText()) > 999999999999.0d)) {
                        InputFormBinding binding27 = (InputFormBinding) baseActivity.binding;
                        if (Float.parseFloat(binding27.inputPMI.getText()) != 0.0f) {
                            return;
                        }
                    }
                    InputFormBinding binding28 = (InputFormBinding) baseActivity.binding;
                    binding28.inputPMI.showError();
                }
                return;
            }
            case 7: {
                InputFormBinding binding29 = (InputFormBinding) baseActivity.binding;
                if (binding29.inputInsurance.isActive()) {
                    InputFormBinding binding30 = (InputFormBinding) baseActivity.binding;
                    if (!(Double.parseDouble(binding30.inputInsurance.getText()) > 999999999999.0d)) {
                        InputFormBinding binding31 = (InputFormBinding) baseActivity.binding;
                        if (Float.parseFloat(binding31.inputInsurance.getText()) != 0.0f) {
                            return;
                        }
                    }
                    InputFormBinding binding32 = (InputFormBinding) baseActivity.binding;
                    binding32.inputInsurance.showError();
                }
                return;
            }
            default: {
                InputFormBinding binding33 = (InputFormBinding) baseActivity.binding;
                // Reached for any index outside 0 to 7, negative ones included; the HOA fee uses
                // the home-price bounds.
                if (binding33.inputHoaFee.isActive()) {
                    InputFormBinding binding34 = (InputFormBinding) baseActivity.binding;
                    if (!(Double.parseDouble(binding34.inputHoaFee.getText()) > 999999999999.0d)) {
                        InputFormBinding binding35 = (InputFormBinding) baseActivity.binding;
                        if (Float.parseFloat(binding35.inputHoaFee.getText()) != 0.0f) {
                            return;
                        }
                    }
                    InputFormBinding binding36 = (InputFormBinding) baseActivity.binding;
                    binding36.inputHoaFee.showError();
                }
                return;
            }
        }
    }

    /**
     * Dismissal leaves every field as it is.
     */
    @Override // calculator.PopupCallback
    public final void onDismiss() {
    }

    /**
     * Keeps the amount in inputDownPayment and the percentage of inputHomePrice in inputDownPaymentPercent in
     * step. Which field changed is given by index: 0 is inputHomePrice, 1 is inputDownPayment, 2 is
     * inputDownPaymentPercent.
     */
    @Override // calculator.PopupCallback
    public final void onSelected(String text) {
        MortgageLoanActivity mortgageLoanActivity = this.activity;
        switch (this.index) {
            // Home price changed: the two down-payment fields are enabled only while a price is
            // present, and whichever of them holds a value drives the other.
            case 0: {
                InputFormBinding binding = (InputFormBinding) mortgageLoanActivity.binding;
                // With no price there is no base for the percentage, so both dependent fields are
                // cleared and disabled.
                if (binding.inputHomePrice.getText().length() == 0) {
                    InputFormBinding binding2 = (InputFormBinding) mortgageLoanActivity.binding;
                    binding2.inputDownPayment.setText("");
                    InputFormBinding binding3 = (InputFormBinding) mortgageLoanActivity.binding;
                    binding3.inputDownPayment.setDisable(true);
                    InputFormBinding binding4 = (InputFormBinding) mortgageLoanActivity.binding;
                    binding4.inputDownPaymentPercent.setText("");
                    InputFormBinding binding5 = (InputFormBinding) mortgageLoanActivity.binding;
                    binding5.inputDownPaymentPercent.setDisable(true);
                } else {
                    // The fields are re-enabled before any recompute, so they accept input again
                    // once a price is entered, even if both stay empty.
                    InputFormBinding binding6 = (InputFormBinding) mortgageLoanActivity.binding;
                    binding6.inputDownPayment.setDisable(false);
                    InputFormBinding binding7 = (InputFormBinding) mortgageLoanActivity.binding;
                    binding7.inputDownPaymentPercent.setDisable(false);
                    InputFormBinding binding8 = (InputFormBinding) mortgageLoanActivity.binding;
                    // When both fields are empty there is nothing to recompute, and the early
                    // return also skips the refresh calls below.
                    if (binding8.inputDownPayment.getText().length() == 0) {
                        InputFormBinding binding9 = (InputFormBinding) mortgageLoanActivity.binding;
                        if (binding9.inputDownPaymentPercent.getText().length() == 0) {
                            return;
                        }
                    }
                    InputFormBinding binding11 = (InputFormBinding) mortgageLoanActivity.binding;
                    // A filled amount wins over a filled percentage: the percentage is recomputed
                    // from the amount and the new price.
                    if (binding11.inputDownPayment.getText().length() > 0) {
                        InputFormBinding binding12 = (InputFormBinding) mortgageLoanActivity.binding;
                        // The math is done in float here, unlike the double math of case 1.
                        // Example: 20000 * 100 / 400000 = 5, written as "5.00".
                        float scaled = Float.parseFloat(binding12.inputDownPayment.getText()) * 100;
                        InputFormBinding binding13 = (InputFormBinding) mortgageLoanActivity.binding;
                        float percent = scaled / Float.parseFloat(binding13.inputHomePrice.getText());
                        // Results below 0.001 are written as "0" instead of "0.00"; a zero amount
                        // lands here.
                        if (percent < 0.001) {
                            InputFormBinding binding14 = (InputFormBinding) mortgageLoanActivity.binding;
                            binding14.inputDownPaymentPercent.setText("0");
                        } else {
                            InputFormBinding binding14 = (InputFormBinding) mortgageLoanActivity.binding;
                            // Locale.US keeps the dot as the decimal separator, so the text parses
                            // back with parseFloat and parseDouble whatever the device locale.
                            String format = String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Float.valueOf(percent)}, 1));
                            binding14.inputDownPaymentPercent.setText(format);
                        }
                    } else {
                        InputFormBinding binding15 = (InputFormBinding) mortgageLoanActivity.binding;
                        // With only a percentage present, the amount is rebuilt from it; a
                        // percentage that fails validate leaves the amount as it was.
                        if (binding15.inputDownPaymentPercent.validate()) {
                            InputFormBinding binding16 = (InputFormBinding) mortgageLoanActivity.binding;
                            double amount = Double.parseDouble(binding16.inputHomePrice.getText());
                            InputFormBinding binding17 = (InputFormBinding) mortgageLoanActivity.binding;
                            // Percentage to amount, in double precision and formatted as in case
                            // 2. Example: 5 * 400000 / 100 = 20000, written as "20,000".
                            double downPayment = Double.parseDouble(binding17.inputDownPaymentPercent.getText()) * amount / 100;
                            InputFormBinding binding18 = (InputFormBinding) mortgageLoanActivity.binding;
                            binding18.inputDownPayment.setText(CurrencyFormat.format(downPayment, mortgageLoanActivity.currency.getCode(), false, 0, 16));
                        }
                    }
                    // Both fields are refreshed, whichever of them was rewritten.
                    InputFormBinding binding19 = (InputFormBinding) mortgageLoanActivity.binding;
                    binding19.inputDownPayment.refresh();
                    InputFormBinding binding20 = (InputFormBinding) mortgageLoanActivity.binding;
                    binding20.inputDownPaymentPercent.refresh();
                }
                return;
            }
            // The amount changed, so the percentage is recomputed in double precision. An empty
            // base or amount clears the percentage. inputDownPaymentPercent is refreshed on every path.
            case 1: {
                InputFormBinding binding19 = (InputFormBinding) mortgageLoanActivity.binding;
                if (binding19.inputHomePrice.getText().length() == 0) {
                    InputFormBinding binding20 = (InputFormBinding) mortgageLoanActivity.binding;
                    binding20.inputDownPaymentPercent.setText("");
                } else {
                    InputFormBinding binding21 = (InputFormBinding) mortgageLoanActivity.binding;
                    if (binding21.inputHomePrice.getText().length() > 0) {
                        InputFormBinding binding22 = (InputFormBinding) mortgageLoanActivity.binding;
                        if (binding22.inputDownPayment.getText().length() == 0) {
                            InputFormBinding binding23 = (InputFormBinding) mortgageLoanActivity.binding;
                            binding23.inputDownPaymentPercent.setText("");
                        } else {
                            InputFormBinding binding24 = (InputFormBinding) mortgageLoanActivity.binding;
                            // Example: 30000 * 100 / 300000 = 10, written as "10.00"; an amount of
                            // 1 on a price of 1000000 gives 0.0001, which is below 0.001, so "0".
                            double scaled = Double.parseDouble(binding24.inputDownPayment.getText()) * 100;
                            InputFormBinding binding25 = (InputFormBinding) mortgageLoanActivity.binding;
                            double percent = scaled / Double.parseDouble(binding25.inputHomePrice.getText());
                            if (percent < 0.001d) {
                                InputFormBinding binding26 = (InputFormBinding) mortgageLoanActivity.binding;
                                binding26.inputDownPaymentPercent.setText("0");
                            } else {
                                InputFormBinding binding26 = (InputFormBinding) mortgageLoanActivity.binding;
                                String format2 = String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Double.valueOf(percent)}, 1));
                                binding26.inputDownPaymentPercent.setText(format2);
                            }
                        }
                    }
                }
                InputFormBinding binding27 = (InputFormBinding) mortgageLoanActivity.binding;
                binding27.inputDownPaymentPercent.refresh();
                return;
            }
            // Percentage changed: the amount is cleared when the price is empty or the percentage
            // is not a valid number, and is rebuilt otherwise.
            case 2: {
                InputFormBinding binding28 = (InputFormBinding) mortgageLoanActivity.binding;
                if (binding28.inputHomePrice.getText().length() == 0) {
                    InputFormBinding binding29 = (InputFormBinding) mortgageLoanActivity.binding;
                    binding29.inputDownPayment.setText("");
                } else {
                    InputFormBinding binding30 = (InputFormBinding) mortgageLoanActivity.binding;
                    // A percentage that is no number yet, such as a lone ".", counts as empty.
                    if (!binding30.inputDownPaymentPercent.validate()) {
                        InputFormBinding binding31 = (InputFormBinding) mortgageLoanActivity.binding;
                        binding31.inputDownPayment.setText("");
                    } else {
                        InputFormBinding binding32 = (InputFormBinding) mortgageLoanActivity.binding;
                        if (binding32.inputHomePrice.getText().length() > 0) {
                            InputFormBinding binding33 = (InputFormBinding) mortgageLoanActivity.binding;
                            // Reached only after validate has passed, so the percentage text is
                            // expected to parse.
                            double percent = Double.parseDouble(binding33.inputDownPaymentPercent.getText());
                            InputFormBinding binding34 = (InputFormBinding) mortgageLoanActivity.binding;
                            // Example: 400000 * 12.5 / 100 = 50000.
                            double downPayment = Double.parseDouble(binding34.inputHomePrice.getText()) * percent / 100;
                            InputFormBinding binding35 = (InputFormBinding) mortgageLoanActivity.binding;
                            // The amount is formatted for the currency currently selected in the
                            // activity.
                            String formatted = CurrencyFormat.format(downPayment, mortgageLoanActivity.currency.getCode(), false, 0, 16);
                            binding35.inputDownPayment.setText(formatted);
                        }
                    }
                }
                // inputDownPayment is refreshed on every path through this case, the clearing ones
                // included.
                InputFormBinding binding36 = (InputFormBinding) mortgageLoanActivity.binding;
                binding36.inputDownPayment.refresh();
                return;
            }
            case 3:
                return;
            case 4:
                return;
            case 5:
                return;
            case 6:
                return;
            case 7:
                return;
            default:
                return;
        }
    }
}
