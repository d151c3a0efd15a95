package app.balance

/**
 * One entry of an address's transaction history, from any chain.
 *
 * [time] is in seconds. [block] is the block height when the fetcher knows it, [lastBlock] the
 * slot or block seen instead (Solana). [amount] and [fee] are preformatted decimal texts. The
 * currency symbol comes as [currency] or, as the Solana history passes it, as `value`.
 */
class Transaction(
    time: Long,
    block: Long? = null,
    lastBlock: Long? = null,
    val hash: String,
    val from: String,
    val to: String,
    amount: String,
    value: String? = null,
    currency: String? = null,
    fee: String? = null,
    val isError: Boolean = false
) {
    /** Time of the transaction in seconds. */
    val timeStamp: Long = time

    /** Block height, or the slot when only that is known; null while unconfirmed. */
    val blockHeight: Long? = block ?: lastBlock

    /** Amount moved, as decimal text. */
    val value: String = amount

    /** Currency symbol of [value], e.g. "BTC" or "SOL". */
    val token: String = value ?: currency ?: ""

    /** Fee paid, as decimal text of the chain's coin; null when unknown. */
    val gasUsed: String? = fee

    /** Whether the transaction failed: the history shows it as cancelled. */
    val isCancelled: Boolean get() = isError

    /** "failed", "confirmed" (in a block) or "pending". */
    val status: String = when {
        isError -> "failed"
        blockHeight != null -> "confirmed"
        else -> "pending"
    }
}
