package lists

/** The ints of [values] from [from] (inclusive) to [to] (exclusive), as a read-only list. */
class IntSpan(private val from: Int, private val to: Int, private val values: IntArray) : AbstractList<Int>() {
    override val size: Int get() = to - from

    override fun get(index: Int): Int = values[from + index]
}
