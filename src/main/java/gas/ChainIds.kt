package gas

/**
 * The EVM chain id for a wallet coin type: Ethereum's coin type 60 is chain 1; the other EVM coin
 * types (137 Polygon, 80002 Amoy, 11155111 Sepolia ...) are their chain ids already.
 */
fun chainForCoinType(coinType: Int): Int = when (coinType) {
    60 -> 1
    else -> coinType
}
