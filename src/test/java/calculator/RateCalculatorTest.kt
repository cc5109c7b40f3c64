/*
 * Tests RateCalculator's single cross rate and its day-by-day cross-rate history, both taken from
 * per-currency values.
 */
package calculator

import ai.assistance.financial.tools.model.ChartData
import ai.assistance.financial.tools.model.ConvertData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class RateCalculatorTest {

    @Test
    fun crossRateNeedsBothRatesAndANonZeroSource() {
        val rates = listOf(ConvertData("USD", 1.0), ConvertData("EUR", 0.9), ConvertData("INR", 81.0), ConvertData("ZZZ", 0.0))

        // 90 is 81 / 0.9, the target's rate over the source's.
        assertEquals(90.0, RateCalculator.calculate("EUR", "INR", rates)!!, 1e-9)
        assertNull(RateCalculator.calculate("EUR", "GBP", rates))
        assertNull(RateCalculator.calculate("ZZZ", "USD", rates))
    }

    @Test
    fun historiesOfUnequalLengthAreMatchedFromTheirLastDay() {
        val histories = listOf(
            ChartData("EUR", arrayListOf(0.5, 0.8, 1.0)),
            ChartData("INR", arrayListOf(80.0, 88.0)),
        )

        // The shorter history sets the length: 80 / 0.8 = 100 and 88 / 1.0 = 88, pairing days
        // counted back from the last.
        assertEquals(listOf(100.0, 88.0), RateCalculator.rateHistory("EUR", "INR", histories))
        assertTrue(RateCalculator.rateHistory("EUR", "GBP", histories).isEmpty())
    }
}
