/*
 * Follows a personal loan of 12,000 at 12% over 12 months from the form through the result screen
 * to the payment schedule. It also checks that a zero term is refused. fill types the three fields
 * and taps infoTitle, which submits the form, then advances the main looper so the started intent
 * can be read. Each screen is built from the intent the screen before it started.
 */
package ai.assistance.financial.tools.ui.activity.personal;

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
import java.util.List;

import app.databinding.ActivityPersonalResultBinding;
import app.databinding.ActivityPersonalDetailBinding;
import app.databinding.FormFieldBinding;
import app.ui.adapter.LoanDetailAdapter;
import model.LoanScheduleItem;

@RunWith(RobolectricTestRunner.class)
public class PersonalLoanActivityTest {

    private static FormFieldBinding fill(PersonalLoanActivity form, String term) {
        FormFieldBinding binding = form.binding;
        binding.inputAmount.setText("12000");
        binding.inputExpectedInterestRate.setText("12");
        binding.inputTerm.setText(term);
        binding.infoTitle.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        return binding;
    }

    @Test
    public void resultAndScheduleAddUpToTheTotal() {
        PersonalLoanActivity form = Robolectric.buildActivity(PersonalLoanActivity.class).setup().get();
        fill(form, "12");
        Intent toResult = shadowOf(form).getNextStartedActivity();
        assertEquals(PersonalResultActivity.class.getName(), toResult.getComponent().getClassName());

        PersonalResultActivity result = Robolectric.buildActivity(PersonalResultActivity.class, toResult).setup().get();
        ActivityPersonalResultBinding shown = result.binding;
        // 1,066.19 a month for 12 months totals 12,794.23, of which 794.23 is interest on the
        // 12,000 borrowed.
        assertEquals("1,066.19", shown.tvMonthlyPay.getText().toString());
        assertEquals("12,794.23", shown.tvTotalPayment.getText().toString());
        assertEquals("794.23", shown.tvTotalInterest.getText().toString());

        shown.btnDetail.performClick();
        Intent toDetail = shadowOf(result).getNextStartedActivity();
        assertEquals(PersonalDetailActivity.class.getName(), toDetail.getComponent().getClassName());
        ActivityPersonalDetailBinding detail = Robolectric.buildActivity(PersonalDetailActivity.class, toDetail).setup().get().binding;
        // The detail screen shows the same total as the result screen.
        assertEquals("12,794.23", detail.tvTotalPayment.getText().toString());

        // The schedule is read from the adapter's items, which hold 12 rows, one for each month.
        List<?> rows = ((LoanDetailAdapter) detail.recycleDetail.getAdapter()).items;
        assertEquals(12, rows.size());
        double paid = 0;
        double principal = 0;
        for (Object row : rows) {
            paid += ((LoanScheduleItem) row).getPayment();
            principal += ((LoanScheduleItem) row).getPrincipal();
        }
        // The unrounded payments sum to 12 × 1,066.1855, about 12,794.2256, and must match within
        // 0.001. The principal parts add back to the 12,000 lent, and the last row's balance is
        // zero.
        assertEquals(12794.2256, paid, 1e-3);
        assertEquals(12000.0, principal, 1e-6);
        assertEquals(0.0, ((LoanScheduleItem) rows.get(11)).getBalance(), 1e-6);
    }

    @Test
    public void zeroTermIsRefused() {
        PersonalLoanActivity form = Robolectric.buildActivity(PersonalLoanActivity.class).setup().get();
        FormFieldBinding binding = fill(form, "0");
        // A term of 0 is refused with an error on the term field alone, and the amount field stays
        // clear.
        assertEquals(View.VISIBLE, binding.inputTerm.errorView.getVisibility());
        assertEquals(View.GONE, binding.inputAmount.errorView.getVisibility());
        assertNull(shadowOf(form).getNextStartedActivity());
    }
}
