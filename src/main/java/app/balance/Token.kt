package app.balance

/**
 * A coin or token that a payment request can ask for: its [symbol] and the [network] it is paid on.
 */
data class Token(val symbol: String, val network: TokenNetwork)

/** A network a payment is made on; [id] is the network id that payment requests carry. */
data class TokenNetwork(val id: Int)
