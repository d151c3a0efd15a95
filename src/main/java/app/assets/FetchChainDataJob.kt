/*
 * Sends one transfer by choosing a sender from the asset's coin type and running it on the IO
 * dispatcher. Each branch first builds the gas source or endpoints that its sender needs. The
 * sender's result string goes to onHash and then to SubmitTxCoroutine. An unknown coin type gives
 * a null result, which still takes that same path. Any Throwable from any step goes to
 * CrashLogCoroutine instead of reaching the caller.
 */
package app.assets

import androidx.compose.runtime.MutableState
import app.balance.AppEnvironment
import app.balance.BtcPaymentCoroutine
import app.balance.CryptoAsset
import app.balance.ItemCatalog
import app.balance.SolanaRpc
import app.balance.TransactionSender
import app.balance.TransferContinuation
import app.balance.TronBalanceFetch
import app.network.gasPriceSource
import app.tron.ChainContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Sends the transfer on the asset's chain, then reports the result or the failure on the main thread.
suspend fun CoroutineScope.fetchChainData(
    asset: CryptoAsset,
    repository: ItemCatalog,
    destination: String,
    amount: String,
    network: String,
    onRefresh: () -> Unit,
    memo: String,
    sendingState: MutableState<Boolean>,
    onHash: (String?) -> Unit = {}
) {
    try {
        val result: String? = when (asset.coinType) {
            // The gas price source is chosen per coin type before the switch to IO, and
            // TransactionSender also gets the asset's contract address and decimals.
            137, 80002, 60, 11155111 -> {
                val gasSource = gasPriceSource(asset.coinType)
                withContext(Dispatchers.IO) {
                    TransactionSender(repository, gasSource, asset.contractAddress, destination, amount, asset.decimals)
                }
            }
            0, 1 -> {
                // Coin types 0 and 1 differ only in the API base given to BtcPaymentCoroutine.
                val urlEnv: AppEnvironment = if (asset.coinType == 0) {
                    AppEnvironment("https://mempool.space/api")
                } else {
                    AppEnvironment("https://mempool.space/testnet/api")
                }
                withContext(Dispatchers.IO) {
                    BtcPaymentCoroutine(repository, asset.coinType, urlEnv, amount, destination)
                }
            }
            9000, 501 -> {
                // Coin types 501 and 9000 each get their own RPC base; double quotes and outer
                // spaces are stripped from the appended key text.
                val solRpcUrl: String = if (asset.coinType == 501) {
                    "https://solana-mainnet.g.alchemy.com/v2/" + "YOUR_ALCHEMY_API_KEY".replace("\"", "").trim()
                } else {
                    "https://solana-devnet.g.alchemy.com/v2/" + "YOUR_ALCHEMY_API_KEY".replace("\"", "").trim()
                }
                val solanaRpc = SolanaRpc(solRpcUrl)
                withContext(Dispatchers.IO) {
                    TransferContinuation(amount, solanaRpc, repository, destination)
                }
            }
            195, 10000 -> {
                // This branch needs two endpoints, an RPC URL and a separate API base, both chosen
                // by whether the coin type is 195 and bundled into a ChainContext.
                val tronRpcUrl: String = if (asset.coinType == 195) {
                    "https://tron-mainnet.g.alchemy.com/v2/" + "YOUR_ALCHEMY_API_KEY".replace("\"", "").trim()
                } else {
                    "https://tron-testnet.g.alchemy.com/v2/" + "YOUR_ALCHEMY_API_KEY".replace("\"", "").trim()
                }
                val apiUrl: String = if (asset.coinType == 195) {
                    "https://apilist.tronscanapi.com"
                } else {
                    "https://nileapi.tronscan.org"
                }
                val context = ChainContext(tronRpcUrl, apiUrl)
                withContext(Dispatchers.IO) {
                    TronBalanceFetch(repository, asset.coinType, asset.contractAddress, context, amount, asset.decimals, destination)
                }
            }
            else -> null
        }
        // onHash receives the raw result, including null, before SubmitTxCoroutine runs; its
        // default does nothing.
        onHash(result)
        withContext(Dispatchers.Main) {
            SubmitTxCoroutine(result, network, onRefresh, memo, sendingState)
        }
    } catch (t: Throwable) {
        // Failures from a sender and from SubmitTxCoroutine both end here and are handed over on
        // the main dispatcher.
        withContext(Dispatchers.Main) {
            CrashLogCoroutine(t)
        }
    }
}
