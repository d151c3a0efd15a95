// Stand-in for androidx.media3:media3-common (ParsableByteArray, TimestampAdjuster, and Util's binary
// searches), which is not served, under the names that app/pipeline/MultiTypeHolder.kt gives them.
// Only what is called.
package media

/** A byte array read from [position] up to [limit]. */
class ByteCursor(@JvmField val data: ByteArray, @JvmField val limit: Int = data.size) {
    @JvmField
    var position = 0

    fun readUnsignedByte(): Int = data[position++].toInt() and 0xFF

    fun skip(count: Int) {
        position += count
    }

    /** The bytes left to read. */
    fun remaining(): Int = limit - position

    /** Copies the next [length] bytes into [target] at [offset]. */
    fun read(target: ByteArray, offset: Int, length: Int) {
        System.arraycopy(data, position, target, offset, length)
        position += length
    }
}

/** Turns a stream's timestamps into playback times. */
open class Diff_Delta

/** Searches sorted event times. */
object Event {
    /**
     * The index of the first time after [value] (Util.binarySearchCeil, not inclusive); the array's
     * size when none is, or its last index with [stayInBounds].
     */
    @JvmStatic
    fun binarySearchCeil(times: LongArray, value: Long, stayInBounds: Boolean): Int {
        var index = java.util.Arrays.binarySearch(times, value)
        if (index < 0) {
            index = index.inv()
        } else {
            while (index < times.size && times[index] == value) index++
        }
        return if (stayInBounds) minOf(times.size - 1, index) else index
    }

    /**
     * The index of the last time at or before [value] (Util.binarySearchFloor, inclusive); -1 when
     * none is, or 0 with [stayInBounds].
     */
    @JvmStatic
    fun binarySearchFloor(times: LongArray, value: Long, stayInBounds: Boolean): Int {
        var index = java.util.Arrays.binarySearch(times, value)
        if (index < 0) {
            index = index.inv() - 1
        } else {
            while (index + 1 < times.size && times[index + 1] == value) index++
        }
        return if (stayInBounds) maxOf(0, index) else index
    }
}
