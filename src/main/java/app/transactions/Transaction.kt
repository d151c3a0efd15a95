package app.transactions

/**
 * One transfer as its details screen shows it: the [sender] and [receiver] addresses, the [fee]
 * and [hash] as text, the [block] it is in and the sender's [nonce] (null where the chain has none
 * or it is not known yet), and whether it is still [pending]. The Java rows read the fields.
 */
class Transaction(
    @JvmField val sender: String,
    @JvmField val receiver: String,
    @JvmField val fee: String,
    @JvmField val hash: String,
    @JvmField val block: Long?,
    @JvmField val nonce: Long?,
    @JvmField val pending: Boolean,
)
