/*
 * Starts a transfer from UI code. The callback takes a destination, an amount and a
 * history-refresh callback, checks the wallet address with WalletGuard, then launches
 * fetchChainData. The call returns at once, and the launched work gets sendingState and the
 * refresh callback.
 */
package app.assets

import androidx.compose.runtime.MutableState
import app.balance.CryptoAsset
import app.balance.ItemCatalog
import app.ui.WalletGuard
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// ── Send transfer action (dispatches coroutine for chain broadcast) ────────────
class SendTransferAction(
    private val walletAddress: String,
    private val asset: CryptoAsset,
    private val repository: ItemCatalog,
    private val network: String,
    private val memo: String,
    private val sendingState: MutableState<Boolean>
) : (String, String, () -> Unit) -> Unit {
    override fun invoke(dest: String, amount: String, onHistoryRefreshRequested: () -> Unit) {
        // If WalletGuard.check throws, nothing is launched.
        WalletGuard.check(walletAddress)
        // A new scope is created on each call and is not tied to any lifecycle, so the send keeps
        // running after the screen goes away.
        CoroutineScope(Dispatchers.IO).launch {
            fetchChainData(asset, repository, dest, amount, network, onHistoryRefreshRequested, memo, sendingState)
        }
    }
}
