/*
 * Fetches the transaction list for one wallet address, choosing a backend by the asset's numeric
 * coin type: a Tron pair, a mempool pair, a Solana pair, and an Etherscan-style fallback for every
 * other type. Each branch builds its endpoint URLs and does the backend work on the IO dispatcher.
 * Any exception turns the whole result into null.
 */
package app.assets

import app.balance.AddressTxsFetcher
import app.balance.CryptoAsset
import chain.EtherscanFetcher
import app.balance.GetSignaturesContinuation
import chain.MempoolApi
import app.balance.SolanaRpc
import app.balance.Transaction
import chain.TronTransactionsFetcher
import gas.chainForCoinType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tron.ChainContext

// Picks the backend by coin type; any failure yields null.
suspend fun fetchTransactions(config: CryptoAsset, address: String): List<Transaction>? {
    // The try covers the whole when, so a throw from URL building, chainForCoinType or any backend
    // constructor also yields null.
    return try {
        when (config.coinType) {
            195, 10000 -> {
                // The key has double quotes removed and is trimmed before being embedded in the
                // URL path, so stray quoting or whitespace does not end up in the request.
                val rawKey = "YOUR_ALCHEMY_API_KEY".replace("\"", "")
                val apiKey = rawKey.trim()
                // For example, 195 selects the mainnet RPC and mainnet explorer, while 10000
                // selects the testnet RPC and the Nile explorer; the two choices are made
                // independently from the same test.
                val url = if (config.coinType == 195) {
                    "https://tron-mainnet.g.alchemy.com/v2/$apiKey"
                } else {
                    "https://tron-testnet.g.alchemy.com/v2/$apiKey"
                }
                val explorer = if (config.coinType == 195) {
                    "https://apilist.tronscanapi.com"
                } else {
                    "https://nileapi.tronscan.org"
                }
                withContext(Dispatchers.IO) {
                    TronTransactionsFetcher(contractAddress = config.contractAddress, chainContext = ChainContext(url, explorer), walletAddress = address)
                }
            }
            0, 1 -> {
                // Coin type 0 uses the main mempool API base and 1 the testnet base; the fetch
                // call runs on the IO dispatcher.
                val url = if (config.coinType == 0) "https://mempool.space/api" else "https://mempool.space/testnet/api"
                val api = MempoolApi(url)
                withContext(Dispatchers.IO) { AddressTxsFetcher(api, address).fetch() }
            }
            501, 9000 -> {
                val rawKey = "YOUR_ALCHEMY_API_KEY".replace("\"", "")
                val apiKey = rawKey.trim()
                val url = if (config.coinType == 501) {
                    "https://solana-mainnet.g.alchemy.com/v2/$apiKey"
                } else {
                    "https://solana-devnet.g.alchemy.com/v2/$apiKey"
                }
                val rpc = SolanaRpc(url)
                withContext(Dispatchers.IO) {
                    GetSignaturesContinuation(rpc, address)
                }
            }
            else -> {
                // Every unmatched coin type shares one Etherscan endpoint, and the chain ID
                // derived here is passed alongside it.
                val chainId = chainForCoinType(config.coinType)
                withContext(Dispatchers.IO) {
                    EtherscanFetcher(
                        contractAddress = config.contractAddress,
                        etherscanApiUrl = "https://api.etherscan.io/v2/api",
                        address = address,
                        chainId = chainId
                    )
                }
            }
        }
    } catch (e: Exception) {
        null
    }
}
