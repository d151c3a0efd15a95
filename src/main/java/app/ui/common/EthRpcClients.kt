package app.ui.common

import app.balance.EthRpcClient

/**
 * The JSON-RPC client of the EVM network of [coinType]: 60 Ethereum, 11155111 Sepolia, 137
 * Polygon, 80002 Polygon Amoy; any other coin type gets Polygon, as FeeEstimator.findChain does.
 */
fun ethRpcClientFor(coinType: Int): EthRpcClient {
    val network = when (coinType) {
        60 -> "eth-mainnet"
        11155111 -> "eth-sepolia"
        80002 -> "polygon-amoy"
        else -> "polygon-mainnet"
    }
    return EthRpcClient("https://$network.g.alchemy.com/v2/" + "YOUR_ALCHEMY_API_KEY".replace("\"", "").trim())
}
