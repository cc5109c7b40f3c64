/*
 * Checks the car loan plan for one loan of 12,000 at 12% with the term written three ways: 12
 * months, 1 year picked through the unit popup, and 11.5 months. The plan helper builds a new form
 * on each call. It fills the form, may switch the term unit, taps the label to submit, lets the
 * main looper run, then builds the plan screen from the started intent and returns its binding.
 * Each call is therefore independent of the others.
 */
package ai.assistance.financial.tools.ui.activity.car;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import ai.assistance.financial.tools.R;

import android.content.Intent;
import android.os.Looper;
import android.widget.PopupWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;

import app.databinding.DetailBinding;
import app.databinding.ActivityCarLoanBinding;

@RunWith(RobolectricTestRunner.class)
public class CarLoanActivityTest {

    /**
     * With pickYears false the term keeps the form's default unit, and the results show that unit
     * reading 12 as twelve months.
     */
    private DetailBinding plan(String term, boolean pickYears) {
        CarLoanActivity form = Robolectric.buildActivity(CarLoanActivity.class).setup().get();
        ActivityCarLoanBinding binding = form.binding;
        binding.inputAmount.setText("12000");
        binding.inputExpectedInterestRate.setText("12");
        binding.inputTerm.setText(term);
        if (pickYears) {
            // The term's unit opens the months/years popup.
            binding.inputTerm.actionUnitContainer.performClick();
            // The popup is the latest one the application shadow has recorded, so it has to be
            // opened just before this line.
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            popup.getContentView().findViewById(R.id.btn_years).performClick();
            // Checking the unit label confirms that the pick took effect before the form is
            // submitted.
            assertEquals(form.getString(R.string.years), binding.inputTerm.getActionUnit());
        }
        binding.label.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(CarLoanPlanActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(CarLoanPlanActivity.class, next).setup().get().binding;
    }

    @Test
    public void termInYearsCountsTwelveMonthsAYear() throws Exception {
        DetailBinding months = plan("12", false);
        DetailBinding years = plan("1", true);
        // A part month counts as a whole one.
        DetailBinding partMonth = plan("11.5", false);

        assertEquals("1,066.19", months.tvMonthlyPay.getText().toString());
        assertEquals("794.23", months.tvInterest.getText().toString());
        assertEquals("12,794.23", months.tvTotalPayBack.getText().toString());
        // Both the 1-year term and the 11.5-month term have to give the same twelve-payment figure
        // as 12 months.
        assertEquals(months.tvMonthlyPay.getText().toString(), years.tvMonthlyPay.getText().toString());
        assertEquals(months.tvMonthlyPay.getText().toString(), partMonth.tvMonthlyPay.getText().toString());
        assertEquals(months.tvTotalPayBack.getText().toString(), years.tvTotalPayBack.getText().toString());

        // Paid off twelve months after today, the default start date.
        Calendar payoff = Calendar.getInstance();
        // Formatting and reparsing with dd/MM/yyyy drops the time of day. That leaves midnight
        // today, the date-only start from which the twelve months are counted.
        payoff.setTime(new SimpleDateFormat("dd/MM/yyyy").parse(new SimpleDateFormat("dd/MM/yyyy").format(payoff.getTime())));
        payoff.add(Calendar.MONTH, 12);
        String expected = DateFormat.getDateInstance(DateFormat.MEDIUM).format(payoff.getTime());
        assertEquals(expected, months.tvPayoff.getText().toString());
        assertEquals(expected, years.tvPayoff.getText().toString());
        // The years case shows its term in the unit it was entered in.
        assertEquals("1 year", years.tvLoanTerm.getText().toString());
    }
}
