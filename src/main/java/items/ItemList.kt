package items

/** A list's entries by name (ComposableLambdaAdapter kind 18: lists.ListRenderer.itemList). */
class ItemList(@JvmField val entries: List<String> = emptyList())
