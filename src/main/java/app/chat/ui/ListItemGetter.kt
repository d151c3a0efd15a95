/*
 * Maps an index to a read of items at that index. kind selects one of sixteen branches, all doing
 * the same read, and invoke always returns null.
 */
package app.chat.ui

class ListItemGetter(
    @JvmField val kind: Int,
    @JvmField val items: List<*>,
) : kotlin.jvm.internal.Lambda<Any?>(1), Function1<Int, Any?> {
    /**
     * An index outside items throws from the list read, whatever kind is set.
     */
    override fun invoke(p1: Int): Any? {
        // Every kind only touches the item at the given index.
        when (kind) {
            0 -> items[p1]
            1 -> items[p1]
            2 -> items[p1]
            3 -> items[p1]
            4 -> items[p1]
            5 -> items[p1]
            6 -> items[p1]
            7 -> items[p1]
            8 -> items[p1]
            9 -> items[p1]
            10 -> items[p1]
            11 -> items[p1]
            12 -> items[p1]
            13 -> items[p1]
            14 -> items[p1]
            else -> items[p1]
        }
        return null
    }
}
