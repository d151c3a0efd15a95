package app.balance

/** A coin of the wallet's list that it doesn't hold yet (shown as coming soon): its [symbol] and [name]. */
data class CatalogEntry(val symbol: String, val name: String)
