/*
 * Handles three buttons of the mortgage input form, chosen by mode: back, next and reset. The next
 * path runs in two stages. First every field is checked with InputView.validateView; only if all
 * nine pass are their numbers range-checked, and each field out of range is marked with showError.
 * When both stages pass, the shared interOthersPool is configured and
 * MortgageLoanActivity.showInterstitialAd is called with a SaveAndOpenPlanAction. The reset path
 * reloads the source currency from AppPreferences, gives its unit and currency to the six money
 * fields, and empties all nine inputs.
 */
package ai.assistance.financial.tools.ui.activity.mortgage;

import ai.assistance.financial.tools.R;
import ai.assistance.financial.tools.utils.InputView;

import android.view.View;

import app.ads.AdUnitPools;
import app.databinding.InputFormBinding;
import app.prefs.AppPreferences;
import app.utils.AppUtils;

import ads.interstitial.pool.IntersAdPool;

import kotlin.jvm.internal.Intrinsics;

public final class MortgageClickListener implements View.OnClickListener {
    // 0 = back, 1 = validate and continue, any other value = reset inputs for the current currency
    public final int mode;
    /**
     * The form's binding and its currency field are read and written through this activity; the
     * constructor does not check it, so a null activity only fails inside onClick.
     */
    public final MortgageLoanActivity activity;

