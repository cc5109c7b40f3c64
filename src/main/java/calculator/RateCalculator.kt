/*
 * Derives rates between two currency codes from one list of base-relative rates, both as a single
 * value and as day-by-day histories aligned at their latest day.
 */
package calculator

import ai.assistance.financial.tools.model.ChartData
import ai.assistance.financial.tools.model.ConvertData

/**
 * Cross rates from rates that all count units of a currency for one unit of the same base.
 */
object RateCalculator {

    /** Units of [to] for one [from]; null when either rate is missing or [from]'s is 0. */
    @JvmStatic
    fun calculate(from: String, to: String, rates: List<ConvertData>): Double? {
        // When a code repeats in the list, only its first entry counts.
        val fromRate = rates.firstOrNull { it.code == from }?.rate ?: return null
        val toRate = rates.firstOrNull { it.code == to }?.rate ?: return null
        if (fromRate == 0.0) return null
        // With USD 1.0, EUR 0.9 and JPY 150, EUR to JPY gives 150 / 0.9 ≈ 166.67.
        return toRate / fromRate
    }

    /** The daily cross rates of [from] in [to], oldest first, as long as both histories reach. */
    @JvmStatic
    fun rateHistory(from: String, to: String, histories: List<ChartData>): List<Double> {
        val fromData = histories.firstOrNull { it.code == from }?.datas ?: return emptyList()
        val toData = histories.firstOrNull { it.code == to }?.datas ?: return emptyList()
        // The histories end on the same day, so they are matched from their ends.
        val days = minOf(fromData.size, toData.size)
        return (0 until days).map { day ->
            val fromRate = fromData[fromData.size - days + day]
            val toRate = toData[toData.size - days + day]
            if (fromRate == 0.0) 0.0 else toRate / fromRate
        }
    }
}
