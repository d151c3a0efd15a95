package app.lazy

/**
 * The content type of a lazy list's item at an index, by [kind]: 1, the class of the item at that
 * index of [items] (rows of one class reuse each other's compositions).
 */
class IndexedContentType(val items: List<*>, val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = when (kind) {
        1 -> items[index]?.javaClass
        else -> throw IllegalArgumentException("no content type of kind $kind")
    }
}
