/*
 * Handles the personal loan form's clicks, with the action fixed by the constructor type. Type 0
 * goes back, and type 1 resets the form to the saved source currency, months and today's date.
 * Type 2 checks all three inputs and, when they pass, shows an interstitial handed a
 * PersonalLoanSubmitAction. Any other type opens a start date picker. Every branch reads or writes
 * the activity's binding and fields directly.
 */
package ai.assistance.financial.tools.ui.activity.personal;

import ai.assistance.financial.tools.R;
import ai.assistance.financial.tools.ui.activity.car.StartDateListener;
import ai.assistance.financial.tools.utils.InputView;

import android.app.DatePickerDialog;
import android.view.View;

import app.ads.AdUnitPools;

import app.databinding.FormFieldBinding;

import ads.interstitial.pool.IntersAdPool;

import kotlin.jvm.internal.Intrinsics;

import app.prefs.AppPreferences;

import app.utils.AppUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class PersonalLoanClickListener implements View.OnClickListener {
    public final int type;
    public final PersonalLoanActivity activity;

    public PersonalLoanClickListener(PersonalLoanActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        PersonalLoanActivity activity = this.activity;
        switch (type) {
            case 0: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Going through the dispatcher lets any registered back callbacks run instead of
                // finishing directly.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The currency returns to the stored source currency rather than keeping the last
                // one picked.
                activity.currencyItem = AppUtils.findCurrencyByCode(AppPreferences.getSourceCurrency());
                String months = activity.getResources().getString(R.string.months);
                Intrinsics.checkNotNullExpressionValue(months, "resources.getString(R.string.months)");
                // Validation compares termUnit to this same string, so the reset puts the term
                // back under the 360 limit.
                activity.termUnit = months;
                ((FormFieldBinding) activity.binding).inputExpectedInterestRate.setText("");
                ((FormFieldBinding) activity.binding).inputAmount.setText("");
                ((FormFieldBinding) activity.binding).inputTerm.setText("");
                FormFieldBinding formFieldBinding = (FormFieldBinding) activity.binding;
                String symbol = activity.currencyItem.getUnit();
                InputView inputView = formFieldBinding.inputAmount;
                // The amount field's unit label follows the reset currency's unit.
                inputView.setActionUnit(symbol);
                ((FormFieldBinding) activity.binding).inputTerm.setActionUnit(activity.termUnit);
                FormFieldBinding dateBinding = (FormFieldBinding) activity.binding;
                // The caption shows today in the locale's medium date style.
                String format = DateFormat.getDateInstance(DateFormat.MEDIUM).format(new Date());
                dateBinding.captionText.setText(format);
                // The stored start date uses a fixed pattern of two-digit day, two-digit month and
                // four-digit year joined by slashes, separate from the locale caption above.
                String startDate = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
                Intrinsics.checkNotNullExpressionValue(startDate, "SimpleDateFormat(\"dd/MM/yyyy\").format(Date())");
                activity.startDate = startDate;
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((FormFieldBinding) activity.binding).inputAmount.clearError();
                ((FormFieldBinding) activity.binding).inputTerm.clearError();
                ((FormFieldBinding) activity.binding).inputExpectedInterestRate.clearError();
                // The three validateView calls are separate statements, so every field is checked
                // even when an earlier one fails.
                boolean validAmount = InputView.validateView(((FormFieldBinding) activity.binding).inputAmount);
                boolean validTerm = InputView.validateView(((FormFieldBinding) activity.binding).inputTerm);
                boolean validRate = InputView.validateView(((FormFieldBinding) activity.binding).inputExpectedInterestRate);
                if (validAmount && validTerm && validRate) {
                    // The range checks set valid to false without returning, so every failing
                    // field shows its error in the same pass.
                    boolean valid = true;
                    double amount = Double.parseDouble(((FormFieldBinding) activity.binding).inputAmount.getText());
                    // The amount must be non-zero and at most 9.99999999999E11. Zero is tested
                    // after parsing to float, so text such as 0.00 also fails.
                    if (amount > 9.99999999999E11 || Float.parseFloat(((FormFieldBinding) activity.binding).inputAmount.getText()) == 0.0f) {
                        ((FormFieldBinding) activity.binding).inputAmount.showError();
                        valid = false;
                    }
                    float rate = Float.parseFloat(((FormFieldBinding) activity.binding).inputExpectedInterestRate.getText());
                    // The rate must be from 0.01 to 99.99. For example, 0.005 shows an error,
                    // while 99.99 passes because its float value, widened to double, is slightly
                    // below 99.99.
                    if (99.99d < ((double) rate) || Float.parseFloat(((FormFieldBinding) activity.binding).inputExpectedInterestRate.getText()) < 0.01f) {
                        ((FormFieldBinding) activity.binding).inputExpectedInterestRate.showError();
                        valid = false;
                    }
                    // The limit depends on the unit: 360 when termUnit equals the months string,
                    // and 30 otherwise. For example, 40 passes under months but fails under the
                    // other unit.
                    if (Intrinsics.areEqual(activity.termUnit, activity.getResources().getString(R.string.months))) {
                        float term = Float.parseFloat(((FormFieldBinding) activity.binding).inputTerm.getText());
                        if (term > 360.0f || Float.parseFloat(((FormFieldBinding) activity.binding).inputTerm.getText()) == 0.0f) {
                            ((FormFieldBinding) activity.binding).inputTerm.showError();
                            valid = false;
                        }
                    } else {
                        float term = Float.parseFloat(((FormFieldBinding) activity.binding).inputTerm.getText());
                        if (term > 30.0f || Float.parseFloat(((FormFieldBinding) activity.binding).inputTerm.getText()) == 0.0f) {
                            ((FormFieldBinding) activity.binding).inputTerm.showError();
                            valid = false;
                        }
                    }
                    if (valid) {
                        // The loading text, the coming-next switch and the 2000 ms delay are
                        // written onto the shared others pool just before it is handed to
                        // showInterstitialAd.
                        IntersAdPool pool = AdUnitPools.interOthersPool;
                        String comingNext = activity.getString(R.string.ads_coming_next);
                        Intrinsics.checkNotNullExpressionValue(comingNext, "getString(com.ameno.base…R.string.ads_coming_next)");
                        pool.loadingTextContent = comingNext;
                        pool.showComingNext = true;
                        pool.loadingDelayMs = 2000L;
                        // The boolean is the global interstitial flag combined with the next-step
                        // flag, and the submit action is passed along with the pool.
                        activity.showInterstitialAd("Personal_Next", AppPreferences.getIntersAll() && AppPreferences.getInterNext(), pool, new PersonalLoanSubmitAction(activity));
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((FormFieldBinding) activity.binding).inputAmount.clearError();
                ((FormFieldBinding) activity.binding).inputTerm.clearError();
                ((FormFieldBinding) activity.binding).inputExpectedInterestRate.clearError();
                // Year, zero-based month and day, the order DatePickerDialog takes.
                Calendar instance = Calendar.getInstance();
                int year = instance.get(Calendar.YEAR);
                int month = instance.get(Calendar.MONTH);
                int day = instance.get(Calendar.DAY_OF_MONTH);
                // StartDateListener with type 1 receives the picked date.
                DatePickerDialog datePickerDialog = new DatePickerDialog(activity, new StartDateListener(activity, 1), year, month, day);
                // The minimum is the current moment, so earlier days are disabled while today
                // stays selectable.
                datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
                datePickerDialog.show();
                return;
            }
        }
    }
}
