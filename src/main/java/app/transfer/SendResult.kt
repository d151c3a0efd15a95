package app.transfer

/** A transaction that a screen asks to open in the explorer: its id (hash) on the chain. */
data class SendResult(val txId: String)
