@file:Suppress("unused")

package ranges

// The library names under ranges: kotlin.ranges (RangesKt), for Java callers.

/** kotlin.ranges.RangesKt's static members. */
object Ranges {
    /** coerceIn(Long, Long, Long): [value] kept within [minimumValue, maximumValue]. */
    @JvmStatic
    fun coerceIn(value: Long, minimumValue: Long, maximumValue: Long): Long =
        value.coerceIn(minimumValue, maximumValue)
}
