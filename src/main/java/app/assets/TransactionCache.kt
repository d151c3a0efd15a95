package app.assets

import model.TransactionItem

/**
 * The last history list fetched per key (symbol and address), so a screen opened again shows it
 * at once while a refresh runs.
 */
object TransactionCache {
    private val lists = LinkedHashMap<String, List<TransactionItem>>()

    /** The list stored under [key], or null when none was fetched yet. */
    @Synchronized
    fun get(key: String): List<TransactionItem>? = lists[key]

    /** Stores [items] under [key], replacing what was there. */
    @Synchronized
    fun put(key: String, items: List<TransactionItem>) {
        lists[key] = items
    }
}
