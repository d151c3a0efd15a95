/*
 * Reloads one asset's transactions for an address and sets UI refresh flags while the fetch runs
 * on the IO dispatcher. A non-null result is copied field by field into TransactionItem values,
 * published to the list state and cached under cacheKey. Both flags are cleared whether or not a
 * list came back.
 */
package app.assets

import androidx.compose.runtime.MutableState
import app.balance.CryptoAsset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.TransactionItem

suspend fun refreshTransactions(
    cacheKey: String,
    refreshing: MutableState<Boolean>,
    itemsEmpty: MutableState<Number>,
    refreshingOverlay: MutableState<Boolean>,
    config: CryptoAsset,
    address: String,
    transactionItems: MutableState<List<TransactionItem>>,
) {
    refreshing.value = true
    // The overlay is raised only when the count is above zero: 3 sets it, while 0 leaves it as it
    // was.
    if (itemsEmpty.value.toInt() > 0) {
        refreshingOverlay.value = true
    }
    val fetched = withContext(Dispatchers.IO) { fetchTransactions(config, address) }
    // On null, which fetchTransactions returns on any exception, the current list and the cache
    // stay untouched.
    if (fetched != null) {
        val items = fetched.map { tx ->
            TransactionItem(
                timeStamp = tx.timeStamp,
                gasUsed = tx.gasUsed,
                blockHeight = tx.blockHeight,
                hash = tx.hash,
                from = tx.from,
                to = tx.to,
                value = tx.value,
                status = tx.status,
                token = tx.token,
                isError = tx.isError,
            )
        }
        transactionItems.value = items
        TransactionCache.put(cacheKey, items)
    }
    refreshingOverlay.value = false
    refreshing.value = false
}
