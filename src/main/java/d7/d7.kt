package d7

// d7 = kotlin.collections (low-medium).

/** A_2 = ArraysKt: q = toList. */
object A_2 {
    @JvmStatic
    fun <T> q(array: Array<out T>): List<T> = array.toList()
}
