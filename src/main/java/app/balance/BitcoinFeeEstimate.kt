/*
 * Estimates a Bitcoin send fee in BTC by fetching a fee rate on the IO dispatcher and multiplying
 * it by a fixed transaction size.
 */
package app.balance

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class BitcoinFeeEstimate(private val params: CryptoAsset) {
    suspend fun estimate(): Double {
        // Coin type 0 selects the main network API, and every other value, such as 1, selects
        // testnet.
        val baseUrl = if (params.coinType == 0) "https://mempool.space/api" else "https://mempool.space/testnet/api"
        val feeRateSatPerVb = withContext(Dispatchers.IO) { fetchFeeRate(AppEnvironment(baseUrl)) }
        // Assumed transaction size in vbytes
        val estimatedSize = 140L
        // Satoshis to BTC
        return (feeRateSatPerVb * estimatedSize).toDouble() / 100_000_000.0
    }
}
