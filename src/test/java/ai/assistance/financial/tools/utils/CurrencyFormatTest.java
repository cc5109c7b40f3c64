/*
 * Pins the output of CurrencyFormat's overloads for grouping, decimals per currency, zero
 * stripping, symbols, fixed decimals and rates. By default the number of decimals comes from the
 * currency itself. The boolean and integer arguments switch the symbol, zero stripping and decimal
 * counts as each case shows.
 */
package ai.assistance.financial.tools.utils;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CurrencyFormatTest {

    @Test
    public void groupsThousandsAndChoosesDecimalsPerCurrency() {
        // The currency's own decimals, 8 for codes java.util.Currency does not know (crypto).
        assertEquals("1,234.57", CurrencyFormat.format(new BigDecimal("1234.5678"), "USD"));
        // JPY has no decimals, so 1234.5678 rounds to 1,235; BTC rounds 0.000123456 at 8 decimals
        // to 0.00012346.
        assertEquals("1,235", CurrencyFormat.format(new BigDecimal("1234.5678"), "JPY"));
        assertEquals("0.00012346", CurrencyFormat.format(new BigDecimal("0.000123456"), "BTC"));
        // Zeros the value carries stay unless stripped; typed digits gain no decimals.
        assertEquals("2.50", CurrencyFormat.format(new BigDecimal("2.50"), "USD"));
        assertEquals("2.5", CurrencyFormat.format(new BigDecimal("2.50"), "USD", false, true, 8));
        // With both flags false a whole number stays whole: 1234 prints with no fraction.
        assertEquals("1,234", CurrencyFormat.format(new BigDecimal("1234"), "USD", false, false, 8));
        // The symbol is the catalogue's unit.
        assertEquals("€3.00", CurrencyFormat.format(new BigDecimal("3.00"), "EUR", true));
        // A fixed number of decimals, or up to maxFrac when it is 0.
        assertEquals("1,066.20", CurrencyFormat.format(1066.2, "USD", false, 2));
        // 0.125 needs three decimals, well under the 16 allowed, so nothing is padded.
        assertEquals("0.125", CurrencyFormat.format(0.125, "USD", false, 0, 16));
        // A rate taken from a double keeps its 8 decimals unless zeros are removed.
        assertEquals("0.92000000", CurrencyFormat.formatRate(new BigDecimal(0.92), "EUR", false, true, 8));
        assertEquals("0.92", CurrencyFormat.formatRate(new BigDecimal(0.92), "EUR", true, true, 8));
        // Text that is not a number is shown as it stands.
        assertEquals("12+3", CurrencyFormat.format("12+3", "USD"));
    }
}
