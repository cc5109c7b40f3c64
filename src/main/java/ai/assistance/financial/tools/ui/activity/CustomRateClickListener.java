/*
 * Handles the clicks on the custom-rate screen, with mode choosing the action. Mode 0 goes back, 1
 * opens a ChangeRateDialog seeded with the current pair and rate, 2 recomputes the rate and shows
 * it with the converted amount, 3 opens the source-currency picker, and any other mode opens the
 * same picker flagged to change the target. Every branch reads or writes fields of the shared
 * CustomRateActivity, so sourceCurrency and targetCurrency must be set before modes 1 and 2 run.
 */
package ai.assistance.financial.tools.ui.activity;

import ai.assistance.financial.tools.model.CurrencyItem;
import ai.assistance.financial.tools.utils.CurrencyFormat;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.ads.AdUnitPools;
import app.prefs.AppPreferences;
import app.databinding.ActivityCustomRateBinding;
import java.math.BigDecimal;
import app.dialogs.ChangeRateDialog;
import calculator.RateCalculator;

public final class CustomRateClickListener implements View.OnClickListener {
    public final CustomRateActivity activity;
    public final int mode;

    public CustomRateClickListener(CustomRateActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        int mode = this.mode;
        CustomRateActivity activity = this.activity;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Going back through the dispatcher lets any enabled back callbacks handle it
                // before the default action.
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                CurrencyItem sourceCurrency = activity.sourceCurrency;
                CurrencyItem targetCurrency = activity.targetCurrency;
                BigDecimal convertedRate = activity.convertedRate;
                // The dialog receives this listener as its rateController, and the listener holds
                // only the activity.
                CustomRateDialogListener listener = new CustomRateDialogListener(activity);

                // A null currency or a null rate throws here, before any dialog is built.
                Intrinsics.checkNotNullParameter(sourceCurrency, "sourceCurrency");
                Intrinsics.checkNotNullParameter(targetCurrency, "targetCurrency");
                Intrinsics.checkNotNullParameter(convertedRate, "rateConvert");
                ChangeRateDialog instance = new ChangeRateDialog();
                instance.rateController = listener;
                instance.fromCurrency = sourceCurrency;
                instance.toCurrency = targetCurrency;
                instance.amount = convertedRate;
                // The tag "ChangeRateDialog" lets the fragment manager find the shown dialog by
                // name.
                instance.show(activity.getSupportFragmentManager(), "ChangeRateDialog");
                break;
            case 2:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Double rate;
                // A null result from RateCalculator.calculate becomes a rate of 0.0. new
                // BigDecimal(double) keeps the double's exact binary value, so 0.1 becomes
                // 0.1000000000000000055511151231257827… rather than 0.1.
                activity.convertedRate = new BigDecimal((rate = RateCalculator.calculate(activity.sourceCurrency.getCode(), activity.targetCurrency.getCode(), activity.rates)) != null ? rate.doubleValue() : 0.0);
                String sourceCode = activity.sourceCurrency.getCode();
                String formattedRate = CurrencyFormat.format(activity.convertedRate, activity.targetCurrency.getCode(), true);
                String targetCode = activity.targetCurrency.getCode();
                String text = new StringBuilder("1 ").append(sourceCode).append(" = ").append(formattedRate).append(" ").append(targetCode).toString();
                // The span bounds are counted back from the end. For "1 USD = 0.92 EUR" (16
                // chars), the span ends at 16 − 4 = 12 and starts at 12 − 4 = 8. The rate is
                // formatted again for its length, so both calls must return the same string.
                SpannableString spannable =new SpannableString(text);
                // highlight the rate value in front of the target code
                spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#30AF7B")),
                        (text.length() - (" " + activity.targetCurrency.getCode()).length()) - String.valueOf(CurrencyFormat.format(activity.convertedRate,
                                activity.targetCurrency.getCode(), true)).length(),
                       text.length() - (" " + activity.targetCurrency.getCode()).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                );
                // With no binding, the rate label is left as it was and the work below still runs.
                ActivityCustomRateBinding binding = (ActivityCustomRateBinding) activity.binding;
                TextView textView = binding != null ? binding.tvRate : null;
                if (textView != null) {
                    textView.setText(spannable);
                }


                // Grouping commas are removed before the check, so "1,000.5" becomes "1000.5". An
                // empty result takes the branch that shows the bare rate.
                String digits = StringsKt.replace(activity.getInputAmount(), ",", "", false);
                // A remainder that is not a number, such as "12a", makes new BigDecimal throw
                // NumberFormatException.
                if (digits.length() > 0) {
                    ActivityCustomRateBinding binding2 = (ActivityCustomRateBinding) activity.binding;
                    TextView textView2 = binding2 != null ? binding2.tvRateConvert : null;
                    if (textView2 != null) {
                        // The rate goes through toString() so the product uses its decimal string.
                        BigDecimal decimal = new BigDecimal(digits).multiply(new BigDecimal(activity.convertedRate.toString()));
                        Intrinsics.checkNotNullExpressionValue(decimal, "this.multiply(other)");
                        // The product keeps the sum of both scales: an amount of "100" at a rate
                        // of 0.5 gives 50.0, which is then formatted for the target code with the
                        // arguments false, true and 8.
                        textView2.setText( String.valueOf(CurrencyFormat.formatRate(decimal, activity.targetCurrency.getCode(), false, true,8)));

                    }
                } else {
                    ActivityCustomRateBinding binding2 = (ActivityCustomRateBinding) activity.binding;
                    TextView textView2 = binding2 != null ? binding2.tvRateConvert : null;
                    if (textView2 != null) {
                        // The bare rate goes through the same formatter and arguments as the
                        // product above.
                        textView2.setText(String.valueOf(CurrencyFormat.formatRate(new BigDecimal(activity.convertedRate.toString()), activity.targetCurrency.getCode(), false, true,8)));

                    }
                }
                break;
            case 3:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The currency ad pool preloads only when the native-currency preference is on,
                // and always before the picker opens.
                if (AppPreferences.getNativeCurrency()) {
                    AdUnitPools.currencyPool.load(activity, 120000L, 2, null);
                }
                Intent intent = new Intent(activity, SourceCurrencyActivity.class);
                // The picker's result returns through the activity's activityLauncher, not through
                // this listener.
                activity.activityLauncher.launch(intent);
                break;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (AppPreferences.getNativeCurrency()) {
                    AdUnitPools.currencyPool.load(activity, 120000L, 2, null);
                }
                Intent intent2 = new Intent(activity, SourceCurrencyActivity.class);
                // The "ChangeTarget" extra set to true is the only difference from mode 3.
                intent2.putExtra("ChangeTarget", true);
                activity.activityLauncher.launch(intent2);
                break;
        }
    }
}
