/*
 * Computes the level payment of an annuity loan; calculate sets payment from the constructor
 * values, and both totals read payment.
 */
package calculator

import kotlin.math.pow

/**
 * Fixed-payment (annuity) loan: [amount] borrowed at [ratePercent] a year, repaid in [periods]
 * equal payments, one a month ("monthly") or one a year ("yearly"). Call [calculate] before reading
 * the results.
 */
class LoanCalculator(
    private val amount: Double,
    private val ratePercent: Float,
    private val periods: Int,
    private val frequency: String,
) {
    /** The payment of one period. */
    var payment: Double = 0.0
        private set

    fun calculate() {
        // Any frequency other than "monthly", yearly included, means one period a year.
        val periodsPerYear = if (frequency == "monthly") 12 else 1
        val r = ratePercent.toDouble() / 100 / periodsPerYear
        payment = if (r == 0.0) {
            // Without interest the amount is split evenly.
            amount / periods
        } else {
            val growth = (1 + r).pow(periods)
            // For 1200 at 12% monthly over 12 periods: r = 0.01, growth ≈ 1.1268, payment ≈
            // 106.62, so 1279.42 is paid in all and 79.42 of it is interest.
            amount * r * growth / (growth - 1)
        }
    }

    /** Everything paid over the loan's life. */
    fun totalPayment(): Double = payment * periods

    /** What is paid beyond the amount borrowed. */
    fun totalInterest(): Double = totalPayment() - amount
}
