package app.balance

import androidx.compose.runtime.mutableStateOf
import app.assets.TransactionCache
import app.assets.refreshTransactions
import model.TransactionItem

/** An asset's transaction history as its screen shows it. */
object TransactionHistory {
    /**
     * The history of [address] on [asset]'s chain, fetched by refreshTransactions (which also keeps
     * it in TransactionCache under "<symbol>_<address>"); the cached list, or none, when the fetch
     * fails.
     */
    suspend fun load(asset: CryptoAsset, address: String): List<TransactionItem> {
        val key = asset.symbol + "_" + address
        val items = mutableStateOf(TransactionCache.get(key) ?: emptyList())
        refreshTransactions(key, mutableStateOf(false), mutableStateOf<Number>(items.value.size), mutableStateOf(false), asset, address, items)
        return items.value
    }
}
