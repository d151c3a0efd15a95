/*
 * Builds a list of items and throws if more than one item shares a uniqueId. Two lists are equal
 * when their items are equal in the same order.
 */
package font

/**
 * A list of items that should be unique.
 */
internal class UniqueItemList(vararg items: UniqueItem) {
    /**
     * Groups by uniqueId in first-seen order, so a valid list keeps the vararg order.
     */
    val items = ArrayList(
        listOf(
            *items,
        )
            .groupBy { it.uniqueId }
            .map { (name, items) ->
                require(items.size == 1) { "'$name' must be unique. Actual [ [${items.joinToString()}]" }
                items[0]
            }
    )

    override fun equals(other: Any?) = items == (other as? UniqueItemList)?.items

    override fun hashCode() = items.hashCode()
}
