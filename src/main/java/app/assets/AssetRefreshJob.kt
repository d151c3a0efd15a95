/*
 * Runs a repeating refresh loop on the caller's coroutine scope. Each pass fetches prices for the
 * assets, fetches their balances on the IO dispatcher, merges them into the shown list, saves that
 * list and recomputes the fiat total. The loop starts only if the screen is the dashboard at call
 * time. It ends when the scope is cancelled, because isActive and delay both observe cancellation.
 * loadingState stays true for each pass and is reset in finally, even when a step throws.
 */
package app.assets

import androidx.compose.runtime.MutableState
import app.balance.BalanceStorage
import app.balance.CryptoAsset
import app.balance.ItemCatalog
import app.price.PriceService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

// Refreshes balances and fiat prices every 30 s while the dashboard is shown.
suspend fun CoroutineScope.assetRefreshJob(
    assets: List<CryptoAsset>,
    screenState: MutableState<ScreenState>,
    loadingState: MutableState<Boolean>,
    repository: ItemCatalog,
    assetsState: MutableState<List<CryptoAsset>>,
    currencyState: MutableState<String>,
    totalValueState: MutableState<Double>
) {
    // The screen is checked only once; a later screen change does not stop the loop, and only
    // cancellation does.
    if (screenState.value != ScreenState.DASHBOARD) return
    while (isActive) {
        loadingState.value = true
        try {
            val symbols = assets.map { it.symbol }
            PriceService.fetchPrices(symbols)

            val fetchedAssets: List<CryptoAsset> = withContext(Dispatchers.IO) {
                repository.fetchBalances(assets)
            }

            // Replace each shown asset by its freshly fetched counterpart, if there is one
            val updatedAssets = assetsState.value.map { current ->
                fetchedAssets.firstOrNull { it.coinType == current.coinType && it.symbol == current.symbol } ?: current
            }
            // Matching uses both coinType and symbol, so assets that share a coin type stay
            // distinct, and shown entries with no fetched match keep their old values.
            assetsState.value = updatedAssets
            BalanceStorage.save(updatedAssets)

            var totalValue = 0.0
            updatedAssets.forEach { asset ->
                val rawBalance = asset.balance.replace(",", ".").trim()
                // Commas become dots, so a balance of "1,5" parses as 1.5; text that still fails
                // to parse counts as zero and adds nothing to the total.
                val balanceNum = rawBalance.toDoubleOrNull() ?: 0.0
                if (balanceNum > 0.0) {
                    val fiatValue = PriceService.fiatValue(asset.symbol, balanceNum, currencyState.value)
                    totalValue += fiatValue
                }
            }
            totalValueState.value = totalValue
        } catch (e: Exception) {
            // A failed refresh is retried on the next cycle
        } finally {
            loadingState.value = false
        }
        // The pause comes after finally, so each pass starts 30 s after the previous one ends
        // rather than on a fixed schedule.
        delay(30_000)
    }
}
