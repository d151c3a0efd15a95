package collections

// kotlin.collections stdlib functions under the tree's short names (static forwarders for Java).

object ListUtils {
    @JvmStatic
    fun <T> lastOrNull(list: List<T>): T? = list.lastOrNull()
}

object ListHelpers {
    @JvmStatic
    fun <T> firstOrNull(list: List<T>): T? = list.firstOrNull()
}

object IterableHelpers {
    @JvmStatic
    fun <T> toList(iterable: Iterable<T>): List<T> = iterable.toList()
}

object SetUtils {
    @JvmStatic
    fun plus(set: Set<*>, element: Any?): Set<Any?> = set + element

    @JvmStatic
    fun minus(set: Set<*>, element: Any?): Set<Any?> = set - element
}

object CollectionsJvm {
    // Same as the stdlib's @PublishedApi throwCountOverflow (not callable from Kotlin).
    @JvmStatic
    fun throwCountOverflow(): Nothing = throw ArithmeticException("Count overflow has happened.")
}

object CollectionUtils {
    // chunked(list, 2): the phrase words laid out two per row.
    @JvmStatic
    fun <T> chunkedRows(list: Iterable<T>): List<List<T>> = list.chunked(2)
}
