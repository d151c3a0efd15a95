/*
 * Picks a fee estimate by coin type. The EVM and Bitcoin codes call their estimators on the IO
 * dispatcher, two other code pairs return fixed amounts, and unknown codes or any failure yield
 * 0.0.
 */
package app.balance

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object FeeEstimator {
    /**
     * Any coin type with no matching chainId falls back to POLYGON instead of null.
     */
    fun findChain(coinType: Int): Chain = enumValues<Chain>().find { it.chainId == coinType } ?: Chain.POLYGON

    // A missing, empty or zero/native-marker address means the native coin rather than a token
    fun isPlaceholderAddress(address: String?): Boolean {
        val addr = address?.trim()?.lowercase() ?: return true
        return addr.isEmpty() || 
               addr == "null" || 
               addr == "undefined" || 
               addr.contains("0000000000000000000000000000000000000000") ||
               addr.contains("eeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee")
    }

    suspend fun estimateFee(asset: CryptoAsset): Double {
        return try {
            val coin = asset.coinType
            when {
                // These codes all share the gas-price path, so mainnets and test networks are
                // estimated alike.
                coin == 137 || coin == 80002 || coin == 60 || coin == 11155111 -> {
                    withContext(Dispatchers.IO) {
                        EthereumFeeEstimate(asset).estimate()
                    }
                }
                // This is a flat fee and needs no network call.
                coin == 501 || coin == 9000 -> 0.000005
                coin == 0 || coin == 1 -> {
                    withContext(Dispatchers.IO) {
                        BitcoinFeeEstimate(asset).estimate()
                    }
                }
                coin == 195 || coin == 10000 -> {
                    // A placeholder or missing contract means the native coin and costs 1.5, while
                    // a real token contract costs 30.0.
                    if (isPlaceholderAddress(asset.contractAddress)) {
                        1.5
                    } else {
                        30.0
                    }
                }
                else -> 0.0
            }
        } catch (e: Exception) {
            // Exceptions from either estimator, such as network errors, are swallowed here and
            // reported as a zero fee.
            0.0
        }
    }
}
