package ai.assistance.financial.tools.model

/** The answer of the rates endpoint: the current rates and when they were taken (epoch ms). */
data class ConvertResponse(
    val time: Long,
    val data: ArrayList<ConvertData>?,
)
