package collect

/** A collection of items, read as a list. */
fun interface ItemCollection {
    fun asList(): List<Any?>
}

/** A list that does not change: a copy of the items it was made of. */
class ImmutableItemList private constructor(items: List<Any?>) : List<Any?> by items {
    companion object {
        @JvmStatic
        fun copyOf(items: List<*>) = ImmutableItemList(items.toList())
    }
}
