package app.balance

/**
 * One unspent output of an address: [value] in satoshis, created by output [vout] of [txid].
 */
data class Utxo(
    val value: Long,
    val txid: String,
    val vout: Int
)
