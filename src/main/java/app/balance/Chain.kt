package app.balance

/**
 * The EVM networks the wallet knows, keyed by the coin type the wallet uses for them
 * ([chainId]); [title] is the name shown in lists.
 */
enum class Chain(val chainId: Int, val title: String) {
    ETHEREUM(60, "Ethereum"),
    SEPOLIA(11155111, "Sepolia"),
    POLYGON(137, "Polygon"),
    AMOY(80002, "Polygon Amoy")
}
