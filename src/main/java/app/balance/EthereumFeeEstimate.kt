/*
 * Estimates an EVM transfer fee in ether as gas limit times the node's gas price, using a larger
 * limit for token contracts.
 */
package app.balance

import app.ui.common.ethRpcClientFor

internal class EthereumFeeEstimate(private val params: CryptoAsset) {
    suspend fun estimate(): Double {
        val rpc = ethRpcClientFor(params.coinType)
        val rawHex = rpc.fetchGasPrice()
        // If the gas price string does not parse as a decimal, it becomes 0.0 and the fee is zero.
        // For example, 2e10 wei times 21000 gives 0.00042 ether.
        val gasPriceWei = rawHex.toDoubleOrNull() ?: 0.0
        // Repeats FeeEstimator.isPlaceholderAddress, inverted, and treats a null address as
        // native.
        val isToken = params.contractAddress?.trim()?.lowercase()?.let {
            it.isNotEmpty() && it != "null" && it != "undefined" && !it.contains("0000000000000000000000000000000000000000") && !it.contains("eeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee")
        } ?: false
        // Token transfers need a higher gas limit than plain native transfers
        val gasLimit = if (isToken) 65000.0 else 21000.0
        // Wei to ether
        return (gasLimit * gasPriceWei) / 1e18
    }
}
