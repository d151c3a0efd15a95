package app.imaging

import org.junit.Assert.assertEquals
import org.junit.Test
import planes.BytePlane
import planes.InputType

/** The global thresholds that ThresholdOperation's modes pick from a histogram (a piece of the scanner's image library). */
class ThresholdOperationTest {
    // Two columns of dark (10, 30) and two of light (190, 210) samples, two rows.
    private fun twoLevels() = BytePlane(4, 2).apply {
        for (i in data.indices) data[i] = intArrayOf(10, 30, 190, 210)[i % 4].toByte()
    }

    private fun marks(mode: Int, invert: Boolean): List<Int> {
        val out = BytePlane(4, 2)
        ThresholdOperation(0.0, 255.0, 1.0, invert, InputType.BYTE, mode).apply(twoLevels(), out)
        return out.data.map { it.toInt() }
    }

    @Test
    fun everyMethodSeparatesTwoLevelsAndInvertFlipsTheMarks() {
        // 0 entropy, 1 fuzzy entropy, 2 iterative, 3 between-class variance.
        for (mode in 0..3) assertEquals("mode $mode", listOf(0, 0, 1, 1, 0, 0, 1, 1), marks(mode, false))
        assertEquals(listOf(1, 1, 0, 0, 1, 1, 0, 0), marks(3, true))
    }
}
