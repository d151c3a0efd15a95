package app.balance

/**
 * Balance is kept as display text; contractAddress is null for native coins.
 */
data class CryptoAsset(
    val symbol: String,
    val name: String,
    val balance: String,
    val decimals: Int,
    val coinType: Int,
    val contractAddress: String?
)
