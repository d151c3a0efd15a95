// Stand-in for androidx.media3 (common's ParsableBitArray, extractor's ExtractorOutput), which is
// not served, under the names that app/pipeline/MultiTypeHolder.kt gives them. Only what is called.
package parsing

/** Reads bit fields from the first [limit] bytes of [data], most significant bit first. */
class Bytes(@JvmField val limit: Int, @JvmField val data: ByteArray) {
    private var bitPosition = 0

    /** Moves to bit [position] (a byte index times eight). */
    fun setPosition(position: Int) {
        bitPosition = position
    }

    fun skipBits(count: Int) {
        bitPosition += count
    }

    /** Reads the next [count] bits (at most 32) as an unsigned value. */
    fun readBits(count: Int): Int {
        var value = 0
        repeat(count) {
            val bit = (data[bitPosition / 8].toInt() shr (7 - bitPosition % 8)) and 1
            value = (value shl 1) or bit
            bitPosition++
        }
        return value
    }
}

/** Where an extractor sends the tracks that it finds. */
interface Move_Hunk
