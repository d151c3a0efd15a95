/*
 * Checks how ConfigLength turns a total into a length: a fraction of the total, never below the
 * minimum. It also checks that thresholds round and reject negative lengths, and that
 * PolylineSplitMergeConfig's text lists its settable values.
 */
package app.layout

import config.PolylineSplitMergeConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class ConfigLengthTest {
    @Test
    fun fractionScalesTheMinimumWithTheLengthAsFloor() {
        // Half of 200 is 100, which is above the 80, so the result is 100. Half of 100 is 50,
        // which is below 80, so the 80 holds.
        assertEquals(100.0, ConfigLength(80.0, 0.5).resolveLength(200.0), 0.0)
        assertEquals(80.0, ConfigLength(80.0, 0.5).resolveLength(100.0), 0.0)
        assertEquals(7.0, ConfigLength.ofLength(7.0).resolveLength(1000.0), 0.0)
    }

    @Test
    fun thresholdRoundsAndRejectsNegatives() {
        // 12.5 rounds up to 13. A negative length and a fraction of 1.5 both throw
        // IllegalArgumentException.
        assertEquals(13, ConfigLength.ofLength(12.5).resolveThreshold(0.0))
        assertThrows(IllegalArgumentException::class.java) { ConfigLength.ofLength(-1.0).resolveThreshold(0.0) }
        assertThrows(IllegalArgumentException::class.java) { ConfigLength(1.0, 1.5).validateFraction() }
    }

    @Test
    fun splitMergeConfigPrintsItsChangeableValues() {
        val config = PolylineSplitMergeConfig()
        config.maximumSides = 8
        val text = config.toString()
        assert(text.contains("extraConsider=ConfigLength{fraction=1.0, minimum=0.0}")) { text }
        assert(text.contains("maximumSides=8")) { text }
    }
}
