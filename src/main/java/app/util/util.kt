@file:Suppress("unused")

package app.util

// The library names under app.util (the package's other classes are the app's).

typealias LazySerializer<T> = kotlin.Lazy<T>
typealias MutableInt = androidx.compose.runtime.MutableIntState

/** ResultKt.throwOnFailure (the library member of the merged class; its other members are the app's). */
object ResultUtils {
    /** A failed Result's value rethrows its exception. */
    @JvmStatic
    fun throwOnFailure(result: Any?) {
        if (result is Result.Failure) throw result.exception
    }

    /**
     * The index of a list of [count] items to show (ListSizeSupplier): the item picked in [holder]'s
     * page where it holds one, else the index that [listState] holds, else the first one of
     * [holder]'s visible window; kept within the list, -1 for an empty list.
     */
    @JvmStatic
    fun indexFor(listState: androidx.compose.runtime.State<*>, count: Int, holder: content.ContentHolder?): Int {
        if (count <= 0) return -1
        val page = holder?.current()
        val picked = page?.selected?.let { page.items.indexOf(it) } ?: -1
        val index = when {
            picked >= 0 -> picked
            listState.value is Number -> (listState.value as Number).toInt()
            else -> holder?.range?.start?.value() ?: 0
        }
        return index.coerceIn(0, count - 1)
    }
}

/** Compose's createConstraints (internal in the library; what R8 inlined Constraints(...) into): constraints with these bounds. */
fun createConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): androidx.compose.ui.unit.Constraints =
    androidx.compose.ui.unit.Constraints(minWidth, maxWidth, minHeight, maxHeight)
