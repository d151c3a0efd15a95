package model

/**
 * One row of the history list, as refreshTransactions builds it from an app.balance.Transaction:
 * the same fields with the same types ([timeStamp] in seconds, amounts as decimal text).
 */
data class TransactionItem(
    val timeStamp: Long,
    val gasUsed: String?,
    val blockHeight: Long?,
    val hash: String,
    val from: String,
    val to: String,
    val value: String,
    val status: String,
    val token: String,
    val isError: Boolean,
)
