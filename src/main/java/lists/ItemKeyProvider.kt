package lists

/** The key of a lazy list's row [index] ([kind] names the list): [keyOf] of the row's item. */
class ItemKeyProvider(private val kind: Int, private val keyOf: (Any?) -> Any, private val items: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = keyOf(items[index])
}
