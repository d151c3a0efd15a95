package lists

/** The names of a panel's items (MultiOperationTask kind 3). */
class ItemList(@JvmField val items: List<String> = emptyList())
