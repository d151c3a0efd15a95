package indexing

import boofcv.misc.CircularIndex

/** Index arithmetic on a ring of `size` entries (BoofCV's CircularIndex). */
object CyclicIndex {
    /** Steps forward from [from] to [to], going round the end when [to] lies before [from]. */
    @JvmStatic
    fun distance(from: Int, to: Int, size: Int): Int = CircularIndex.distanceP(from, to, size)

    /** [index] moved by [offset] (either sign), wrapped into 0 until [size]. */
    @JvmStatic
    fun wrap(index: Int, offset: Int, size: Int): Int = CircularIndex.addOffset(index, offset, size)
}
