/*
 * Handles the two buttons of the change-rate dialog, chosen by an action code. Code 0 only
 * dismisses the dialog. Any other code reads the typed rate and applies it to the custom-rate
 * activity reached through the dialog's rateController, then dismisses. On save, the text must be
 * non-empty and must parse as a BigDecimal, otherwise nothing is written and the dialog still
 * closes. A valid rate is stored as the activity's convertedRate, shown as "1 SRC = rate TGT" with
 * the rate coloured, and used to refresh the converted amount.
 */
package app.dialogs;

import ai.assistance.financial.tools.ui.activity.CustomRateActivity;
import ai.assistance.financial.tools.ui.activity.CustomRateDialogListener;
import ai.assistance.financial.tools.utils.CurrencyFormat;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import app.databinding.DialogChangeRateBinding;
import app.databinding.ActivityCustomRateBinding;

import java.math.BigDecimal;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeRateClickListener implements View.OnClickListener {
    /**
     * 0 means cancel. ChangeRateDialog passes 1 for save, and every value other than 0 takes the
     * save path.
     */
    public final int actionType;
    public final ChangeRateDialog dialog;

    public ChangeRateClickListener(ChangeRateDialog changeRateDialog, int actionType) {
        this.actionType = actionType;
        this.dialog = changeRateDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionType;
        ChangeRateDialog owner = this.dialog;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // The cast requires the owner's binding to be a DialogChangeRateBinding, which is
                // what ChangeRateDialog.inflateBinding builds.
                DialogChangeRateBinding changeRateBinding = (DialogChangeRateBinding) owner.getBinding();
                AppCompatEditText amountInput = changeRateBinding.edtInput;
                // A null field or null text becomes the string "null". That string is non-empty
                // but fails BigDecimal parsing, so nothing is applied.
                String amount = String.valueOf(amountInput != null ? amountInput.getText() : null);
                if (amount.length() > 0) {
                    boolean isValidInput = false;
                    try {
                        // Parses only to validate, and a NumberFormatException leaves isValidInput
                        // false. For example, "1,5" and "abc" are rejected, while "1e3" is
                        // accepted as 1000.
                        new BigDecimal(amount);
                        isValidInput = true;
                    } catch (NumberFormatException e) {
                    }
                    if (isValidInput) {
                        CustomRateDialogListener customRateDialogListener = owner.rateController;
                        // rateController must be assigned before save is pressed, otherwise this
                        // check throws.
                        Intrinsics.checkNotNull(customRateDialogListener);
                        BigDecimal rateValue = new BigDecimal(amount);
                        CustomRateActivity customRateActivity = customRateDialogListener.activity;
                        customRateActivity.convertedRate = rateValue;
                        String convertedSourceCurrencyCode = customRateActivity.sourceCurrency.getCode();
                        // The span offsets below repeat this exact format call, so the two calls
                        // must stay identical or the coloured range will not line up with the
                        // text.
                        String formattedConvertedRate = CurrencyFormat.format(rateValue, customRateActivity.targetCurrency.getCode(), false, true, 8);
                        String convertedTargetCurrencyCode = customRateActivity.targetCurrency.getCode();
                        String fullRateText = new StringBuilder("1 ").append(convertedSourceCurrencyCode).append(" = ").append(formattedConvertedRate).append(" ").append(convertedTargetCurrencyCode).toString();
                        SpannableString spannableString = new SpannableString(fullRateText);
                        // Colors only the formatted rate. The span ends before " " plus the target
                        // code and starts the rate's length earlier. If the text is "1 USD = 0.92
                        // EUR" (16 chars), the span is 8..12.
                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#30AF7B")), fullRateText.length() - (" " + customRateActivity.targetCurrency.getCode()).length() - (String.valueOf(CurrencyFormat.format(rateValue, customRateActivity.targetCurrency.getCode(), false, true, 8))).length(), fullRateText.length() - (" " + customRateActivity.targetCurrency.getCode()).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // If the activity's binding or its views are absent, the null checks leave
                        // the labels unchanged.
                        ActivityCustomRateBinding loadingBinding = (ActivityCustomRateBinding) customRateActivity.binding;
                        TextView textView2 = loadingBinding != null ? loadingBinding.tvRate : null;
                        if (textView2 != null) {
                            textView2.setText(spannableString);
                        }
                        // Thousands separators are removed before parsing, so "1,250.5" becomes
                        // "1250.5". Any other non-numeric character makes new BigDecimal below
                        // throw.
                        String inputAmountString = customRateActivity.getInputAmount().replace(",", "");
                        if (inputAmountString.length() > 0) {
                            ActivityCustomRateBinding loadingBinding2 = (ActivityCustomRateBinding) customRateActivity.binding;
                            TextView textView = loadingBinding2 != null ? loadingBinding2.tvRateConvert : null;
                            if (textView != null) {
                                BigDecimal inputAmount = new BigDecimal(inputAmountString);
                                BigDecimal rateAmount = new BigDecimal(rateValue.toString());
                                // Input 100 and rate 0.92 give 92.00, because the product's scale
                                // is the sum of both scales (0 + 2).
                                BigDecimal convertedAmount = inputAmount.multiply(rateAmount);
                                Intrinsics.checkNotNullExpressionValue(convertedAmount, "this.multiply(other)");
                                textView.setText(String.valueOf(CurrencyFormat.format(convertedAmount, customRateActivity.targetCurrency.getCode(), false, true, 8)));
                            }
                        } else {
                            // With no input amount, the label shows the rate itself, as the value
                            // of one source unit.
                            ActivityCustomRateBinding loadingBinding3 = (ActivityCustomRateBinding) customRateActivity.binding;
                            TextView textView3 = loadingBinding3 != null ? loadingBinding3.tvRateConvert : null;
                            if (textView3 != null) {
                                BigDecimal rateAmount = new BigDecimal(rateValue.toString());
                                textView3.setText(String.valueOf(CurrencyFormat.format(rateAmount, customRateActivity.targetCurrency.getCode(), false, true, 8)));
                            }
                        }
                    }
                }
                // Reached on every save press, valid or not, so save always closes the dialog.
                owner.dismiss();
                return;
        }
    }
}
