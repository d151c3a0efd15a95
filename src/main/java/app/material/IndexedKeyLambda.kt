package app.material

/**
 * The key of a lazy list's item at an index, by [kind]: 21, [selector] of the item at that index
 * of [items].
 */
class IndexedKeyLambda(val kind: Int, val selector: (Any?) -> Any, val items: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = when (kind) {
        21 -> selector(items[index])
        else -> throw IllegalArgumentException("no indexed key of kind $kind")
    }
}
