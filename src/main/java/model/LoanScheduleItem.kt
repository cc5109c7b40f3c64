package model

/** One month of an amortization schedule: what is paid, how it splits, and what is left. */
data class LoanScheduleItem(
    val month: Int,
    val payment: Double,
    val interest: Double,
    val principal: Double,
    val balance: Double,
)
