/*
 * Handles clicks on the business loan form and picks its behaviour from the type fixed at
 * construction: 0 goes back, 1 resets the form to defaults, 2 opens the payment-frequency popup,
 * and any other value validates and submits. Every branch reads the activity's binding field and
 * casts it to ActivityBusinessLoanBinding. The reset branch also writes the activity's currency
 * and termTime fields. A valid submit sets up the shared interstitial pool and runs a
 * BusinessLoanNextAction from the ad callback.
 */
package ai.assistance.financial.tools.ui.activity.business;

import ai.assistance.financial.tools.R;
import ai.assistance.financial.tools.utils.InputView;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.databinding.ActivityBusinessLoanBinding;
import app.prefs.AppPreferences;
import app.ads.AdUnitPools;
import app.utils.AppUtils;
import ads.interstitial.pool.IntersAdPool;

import calculator.DismissClickListener;
import calculator.BusinessPeriodClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.core.content.res.ResourcesCompat;

public final class BusinessLoanClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; any value other than 0, 1 and 2 falls to the submit branch,
     * so a new action needs its own case before default.
     */
    public final int type;

    public final BusinessLoanActivity activity;

    public BusinessLoanClickListener(BusinessLoanActivity businessLoanActivity, int type) {
        this.type = type;
        this.activity = businessLoanActivity;
    }

    @Override
    public final void onClick(View view) {

        int type = this.type;
        final BusinessLoanActivity businessLoanActivity = this.activity;
        switch (type) {
            case 0:
                // Goes through the dispatcher so that registered back callbacks run, rather than
                // finishing the activity directly.
                businessLoanActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                // Reset the form to the default currency and a yearly term
                String defaultCurrency = AppPreferences.getSourceCurrency();
                // The currency must be set first, because the amount field's unit and currency are
                // read back from the activity further down.
                businessLoanActivity.currency = AppUtils.findCurrencyByCode(defaultCurrency);
                String years = businessLoanActivity.getResources().getString(R.string.years);
                // termTime is stored on the activity, and the tenure field's unit is taken from it
                // below, so both end up on the years label.
                businessLoanActivity.termTime = years;
                ActivityBusinessLoanBinding formBinding = (ActivityBusinessLoanBinding) businessLoanActivity.binding;

                formBinding.btnLoanAmount.setText("");
                formBinding = (ActivityBusinessLoanBinding) businessLoanActivity.binding;

                String symbol = businessLoanActivity.currency.getUnit();
                // The amount field shows the currency symbol as its unit and also receives the
                // Currency object itself.
                formBinding.btnLoanAmount.setActionUnit(symbol);
                formBinding = (ActivityBusinessLoanBinding) businessLoanActivity.binding;

                formBinding.btnLoanAmount.setCurrency(businessLoanActivity.currency);
                formBinding = (ActivityBusinessLoanBinding) businessLoanActivity.binding;

                formBinding.btnExpected.setText("");
                formBinding = (ActivityBusinessLoanBinding) businessLoanActivity.binding;

                formBinding.btnLoanTenure.setText("");
                formBinding = (ActivityBusinessLoanBinding) businessLoanActivity.binding;

                formBinding.btnLoanTenure.setUnit(businessLoanActivity.termTime);
                formBinding = (ActivityBusinessLoanBinding) businessLoanActivity.binding;

                // tvPaymentFrequency holds the payment-frequency label; its text is what
                // openLoanPlan later sends as "LoadTime".
                String monthly = businessLoanActivity.getResources().getString(R.string.monthly);

                formBinding.tvPaymentFrequency.setText(monthly);
                return;
            default:
                // Validate all inputs, then continue to the plan after an interstitial
                ActivityBusinessLoanBinding formBinding2 = (ActivityBusinessLoanBinding) businessLoanActivity.binding;

                // Old errors are cleared first, so a field corrected since the last attempt stops
                // showing one; only fields that fail again below are marked.
                formBinding2.btnLoanAmount.clearError();
                formBinding2 = (ActivityBusinessLoanBinding) businessLoanActivity.binding;

                formBinding2.btnExpected.clearError();
                formBinding2 = (ActivityBusinessLoanBinding) businessLoanActivity.binding;

                formBinding2.btnLoanTenure.clearError();
                formBinding2 = (ActivityBusinessLoanBinding) businessLoanActivity.binding;

                InputView amountView = formBinding2.btnLoanAmount;
                // All three validateView calls run before they are combined, so a failing amount
                // does not skip the tenure and rate checks.
                boolean inputsValid = InputView.validateView(amountView);
                formBinding2 = (ActivityBusinessLoanBinding) businessLoanActivity.binding;

                InputView tenureView = formBinding2.btnLoanTenure;
                boolean tenureValid = InputView.validateView(tenureView);
                formBinding2 = (ActivityBusinessLoanBinding) businessLoanActivity.binding;

                InputView expectedView = formBinding2.btnExpected;
                boolean expectedValid = InputView.validateView(expectedView);
                // The range checks parse the texts, so they run only once every field has passed
                // validateView; otherwise the branch ends at the final return and nothing is
                // launched.
                if (inputsValid && tenureValid && expectedValid) {

                    formBinding2 = (ActivityBusinessLoanBinding) businessLoanActivity.binding;

                    // The upper bound is 999,999,999,999: that value passes and 1,000,000,000,000
                    // fails.
                    boolean amountTooLarge = Double.parseDouble(formBinding2.btnLoanAmount.getText()) > 9.99999999999E11d;
                    formBinding2 = (ActivityBusinessLoanBinding) businessLoanActivity.binding;

                    // Zero is tested on the float value, so "0", "0.00" and any text whose float
                    // rounds to zero all count as zero.
                    boolean amountZero = Float.parseFloat(formBinding2.btnLoanAmount.getText()) == 0.0f;
                    if (amountTooLarge || amountZero) {

                        formBinding2 = (ActivityBusinessLoanBinding) businessLoanActivity.binding;

                        formBinding2.btnLoanAmount.showError();
                        // inputsValid now stands for the whole form, but the later checks still
                        // run, so every out-of-range field is marked in one pass.
                        inputsValid = false;
                    }
                    formBinding2 = (ActivityBusinessLoanBinding) businessLoanActivity.binding;

                    // The float is widened to double for this comparison, so typing 99.99 gives
                    // about 99.98999786 and passes, while 99.991 fails. On the lower bound, 0.01
                    // parses to exactly 0.01f and passes.
                    boolean rateTooHigh = Float.parseFloat(formBinding2.btnExpected.getText()) > 99.99;
                    formBinding2 = (ActivityBusinessLoanBinding) businessLoanActivity.binding;

                    boolean rateTooLow = Float.parseFloat(formBinding2.btnExpected.getText()) < 0.01f;
                    if (rateTooHigh || rateTooLow) {

                        formBinding2 = (ActivityBusinessLoanBinding) businessLoanActivity.binding;

                        formBinding2.btnExpected.showError();
                        inputsValid = false;
                    }
                    formBinding2 = (ActivityBusinessLoanBinding) businessLoanActivity.binding;

                    // This check ignores termTime, so the same limit of more than zero and at most
                    // 30 applies whatever unit the field shows: 30 passes and 30.5 fails.
                    boolean tenureTooLong = Float.parseFloat(formBinding2.btnLoanTenure.getText()) > 30.0f;
                    formBinding2 = (ActivityBusinessLoanBinding) businessLoanActivity.binding;

                    boolean tenureZero = Float.parseFloat(formBinding2.btnLoanTenure.getText()) == 0.0f;
                    if (tenureTooLong || tenureZero) {

                        formBinding2 = (ActivityBusinessLoanBinding) businessLoanActivity.binding;

                        formBinding2.btnLoanTenure.showError();
                        inputsValid = false;
                    }
                    // If any range check failed, nothing is launched, and the marked fields stay
                    // for the user to correct.
                    if (!inputsValid) {
                        return;
                    }

                    // The pool is read from a static field on AdUnitPools, so these loading
                    // settings stay on it for its later users until they are overwritten.
                    final IntersAdPool nextRunPool = AdUnitPools.interOthersPool;
                    String comingNext = businessLoanActivity.getString(R.string.ads_coming_next);
                    nextRunPool.loadingTextContent = comingNext;
                    nextRunPool.showComingNext = true;
                    // The loading screen gets a 2000 ms delay along with the coming-next text set
                    // above.
                    nextRunPool.loadingDelayMs = 2000L;
                    // showAd is true only when both the global interstitial switch and the
                    // next-step switch are on.
                    final boolean showAd = AppPreferences.getIntersAll() && AppPreferences.getInterNext();

                    // Moving to the next step happens only inside this callback, so it waits on
                    // showInterstitialAd to invoke it.
                    businessLoanActivity.showInterstitialAd("Business_Next", showAd, nextRunPool, new Function0<Unit>() {

                        @Override
                        public Unit invoke() {
                            // A new BusinessLoanNextAction is built from the captured activity on
                            // each invocation.
                            new BusinessLoanNextAction(businessLoanActivity).invoke();
                            return Unit.INSTANCE;
                        }

                        public final void openLoanPlan() {
                            Intent intent = new Intent(businessLoanActivity, BusinessLoanPlanActivity.class);
                            BusinessLoanActivity businessLoanActivity2 = businessLoanActivity;
                            ActivityBusinessLoanBinding formBinding3 = (ActivityBusinessLoanBinding) businessLoanActivity2.binding;

                            // The amount, rate and tenure are parsed again from the field text
                            // when this runs, so they reflect the form as it is at that moment.
                            intent.putExtra("Amount", Double.parseDouble(formBinding3.btnLoanAmount.getText()));
                            ActivityBusinessLoanBinding formBinding4 = (ActivityBusinessLoanBinding) businessLoanActivity2.binding;

                            intent.putExtra("AnnualInterestRate", Double.parseDouble(formBinding4.btnExpected.getText()));
                            ActivityBusinessLoanBinding formBinding5 = (ActivityBusinessLoanBinding) businessLoanActivity2.binding;

                            String tenureText = formBinding5.btnLoanTenure.getText();
                            intent.putExtra("LoadingTime", Double.parseDouble(tenureText));
                            ActivityBusinessLoanBinding formBinding6 = (ActivityBusinessLoanBinding) businessLoanActivity2.binding;

                            // The frequency label's text is sent as a string, and LoanType carries
                            // a fixed source name.
                            intent.putExtra("LoadTime", formBinding6.tvPaymentFrequency.getText().toString());
                            intent.putExtra("LoanType", "BusinessLoanActivity");
                            businessLoanActivity2.startActivity(intent);

                        }
                    });
                    return;
                }
                return;
            case 2:
                // Payment frequency popup anchored below the drop-down icon
                ActivityBusinessLoanBinding formBinding3 = (ActivityBusinessLoanBinding) businessLoanActivity.binding;

                ImageView imageView = formBinding3.imgDrop;
                // One holder is shared by both period listeners, so they refer to the same
                // activity.
                final ActivityHolder activityHolder = new ActivityHolder(businessLoanActivity);
                final PopupWindow popupWindow = new PopupWindow(businessLoanActivity);
                popupWindow.setOutsideTouchable(true);
                // A popup that is both focusable and outside-touchable is dismissed by a touch
                // outside it or by the back key.
                popupWindow.setFocusable(true);
                // The layout is inflated with a null parent, so its root layout params are not
                // applied; the width and height are set on the window instead.
                View popupView = LayoutInflater.from(businessLoanActivity).inflate(R.layout.popup_payment_frequency, null);
                popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                Resources resources = popupView.getResources();
                // Converts 116 dp to pixels and rounds: at density 2.0, 116 * 2 + 0.5 = 232.5,
                // cast to 232 px; at density 1.5 it is 174.5, cast to 174.
                popupWindow.setHeight((int) ((116.0f * resources.getDisplayMetrics().density) + 0.5f));
                popupWindow.setContentView(popupView);

                TextView btnMonths = popupWindow.getContentView().findViewById(R.id.btn_months);
                // The months option gets type 0 and the years option type 1, and each also
                // receives the popup window.
                btnMonths.setOnClickListener(new BusinessPeriodClickListener(activityHolder, businessLoanActivity, popupWindow, 0));
                TextView btnYears = popupWindow.getContentView().findViewById(R.id.btn_years);
                btnYears.setOnClickListener(new BusinessPeriodClickListener(activityHolder, businessLoanActivity, popupWindow, 1));

                RelativeLayout loadView = popupWindow.getContentView().findViewById(R.id.viewLoadConfig);
                // The popup's root layout gets a DismissClickListener of type 2 bound to the same
                // window.
                loadView.setOnClickListener(new DismissClickListener(popupWindow, 2));

                Resources resources2 = businessLoanActivity.getResources();
                Resources.Theme theme = businessLoanActivity.getTheme();
                // The drawable is resolved through ResourcesCompat with the activity theme, so
                // theme attributes inside it resolve.
                Drawable background = ResourcesCompat.getDrawable(resources2, R.drawable.background_transparent, theme);
                popupWindow.setBackgroundDrawable(background);
                // Anchored to imgDrop, the popup opens below that icon's bottom-left corner.
                popupWindow.showAsDropDown(imageView);
                return;
        }
    }
}
