package y8

// y8 = kotlin.collections (R8-renamed facade parts of CollectionsKt and SetsKt, and the empty
// collection singletons)

/** CollectionsKt (___CollectionsKt) */
object m {
    /** firstOrNull(list) */
    @JvmStatic fun F0(list: List<*>): Any? = list.firstOrNull()

    /** getOrNull(list, index) (arguments swapped) */
    @JvmStatic fun G0(index: Int, list: List<*>): Any? = list.getOrNull(index)

    /** joinToString(iterable, separator, prefix, postfix, transform) with defaults by mask (limit -1, truncated "...") */
    @JvmStatic fun J0(
        iterable: Iterable<*>,
        separator: CharSequence?,
        prefix: CharSequence?,
        postfix: CharSequence?,
        transform: Function1<*, *>?,
        mask: Int,
    ): String {
        @Suppress("UNCHECKED_CAST")
        val block = transform as ((Any?) -> CharSequence)?
        return (iterable as Iterable<Any?>).joinToString(
            if (mask and 1 != 0) ", " else separator!!,
            if (mask and 2 != 0) "" else prefix!!,
            if (mask and 4 != 0) "" else postfix!!,
            -1,
            "...",
            if (mask and 32 != 0) null else block,
        )
    }

    /** last(list) */
    @JvmStatic fun K0(list: List<*>): Any? = list.last()

    /** lastOrNull(list) */
    @JvmStatic fun L0(list: List<*>): Any? = list.lastOrNull()

    /** dropLast(list, 1) */
    @JvmStatic fun B0(list: List<*>): List<Any?> = list.dropLast(1)

    /** reversed(iterable) */
    @JvmStatic fun w0(iterable: Iterable<*>): List<Any?> = iterable.reversed()

    /** toSet(iterable) */
    @JvmStatic fun f1(iterable: Iterable<*>): Set<Any?> = iterable.toSet()
}

/** CollectionsKt (__CollectionsKt) */
object n_2 {
    /** lastIndex(list) */
    @JvmStatic fun f0(list: List<*>): Int = list.lastIndex

    /** listOf(vararg elements) */
    @JvmStatic fun <T> g0(elements: Array<out T>): List<T> = elements.asList()
}

/** CollectionsKt (__MutableCollectionsKt) */
object s_2 {
    /** removeFirstOrNull(list) */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun r0(list: MutableList<*>): Any? = (list as MutableList<Any?>).removeFirstOrNull()
}

/** EmptyList */
object u_2 {
    /** EmptyList.INSTANCE */
    @JvmField val S: List<Nothing> = emptyList()
}

/** EmptySet (medium confidence: could be EmptyMap) */
object w_2 {
    /** EmptySet.INSTANCE */
    @JvmField val S: Set<Nothing> = emptySet()
}

/** SetsKt */
object F_2 {
    /** setOfNotNull(vararg elements) */
    @JvmStatic fun <T : Any> d0(vararg elements: T?): Set<T> = setOfNotNull(*elements)

    /** plus(set, element) */
    @JvmStatic fun <T> Y(set: Set<T>, element: T): Set<T> = set + element
}
