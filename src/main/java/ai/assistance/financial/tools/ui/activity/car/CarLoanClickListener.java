/*
 * Handles clicks on the car loan input screen, choosing the behaviour from an action number fixed
 * at construction. Action 0 hands the press to the back dispatcher. Action 1 resets the form: it
 * fills the activity's currency, termUnit and startDate fields and clears and relabels the three
 * inputs. Action 2 checks the amount, rate and term, and only when all pass it configures the
 * shared interstitial pool and passes a CarLoanPlanStarter to showInterstitialAd. Any other action
 * clears field errors and opens a start-date picker whose result goes to a StartDateListener.
 */
package ai.assistance.financial.tools.ui.activity.car;

import ai.assistance.financial.tools.R;
import ai.assistance.financial.tools.utils.InputView;

import android.app.DatePickerDialog;
import android.view.View;

import app.ads.AdUnitPools;
import app.databinding.ActivityCarLoanBinding;
import ads.interstitial.pool.IntersAdPool;
import app.prefs.AppPreferences;
import app.utils.AppUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

public final class CarLoanClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; 0, 1 and 2 each have a branch, and every other value opens
     * the date picker.
     */
    public final int action;

    public final CarLoanActivity activity;

    public CarLoanClickListener(CarLoanActivity carLoanActivity, int action) {
        this.action = action;
        this.activity = carLoanActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        // Starts true and is only ever cleared, so every failing range check flags its own field
        // in the same press instead of stopping at the first failure.
        boolean valid = true;
        CarLoanActivity carLoanActivity = this.activity;
        switch (action) {
            case 0:
                carLoanActivity.getOnBackPressedDispatcher().onBackPressed();
                break;
            case 1:
                // Must run before the unit is read further down, because the amount field's unit
                // label comes from this currency.
                carLoanActivity.currency = AppUtils.findCurrencyByCode(AppPreferences.getSourceCurrency());
                String months = carLoanActivity.getResources().getString(R.string.months);
                // Later term checks compare termUnit with this same string resource to choose
                // between the 360 and 30 limits, so a reset always selects the month limit.
                carLoanActivity.termUnit = months;
                ActivityCarLoanBinding inputBinding = (ActivityCarLoanBinding) carLoanActivity.binding;
                inputBinding.inputExpectedInterestRate.setText("");
                inputBinding.inputAmount.setText("");
                inputBinding.inputTerm.setText("");
                ActivityCarLoanBinding inputBinding2 = (ActivityCarLoanBinding) carLoanActivity.binding;
                String unit = carLoanActivity.currency.getUnit();
                InputView inputView = inputBinding2.inputAmount;
                inputView.setActionUnit(unit);
                inputBinding2.inputTerm.setActionUnit(carLoanActivity.termUnit);
                // The view bound as error is used here to show today's date in the device locale's
                // medium date style.
                inputBinding2.error.setText(DateFormat.getDateInstance(DateFormat.MEDIUM).format(new Date()));
                // The stored start date has a two-digit day, a two-digit month and a four-digit
                // year, separated by slashes, and is independent of the locale-formatted text
                // shown above.
                String startDate = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
                carLoanActivity.startDate = startDate;
                break;
            case 2:
                ActivityCarLoanBinding inputBinding3 = (ActivityCarLoanBinding) carLoanActivity.binding;
                // Old errors are cleared first so a field corrected since the last press stops
                // showing one.
                inputBinding3.inputAmount.clearError();
                inputBinding3.inputTerm.clearError();
                inputBinding3.inputExpectedInterestRate.clearError();
                InputView amountView = inputBinding3.inputAmount;
                // The three results are held in separate variables before being combined, so each
                // validateView call runs even when an earlier one fails.
                boolean amountValid = InputView.validateView(amountView);
                InputView termView = inputBinding3.inputTerm;
                boolean termValid = InputView.validateView(termView);
                InputView rateView = inputBinding3.inputExpectedInterestRate;
                boolean rateValid = InputView.validateView(rateView);
                if (amountValid && termValid && rateValid) {
                    // The amount must be above zero and at most 999,999,999,999; for example "0"
                    // and "1000000000000" are both flagged. The upper bound uses a double parse,
                    // the zero test a float parse.
                    if (Double.parseDouble(inputBinding3.inputAmount.getText()) > 999999999999.0d || Float.parseFloat(inputBinding3.inputAmount.getText()) == 0.0f) {
                        inputBinding3.inputAmount.showError();
                        valid = false;
                    }
                    // The accepted rate runs from 0.01 to 99.99 inclusive; for example 100 and
                    // 0.005 are flagged, while 99.99 passes.
                    if (Float.parseFloat(inputBinding3.inputExpectedInterestRate.getText()) > 99.99 || Float.parseFloat(inputBinding3.inputExpectedInterestRate.getText()) < 0.01f) {
                        inputBinding3.inputExpectedInterestRate.showError();
                        valid = false;
                    }
                    // With a term in months the limit is 360, and with any other unit it is 30.
                    // For example, 40 passes as months but is flagged otherwise, and zero is
                    // flagged under either unit.
                    if (Objects.equals(carLoanActivity.termUnit, carLoanActivity.getResources().getString(R.string.months))) {
                        if (Float.parseFloat(inputBinding3.inputTerm.getText()) > 360.0f || Float.parseFloat(inputBinding3.inputTerm.getText()) == 0.0f) {
                            inputBinding3.inputTerm.showError();
                            valid = false;
                        }
                    } else if (Float.parseFloat(inputBinding3.inputTerm.getText()) > 30.0f || Float.parseFloat(inputBinding3.inputTerm.getText()) == 0.0f) {
                        inputBinding3.inputTerm.showError();
                        valid = false;
                    }
                    if (valid) {
                        // These settings are written onto the shared pool object itself, before it
                        // is handed to showInterstitialAd.
                        IntersAdPool intersOthersPool = AdUnitPools.interOthersPool;
                        String message = carLoanActivity.getString(R.string.ads_coming_next);
                        intersOthersPool.loadingTextContent = message;
                        intersOthersPool.showComingNext = true;
                        intersOthersPool.loadingDelayMs = 2000L;
                        // An ad is requested only when both preference flags are true, but the
                        // callback is passed either way.
                        boolean showAd = AppPreferences.getIntersAll() && AppPreferences.getInterNext();
                        CarLoanPlanStarter callback = new CarLoanPlanStarter(carLoanActivity);
                        carLoanActivity.showInterstitialAd("Car_Next", showAd, intersOthersPool, callback);
                        break;
                    }
                }
                break;
            default:
                // Errors are cleared before the picker opens, so leftover field errors are not
                // shown behind it.
                ActivityCarLoanBinding inputBinding4 = (ActivityCarLoanBinding) carLoanActivity.binding;
                inputBinding4.inputAmount.clearError();
                inputBinding4.inputTerm.clearError();
                inputBinding4.inputExpectedInterestRate.clearError();
                // The picker opens at today; MONTH is zero-based.
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog datePickerDialog = new DatePickerDialog(carLoanActivity, new StartDateListener(carLoanActivity, 0), year, month, day);
                // The minimum date is the current time, so the picker offers no earlier day.
                datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
                datePickerDialog.show();
                break;
        }
    }
}
