/*
 * Drives the business loan form under Robolectric and checks what it passes on. A filled form
 * starts the plan screen, whose binding shows the payment and totals. An empty amount stops at a
 * field error. Each test builds a fresh form, types into its bound fields, taps the submit label
 * and advances the main looper before it reads the started intent.
 */
package ai.assistance.financial.tools.ui.activity.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.databinding.ActivityBusinessLoanBinding;
import app.databinding.ActivityBusinessLoanPlanBinding;
import app.prefs.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class BusinessLoanActivityTest {

    @Test
    public void filledFormOpensPlanWithPaymentAndTotals() {
        BusinessLoanActivity form = Robolectric.buildActivity(BusinessLoanActivity.class).setup().get();
        ActivityBusinessLoanBinding binding = form.binding;
        binding.btnLoanAmount.setText("12000");
        binding.btnLoanTenure.setText("1");
        binding.btnExpected.setText("12");
        binding.submitLabel.performClick();
        // Five seconds of looper time let any work posted or delayed by the click run before the
        // started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(BusinessLoanPlanActivity.class.getName(), next.getComponent().getClassName());
        // The plan screen is built from the intent the form started, in the way the system would
        // launch it.
        ActivityBusinessLoanPlanBinding plan = Robolectric.buildActivity(BusinessLoanPlanActivity.class, next).setup().get().binding;
        // Monthly over one year: 12 payments at 1% a month.
        assertEquals("1,066.19", plan.tvMonthly.getText().toString());
        // Twelve payments of 1,066.19 come to 12,794.23, and taking away the 12,000 borrowed
        // leaves 794.23 of interest.
        assertEquals("794.23", plan.tvTotal.getText().toString());
        assertEquals("12,794.23", plan.tvTotalPayBackAmount.getText().toString());
        // The amount is kept for the next visit.
        assertEquals("12000", AppPreferences.getBusinessAmount());
    }

    @Test
    public void emptyAmountShowsItsErrorAndOpensNoPlan() {
        BusinessLoanActivity form = Robolectric.buildActivity(BusinessLoanActivity.class).setup().get();
        ActivityBusinessLoanBinding binding = form.binding;
        binding.btnLoanAmount.setText("");
        binding.btnLoanTenure.setText("1");
        binding.btnExpected.setText("12");
        binding.submitLabel.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        // Only the empty amount field shows its error. The filled rate field keeps its error
        // hidden, and no intent is started.
        assertEquals(View.VISIBLE, binding.btnLoanAmount.errorView.getVisibility());
        assertEquals(View.GONE, binding.btnExpected.errorView.getVisibility());
        assertNull(shadowOf(form).getNextStartedActivity());
    }
}