    public MortgageClickListener(MortgageLoanActivity mortgageLoanActivity, int mode) {
        this.mode = mode;
        this.activity = mortgageLoanActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MortgageLoanActivity mortgageLoanActivity = this.activity;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(mortgageLoanActivity, "this$0");
                // Same effect as a system back press: enabled back callbacks run first, otherwise
                // the activity's default back handling applies.
                mortgageLoanActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(mortgageLoanActivity, "this$0");
                // Errors from an earlier attempt are cleared on all nine fields first, so a field
                // that is now correct no longer shows one. Each binding read below throws
                // NullPointerException if binding is null.
                InputFormBinding binding = (InputFormBinding) mortgageLoanActivity.binding;
                Intrinsics.checkNotNull(binding);
                binding.inputHomePrice.clearError();
                InputFormBinding binding2 = (InputFormBinding) mortgageLoanActivity.binding;
                Intrinsics.checkNotNull(binding2);
                binding2.inputDownPayment.clearError();
                InputFormBinding binding3 = (InputFormBinding) mortgageLoanActivity.binding;
                Intrinsics.checkNotNull(binding3);
                binding3.inputDownPaymentPercent.clearError();
                InputFormBinding binding4 = (InputFormBinding) mortgageLoanActivity.binding;
                Intrinsics.checkNotNull(binding4);
                binding4.inputLoanTenure.clearError();
                InputFormBinding binding5 = (InputFormBinding) mortgageLoanActivity.binding;
                Intrinsics.checkNotNull(binding5);
                binding5.btnInterestRate.clearError();
                InputFormBinding binding6 = (InputFormBinding) mortgageLoanActivity.binding;
                Intrinsics.checkNotNull(binding6);
                binding6.inputPropertyTax.clearError();
                InputFormBinding binding7 = (InputFormBinding) mortgageLoanActivity.binding;
                Intrinsics.checkNotNull(binding7);
                binding7.inputPMI.clearError();
                InputFormBinding binding8 = (InputFormBinding) mortgageLoanActivity.binding;
                Intrinsics.checkNotNull(binding8);
                binding8.inputInsurance.clearError();
                InputFormBinding binding9 = (InputFormBinding) mortgageLoanActivity.binding;
                Intrinsics.checkNotNull(binding9);
                binding9.inputHoaFee.clearError();
                InputFormBinding binding10 = (InputFormBinding) mortgageLoanActivity.binding;
                Intrinsics.checkNotNull(binding10);
                InputView inputView = binding10.inputHomePrice;
                Intrinsics.checkNotNullExpressionValue(inputView, "binding!!.inputHomePrice");
                // validateView is called for every field before any result is combined, so every
                // field is examined even when an earlier one has already failed.
                boolean validHomePrice = InputView.validateView(inputView);
                InputFormBinding binding11 = (InputFormBinding) mortgageLoanActivity.binding;
                Intrinsics.checkNotNull(binding11);
                InputView inputView2 = binding11.inputDownPayment;
                Intrinsics.checkNotNullExpressionValue(inputView2, "binding!!.inputDownPayment");
                boolean validDownPayment = InputView.validateView(inputView2);
                InputFormBinding binding12 = (InputFormBinding) mortgageLoanActivity.binding;
                Intrinsics.checkNotNull(binding12);
                InputView inputView3 = binding12.inputDownPaymentPercent;
                Intrinsics.checkNotNullExpressionValue(inputView3, "binding!!.inputDownPaymentPercent");
                boolean validDownPaymentPercent = InputView.validateView(inputView3);
                InputFormBinding binding13 = (InputFormBinding) mortgageLoanActivity.binding;
                Intrinsics.checkNotNull(binding13);
                InputView inputView4 = binding13.inputLoanTenure;
                Intrinsics.checkNotNullExpressionValue(inputView4, "binding!!.inputLoanTenure");
                boolean validLoanTenure = InputView.validateView(inputView4);
                InputFormBinding binding14 = (InputFormBinding) mortgageLoanActivity.binding;
                Intrinsics.checkNotNull(binding14);
                InputView inputView5 = binding14.btnInterestRate;
                Intrinsics.checkNotNullExpressionValue(inputView5, "binding!!.btnInterestRate");
                boolean validInterestRate = InputView.validateView(inputView5);
                InputFormBinding binding15 = (InputFormBinding) mortgageLoanActivity.binding;
                Intrinsics.checkNotNull(binding15);
                InputView inputView6 = binding15.inputPropertyTax;
                Intrinsics.checkNotNullExpressionValue(inputView6, "binding!!.inputPropertyTax");
                boolean validPropertyTax = InputView.validateView(inputView6);
                InputFormBinding binding16 = (InputFormBinding) mortgageLoanActivity.binding;
                Intrinsics.checkNotNull(binding16);
                InputView inputView7 = binding16.inputPMI;
                Intrinsics.checkNotNullExpressionValue(inputView7, "binding!!.inputPMI");
                boolean validPmi = InputView.validateView(inputView7);
                InputFormBinding binding17 = (InputFormBinding) mortgageLoanActivity.binding;
                Intrinsics.checkNotNull(binding17);
                InputView inputView8 = binding17.inputInsurance;
                Intrinsics.checkNotNullExpressionValue(inputView8, "binding!!.inputInsurance");
                boolean validInsurance = InputView.validateView(inputView8);
                InputFormBinding binding18 = (InputFormBinding) mortgageLoanActivity.binding;
                Intrinsics.checkNotNull(binding18);
                InputView inputView9 = binding18.inputHoaFee;
                Intrinsics.checkNotNullExpressionValue(inputView9, "binding!!.inputHoaFee");
                boolean validHoaFee = InputView.validateView(inputView9);
                // If any of the nine checks failed, the click ends here: no range checks run and
                // no ad is shown.
                if (validHomePrice && validDownPayment && validDownPaymentPercent && validLoanTenure && validInterestRate && validPropertyTax && validPmi && validInsurance && validHoaFee) {
                    // Every field is range-checked so that all out-of-range inputs get marked
                    boolean valid = true;
                    boolean invalid;
                    InputFormBinding binding19 = (InputFormBinding) mortgageLoanActivity.binding;
                    Intrinsics.checkNotNull(binding19);
                    // Parsing needs numeric text, and by this point validateView has accepted
                    // every field; otherwise Double.parseDouble would throw NumberFormatException
                    // and end the click. The home price is rejected when it is above 999999999999
                    // or exactly zero, e.g. '0' fails and '250000' passes; other values, negative
                    // ones included, are not rejected by this rule.
                    invalid = Double.parseDouble(binding19.inputHomePrice.getText()) > 999999999999.0d;
                    if (!invalid) {
                        InputFormBinding binding20 = (InputFormBinding) mortgageLoanActivity.binding;
                        Intrinsics.checkNotNull(binding20);
                        // The zero test parses the text again, as a float; '0', '0.0' and '0.00'
                        // all give 0.0f and fail.
                        invalid = Float.parseFloat(binding20.inputHomePrice.getText()) == 0.0f;
                    }
                    // showError marks only this field; the checks below still run, so several
                    // fields can be marked in one click.
                    if (invalid) {
                        InputFormBinding binding21 = (InputFormBinding) mortgageLoanActivity.binding;
                        Intrinsics.checkNotNull(binding21);
                        binding21.inputHomePrice.showError();
                        // valid only ever moves from true to false, so one failing field blocks
                        // the ad step while the remaining fields are still checked and marked.
                        valid = false;
                    }
                    InputFormBinding binding22 = (InputFormBinding) mortgageLoanActivity.binding;
                    Intrinsics.checkNotNull(binding22);
                    // Down payment follows the home price rule: a value above 999999999999 or
                    // exactly zero is an error.
                    invalid = Double.parseDouble(binding22.inputDownPayment.getText()) > 999999999999.0d;
                    if (!invalid) {
                        InputFormBinding binding23 = (InputFormBinding) mortgageLoanActivity.binding;
                        Intrinsics.checkNotNull(binding23);
                        // A down payment of '0' fails here and '50000' passes; this method does
                        // not compare it with the home price.
                        invalid = Float.parseFloat(binding23.inputDownPayment.getText()) == 0.0f;
                    }
                    if (invalid) {
                        InputFormBinding binding24 = (InputFormBinding) mortgageLoanActivity.binding;
                        Intrinsics.checkNotNull(binding24);
                        binding24.inputDownPayment.showError();
                        valid = false;
                    }
                    InputFormBinding binding25 = (InputFormBinding) mortgageLoanActivity.binding;
                    Intrinsics.checkNotNull(binding25);
                    // The percent is parsed as a float and compared with the double 99.99.
                    // Float.parseFloat("99.99") widens to about 99.989998, just below 99.99, so
                    // '99.99' passes, while '100' fails.
                    invalid = Float.parseFloat(binding25.inputDownPaymentPercent.getText()) > 99.99d;
                    if (!invalid) {
                        InputFormBinding binding26 = (InputFormBinding) mortgageLoanActivity.binding;
                        Intrinsics.checkNotNull(binding26);
                        // Lower bound: the text parses to the same float as the literal 0.01f, so
                        // '0.01' passes and '0.009' or '0' fails; the accepted range is 0.01 to
                        // 99.99.
                        invalid = Float.parseFloat(binding26.inputDownPaymentPercent.getText()) < 0.01f;
                    }
                    if (invalid) {
                        InputFormBinding binding27 = (InputFormBinding) mortgageLoanActivity.binding;
                        Intrinsics.checkNotNull(binding27);
                        binding27.inputDownPaymentPercent.showError();
                        valid = false;
                    }
                    InputFormBinding binding28 = (InputFormBinding) mortgageLoanActivity.binding;
                    Intrinsics.checkNotNull(binding28);
                    // The interest rate uses the same 0.01 to 99.99 range as the down payment
                    // percent, with the same float-against-double comparison at the top end.
                    invalid = Float.parseFloat(binding28.btnInterestRate.getText()) > 99.99d;
                    if (!invalid) {
                        InputFormBinding binding29 = (InputFormBinding) mortgageLoanActivity.binding;
                        Intrinsics.checkNotNull(binding29);
                        invalid = Float.parseFloat(binding29.btnInterestRate.getText()) < 0.01f;
                    }
                    if (invalid) {
                        InputFormBinding binding30 = (InputFormBinding) mortgageLoanActivity.binding;
                        Intrinsics.checkNotNull(binding30);
                        binding30.btnInterestRate.showError();
                        valid = false;
                    }
                    InputFormBinding binding31 = (InputFormBinding) mortgageLoanActivity.binding;
                    Intrinsics.checkNotNull(binding31);
                    // Loan tenure may be at most 30 and must not be zero: '30' passes, while
                    // '30.5' and '0' fail.
                    invalid = Float.parseFloat(binding31.inputLoanTenure.getText()) > 30.0f;
                    if (!invalid) {
                        InputFormBinding binding32 = (InputFormBinding) mortgageLoanActivity.binding;
                        Intrinsics.checkNotNull(binding32);
                        // '0.0' also parses to 0.0f and fails; there is no lower limit other than
                        // zero.
                        invalid = Float.parseFloat(binding32.inputLoanTenure.getText()) == 0.0f;
                    }
                    if (invalid) {
                        InputFormBinding binding33 = (InputFormBinding) mortgageLoanActivity.binding;
                        Intrinsics.checkNotNull(binding33);
                        binding33.inputLoanTenure.showError();
                        valid = false;
                    }
                    InputFormBinding binding34 = (InputFormBinding) mortgageLoanActivity.binding;
                    Intrinsics.checkNotNull(binding34);
                    // Property tax, PMI, insurance and HOA fee all follow the home price rule: a
                    // value over 999999999999 or exactly zero is an error.
                    invalid = Double.parseDouble(binding34.inputPropertyTax.getText()) > 999999999999.0d;
                    if (!invalid) {
                        InputFormBinding binding35 = (InputFormBinding) mortgageLoanActivity.binding;
                        Intrinsics.checkNotNull(binding35);
                        invalid = Float.parseFloat(binding35.inputPropertyTax.getText()) == 0.0f;
                    }
                    if (invalid) {
                        InputFormBinding binding36 = (InputFormBinding) mortgageLoanActivity.binding;
                        Intrinsics.checkNotNull(binding36);
                        binding36.inputPropertyTax.showError();
                        valid = false;
                    }
                    InputFormBinding binding37 = (InputFormBinding) mortgageLoanActivity.binding;
                    Intrinsics.checkNotNull(binding37);
                    // A PMI of '0' is flagged like any other zero amount, so every money field
                    // must be filled with a non-zero value before the ad step.
                    invalid = Double.parseDouble(binding37.inputPMI.getText()) > 999999999999.0d;
                    if (!invalid) {
                        InputFormBinding binding38 = (InputFormBinding) mortgageLoanActivity.binding;
                        Intrinsics.checkNotNull(binding38);
                        invalid = Float.parseFloat(binding38.inputPMI.getText()) == 0.0f;
                    }
                    if (invalid) {
                        InputFormBinding binding39 = (InputFormBinding) mortgageLoanActivity.binding;
                        Intrinsics.checkNotNull(binding39);
                        binding39.inputPMI.showError();
                        valid = false;
                    }
                    InputFormBinding binding40 = (InputFormBinding) mortgageLoanActivity.binding;
                    Intrinsics.checkNotNull(binding40);
                    invalid = Double.parseDouble(binding40.inputInsurance.getText()) > 999999999999.0d;
                    if (!invalid) {
                        InputFormBinding binding41 = (InputFormBinding) mortgageLoanActivity.binding;
                        Intrinsics.checkNotNull(binding41);
                        invalid = Float.parseFloat(binding41.inputInsurance.getText()) == 0.0f;
                    }
                    if (invalid) {
                        InputFormBinding binding42 = (InputFormBinding) mortgageLoanActivity.binding;
                        Intrinsics.checkNotNull(binding42);
                        binding42.inputInsurance.showError();
                        valid = false;
                    }
                    InputFormBinding binding43 = (InputFormBinding) mortgageLoanActivity.binding;
                    Intrinsics.checkNotNull(binding43);
                    // Boundary example: '999999999999' passes, while '1000000000000', one more,
                    // fails.
                    invalid = Double.parseDouble(binding43.inputHoaFee.getText()) > 999999999999.0d;
                    if (!invalid) {
                        InputFormBinding binding44 = (InputFormBinding) mortgageLoanActivity.binding;
                        Intrinsics.checkNotNull(binding44);
                        invalid = Float.parseFloat(binding44.inputHoaFee.getText()) == 0.0f;
                    }
                    if (invalid) {
                        InputFormBinding binding45 = (InputFormBinding) mortgageLoanActivity.binding;
                        Intrinsics.checkNotNull(binding45);
                        binding45.inputHoaFee.showError();
                        valid = false;
                    }
                    // Reached only when all nine range checks passed.
                    if (valid) {
                        // interOthersPool is a static pool, so the loading text, the
                        // showComingNext flag and the delay set here stay on it for any later
                        // screen that uses the same pool.
                        IntersAdPool intersAdPool = AdUnitPools.interOthersPool;
                        String string = mortgageLoanActivity.getString(R.string.ads_coming_next);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(com.ameno.base\u2026R.string.ads_coming_next)");
                        intersAdPool.loadingTextContent = string;
                        intersAdPool.showComingNext = true;
                        // 2000 ms, i.e. two seconds.
                        intersAdPool.loadingDelayMs = 2000L;
                        // The second argument is true only when both the global interstitial
                        // preference and the next-button preference are on; 'House_Next' names
                        // this placement. Follow-up work is passed as a SaveAndOpenPlanAction for
                        // this activity, and showInterstitialAd decides when it runs.
                        mortgageLoanActivity.showInterstitialAd("House_Next", AppPreferences.getIntersAll() && AppPreferences.getInterNext(), intersAdPool, new SaveAndOpenPlanAction(mortgageLoanActivity));
                    }
                }
                return;
            default:
                // Reset: the currency is replaced first, so every getUnit call below reads the
                // newly loaded currency rather than the old one.
                Intrinsics.checkNotNullParameter(mortgageLoanActivity, "this$0");
                // The currency is looked up from the code stored as the source currency in
                // AppPreferences.
                mortgageLoanActivity.currency = AppUtils.findCurrencyByCode(AppPreferences.getSourceCurrency());
                InputFormBinding binding50 = (InputFormBinding) mortgageLoanActivity.binding;
                Intrinsics.checkNotNull(binding50);
                String unitCode = mortgageLoanActivity.currency.getUnit();
                // Home price gets its unit through setActionUnit, while the other five money
                // fields use setUnit; the percent, tenure and interest rate fields get no unit.
                binding50.inputHomePrice.setActionUnit(unitCode);
                InputFormBinding binding51 = (InputFormBinding) mortgageLoanActivity.binding;
                Intrinsics.checkNotNull(binding51);
                String unitCode2 = mortgageLoanActivity.currency.getUnit();
                binding51.inputDownPayment.setUnit(unitCode2);
                InputFormBinding binding52 = (InputFormBinding) mortgageLoanActivity.binding;
                Intrinsics.checkNotNull(binding52);
                String unitCode3 = mortgageLoanActivity.currency.getUnit();
                binding52.inputPropertyTax.setUnit(unitCode3);
                InputFormBinding binding53 = (InputFormBinding) mortgageLoanActivity.binding;
                Intrinsics.checkNotNull(binding53);
                String unitCode4 = mortgageLoanActivity.currency.getUnit();
                binding53.inputPMI.setUnit(unitCode4);
                InputFormBinding binding54 = (InputFormBinding) mortgageLoanActivity.binding;
                Intrinsics.checkNotNull(binding54);
                String unitCode5 = mortgageLoanActivity.currency.getUnit();
                binding54.inputInsurance.setUnit(unitCode5);
                InputFormBinding binding55 = (InputFormBinding) mortgageLoanActivity.binding;
                Intrinsics.checkNotNull(binding55);
                String unitCode6 = mortgageLoanActivity.currency.getUnit();
                binding55.inputHoaFee.setUnit(unitCode6);
                InputFormBinding inputFormBinding = (InputFormBinding) mortgageLoanActivity.binding;
                // Each money field also receives the Currency object itself; a null binding here
                // skips that field instead of throwing.
                InputView inputView10 = inputFormBinding != null ? inputFormBinding.inputHomePrice : null;
                if (inputView10 != null) {
                    inputView10.setCurrency(mortgageLoanActivity.currency);
                }
                InputFormBinding inputFormBinding2 = (InputFormBinding) mortgageLoanActivity.binding;
                InputView inputView11 = inputFormBinding2 != null ? inputFormBinding2.inputDownPayment : null;
                if (inputView11 != null) {
                    inputView11.setCurrency(mortgageLoanActivity.currency);
                }
                InputFormBinding inputFormBinding3 = (InputFormBinding) mortgageLoanActivity.binding;
                InputView inputView12 = inputFormBinding3 != null ? inputFormBinding3.inputPropertyTax : null;
                if (inputView12 != null) {
                    inputView12.setCurrency(mortgageLoanActivity.currency);
                }
                InputFormBinding inputFormBinding4 = (InputFormBinding) mortgageLoanActivity.binding;
                InputView inputView13 = inputFormBinding4 != null ? inputFormBinding4.inputPMI : null;
                if (inputView13 != null) {
                    inputView13.setCurrency(mortgageLoanActivity.currency);
                }
                InputFormBinding inputFormBinding5 = (InputFormBinding) mortgageLoanActivity.binding;
                InputView inputView14 = inputFormBinding5 != null ? inputFormBinding5.inputInsurance : null;
                if (inputView14 != null) {
                    inputView14.setCurrency(mortgageLoanActivity.currency);
                }
                InputFormBinding inputFormBinding6 = (InputFormBinding) mortgageLoanActivity.binding;
                InputView inputView15 = inputFormBinding6 != null ? inputFormBinding6.inputHoaFee : null;
                if (inputView15 != null) {
                    inputView15.setCurrency(mortgageLoanActivity.currency);
                }
                InputFormBinding binding56 = (InputFormBinding) mortgageLoanActivity.binding;
                Intrinsics.checkNotNull(binding56);
                // All nine inputs are emptied, including the percent, tenure and interest rate,
                // which had no unit or currency change.
                binding56.inputHomePrice.setText("");
                InputFormBinding binding57 = (InputFormBinding) mortgageLoanActivity.binding;
                Intrinsics.checkNotNull(binding57);
                binding57.inputDownPayment.setText("");
                InputFormBinding binding58 = (InputFormBinding) mortgageLoanActivity.binding;
                Intrinsics.checkNotNull(binding58);
                binding58.inputDownPaymentPercent.setText("");
                InputFormBinding binding59 = (InputFormBinding) mortgageLoanActivity.binding;
                Intrinsics.checkNotNull(binding59);
                binding59.inputLoanTenure.setText("");
                InputFormBinding binding60 = (InputFormBinding) mortgageLoanActivity.binding;
                Intrinsics.checkNotNull(binding60);
                binding60.btnInterestRate.setText("");
                InputFormBinding binding61 = (InputFormBinding) mortgageLoanActivity.binding;
                Intrinsics.checkNotNull(binding61);
                binding61.inputPropertyTax.setText("");
                InputFormBinding binding62 = (InputFormBinding) mortgageLoanActivity.binding;
                Intrinsics.checkNotNull(binding62);
                binding62.inputPMI.setText("");
                InputFormBinding binding63 = (InputFormBinding) mortgageLoanActivity.binding;
                Intrinsics.checkNotNull(binding63);
                binding63.inputInsurance.setText("");
                InputFormBinding binding64 = (InputFormBinding) mortgageLoanActivity.binding;
                Intrinsics.checkNotNull(binding64);
                binding64.inputHoaFee.setText("");
                return;
        }
    }
}
