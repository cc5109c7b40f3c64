/*
 * Turns BigDecimal, Double or numeric String amounts into text with US separators, adding a
 * currency unit when asked. Every public overload works out a minimum and maximum count of
 * fraction digits and passes them to one private renderer. The renderer builds a fresh
 * DecimalFormat on every call, so no formatter state is shared between calls.
 */
package ai.assistance.financial.tools.utils

import app.utils.AppUtils
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Currency
import java.util.Locale

/**
 * Formats amounts and rates for display: "," groups thousands, which the input handlers strip
 * again before parsing, and "." separates decimals. Decimals default to the currency's own (2 for
 * most, 0 for JPY), and to 8 for codes that java.util.Currency does not know (crypto).
 */
object CurrencyFormat {

    /**
     * A null or unknown code makes Currency.getInstance throw. A negative default, such as the -1
     * of pseudo-currencies, also falls back to 8.
     */
    private fun defaultDigits(code: String?): Int =
        runCatching { Currency.getInstance(code).defaultFractionDigits }.getOrNull()
            ?.takeIf { it >= 0 } ?: 8

    private fun render(value: BigDecimal, code: String?, symbol: Boolean, minFrac: Int, maxFrac: Int): String {
        // Locale.US symbols keep ',' and '.' whatever the device locale is.
        val format = DecimalFormat("#,##0", DecimalFormatSymbols(Locale.US))
        // HALF_UP replaces DecimalFormat's default HALF_EVEN, so 0.125 at 2 digits gives 0.13.
        format.roundingMode = RoundingMode.HALF_UP
        format.maximumFractionDigits = maxOf(maxFrac, 0)
        // The minimum is clamped to the maximum. For example, 1234.5678 with USD has a scale of 4
        // but a maximum of 2, so it shows as 1,234.57.
        format.minimumFractionDigits = minFrac.coerceIn(0, maxOf(maxFrac, 0))
        val text = format.format(value)
        if (!symbol) return text
        // The symbol is the catalogue's unit for the code, or the code itself.
        val unit = AppUtils.allCurrencies().firstOrNull { it.code == code }?.unit ?: code.orEmpty()
        // The unit is put directly before the number, with no space between them.
        return unit + text
    }

    /**
     * Keeps the decimals the value carries (up to maxFrac) unless stripZeros drops trailing zeros.
     */
    @JvmStatic
    @JvmOverloads
    fun format(
        value: BigDecimal,
        code: String?,
        symbol: Boolean = false,
        stripZeros: Boolean = false,
        maxFrac: Int = defaultDigits(code)
    ): String = render(value, code, symbol, if (stripZeros) 0 else value.scale(), maxFrac)

    /** Text that is not a number is returned as it stands. */
    @JvmStatic
    fun format(value: String, code: String?): String =
        value.toBigDecimalOrNull()?.let { format(it, code, stripZeros = true) } ?: value

    /**
     * A fixed number of decimals; decimals = 0 shows up to maxFrac of them, without trailing zeros.
     */
    @JvmStatic
    @JvmOverloads
    fun format(
        value: Double,
        code: String?,
        symbol: Boolean = false,
        decimals: Int = 2,
        maxFrac: Int = decimals
    ): String = render(BigDecimal.valueOf(value), code, symbol, decimals, if (decimals > 0) decimals else maxFrac)

    /**
     * A rate or converted amount: removeZeroDecimal drops trailing zeros, and
     * removeNonBreakingSpaces takes out the no-break spaces some locales group with.
     */
    @JvmStatic
    @JvmOverloads
    fun formatRate(
        value: BigDecimal,
        code: String?,
        removeZeroDecimal: Boolean = false,
        removeNonBreakingSpaces: Boolean = false,
        maxFractionDigits: Int = 8
    ): String {
        // Passing removeZeroDecimal as stripZeros sets the minimum to 0. So 1.50000000 becomes
        // 1.5, while without it the scale of 8 keeps all the zeros.
        val text = format(value, code, false, removeZeroDecimal, maxFractionDigits)
        return if (removeNonBreakingSpaces) text.replace("\u00A0", "").replace("\u202F", "") else text
    }
}
