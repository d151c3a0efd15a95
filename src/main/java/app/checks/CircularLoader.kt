package app.checks

/** The index checks of the standard library's read-only lists (kotlin.collections.AbstractList). */
object CircularLoader {
    /** Throws IndexOutOfBoundsException unless index is in 0 until size. */
    @JvmStatic
    fun checkIndex(index: Int, size: Int) = AbstractList.checkElementIndex(index, size)

    /** Throws unless 0 <= fromIndex <= toIndex <= size. */
    @JvmStatic
    fun checkRange(fromIndex: Int, toIndex: Int, size: Int) = AbstractList.checkRangeIndexes(fromIndex, toIndex, size)
}
