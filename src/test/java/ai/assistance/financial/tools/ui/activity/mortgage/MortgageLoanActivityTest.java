/*
 * Checks the mortgage form in two ways. First, a filled form starts the plan screen with the
 * amortized payment, the total and a pie chart of five entries. Second, the down payment amount
 * and percent fields update each other as text is typed. Typing goes through each field's
 * inputField so the form's watchers fire. The amount follows price times percent, the percent
 * follows amount divided by price, and both depend on a non-empty price, which also enables them.
 */
package ai.assistance.financial.tools.ui.activity.mortgage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Editable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.databinding.InputFormBinding;
import app.databinding.ActivityMortgageLoanPlanBinding;

@RunWith(RobolectricTestRunner.class)
public class MortgageLoanActivityTest {

    @Test
    public void filledFormOpensPlanWithMonthlyPaymentAndTotal() {
        MortgageLoanActivity form = Robolectric.buildActivity(MortgageLoanActivity.class).setup().get();
        InputFormBinding binding = form.binding;
        binding.inputHomePrice.setText("400000");
        binding.inputDownPayment.setText("80000");
        binding.inputDownPaymentPercent.setText("20");
        // A part year counts as a whole one: 29.5 is planned as 30 years.
        binding.inputLoanTenure.setText("29.5");
        binding.btnInterestRate.setText("6");
        binding.inputPropertyTax.setText("300");
        binding.inputPMI.setText("100");
        binding.inputInsurance.setText("100");
        binding.inputHoaFee.setText("50");
        // Clicking headingTitle submits this form, and five seconds of looper time let the plan
        // intent be started.
        binding.headingTitle.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(MortgageLoanPlanActivity.class.getName(), next.getComponent().getClassName());
        ActivityMortgageLoanPlanBinding plan = Robolectric.buildActivity(MortgageLoanPlanActivity.class, next).setup().get().binding;
        // 320000 borrowed at 0.5% a month over 360 months, plus 550 a month of tax, PMI,
        // insurance and HOA.
        assertEquals("1,918.56", plan.tvPrincipal.getText().toString());
        // The total is close to 360 months of the 2,468.56 monthly sum.
        assertEquals("888,682.20", plan.tvTotalPayment.getText().toString());
        // The centre text ends with the monthly sum, which is 1,918.56 plus 550.
        assertTrue(plan.pieChart.getCenterText().toString().endsWith("2,468.56"));
        assertEquals(5, plan.pieChart.getData().getDataSet().getEntryCount());
    }

    @Test
    public void downPaymentAmountAndPercentFollowEachOther() {
        InputFormBinding binding = Robolectric.buildActivity(MortgageLoanActivity.class).setup().get().binding;
        // Typed text goes through the field's watcher, as the keyboard's would.
        binding.inputHomePrice.inputField.setText("400000");
        assertEquals("400000", binding.inputHomePrice.getText());
        assertTrue(binding.inputDownPayment.isEnabled());
        binding.inputDownPayment.inputField.setText("80000");
        // 80,000 of 400,000 is 20%, shown with two decimals.
        assertEquals("20.00", binding.inputDownPaymentPercent.getText());

        binding.inputDownPaymentPercent.inputField.setText("25");
        // 25% of 400,000 is 100,000, written back without decimals.
        assertEquals("100000", binding.inputDownPayment.getText());

        // With only the percent kept, a new price gives the amount in plain digits.
        binding.inputDownPayment.setText("");
        binding.inputHomePrice.inputField.setText("400000000");
        // 25% of 400,000,000 is 100,000,000, and the raw inputField text carries thousands
        // separators.
        assertEquals("100,000,000", binding.inputDownPayment.inputField.getText().toString());
        // An amount the form works out can carry decimals, and a backspace keeps the point.
        binding.inputHomePrice.inputField.setText("1001");
        binding.inputDownPaymentPercent.inputField.setText("2.5");
        // 2.5% of 1,001 is 25.025, kept with all three decimals.
        assertEquals("25.025", binding.inputDownPayment.getText());
        Editable amount = binding.inputDownPayment.inputField.getText();
        // Deleting the last character edits the text in place. The amount becomes 25.02 and is not
        // worked out again from the percent.
        amount.delete(amount.length() - 1, amount.length());
        assertEquals("25.02", binding.inputDownPayment.getText());
        // A percentage begun with its point is no number yet.
        binding.inputDownPaymentPercent.inputField.setText(".");
        assertEquals("", binding.inputDownPayment.getText());

        binding.inputHomePrice.inputField.setText("");
        // Clearing the price empties the amount and disables the percent field.
        assertEquals("", binding.inputDownPayment.getText());
        assertFalse(binding.inputDownPaymentPercent.isEnabled());
    }
}
