/*
 * Checks calculate(), getPayment() and totalInterest() of LoanCalculator on two loans, one
 * interest-free and one at a yearly rate.
 */
package calculator;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LoanCalculatorTest {

    @Test
    public void annuityZeroRateAndYearlyPayments() {
        LoanCalculator free = new LoanCalculator(1200.0, 0f, 12, "monthly");
        free.calculate();
        assertEquals(100.0, free.getPayment(), 1e-9);
        assertEquals(0.0, free.totalInterest(), 1e-9);

        // Yearly periods take the whole annual rate: 10% a year on 10000 over 2 years.
        LoanCalculator yearly = new LoanCalculator(10000.0, 10f, 2, "yearly");
        yearly.calculate();
        // The annuity 10000 × 0.1 / (1 − 1.1^−2) is 5761.9048, and two payments less the 10000
        // lent give 1523.8095.
        assertEquals(5761.9048, yearly.getPayment(), 1e-4);
        assertEquals(1523.8095, yearly.totalInterest(), 1e-4);
    }
}
