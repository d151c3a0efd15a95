@file:Suppress("unused")

package arrays

// arrays: kotlin.collections' array functions (ArraysKt / CollectionsKt) under the tree's names.

object ArrayHelpers {
    /** listOf(*elements): a read-only list over the array, in its order. */
    @JvmStatic
    fun <T> constructMap(elements: Array<out T>): List<T> = listOf(*elements)
}
