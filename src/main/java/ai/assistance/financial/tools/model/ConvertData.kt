package ai.assistance.financial.tools.model

/** The live rate of one currency: units of it for one unit of the base currency (USD). */
data class ConvertData(
    val code: String,
    val rate: Double,
)
