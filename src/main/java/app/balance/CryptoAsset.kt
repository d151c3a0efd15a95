package app.balance

/**
 * Balance is kept as display text; contractAddress is null for native coins. The Java sheets read
 * symbol, balance and coinType as fields.
 */
data class CryptoAsset(
    @JvmField val symbol: String,
    val name: String,
    @JvmField val balance: String,
    val decimals: Int,
    @JvmField val coinType: Int,
    val contractAddress: String?
)

/** An asset that the send-amount screen offers to pick (app.chat.ui.AppRestarter's send kind). */
typealias AssetOption = CryptoAsset
