/*
 * Tests that UniqueItemList keeps its font variation settings in the order given, and that it
 * throws IllegalArgumentException when two settings share an axis tag.
 */
package font

import androidx.compose.ui.text.font.FontVariation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class UniqueItemListTest {
    @Test
    fun keepsOrderAndRejectsARepeatedAxis() {
        val list = UniqueItemList(FontVariation.weight(500), FontVariation.slant(-5f))
        // The weight and slant settings carry the axis tags wght and slnt, so this list of tags
        // shows the order in which the settings were passed.
        assertEquals(listOf("wght", "slnt"), list.items.map { it.uniqueId })
        val error = assertThrows(IllegalArgumentException::class.java) {
            UniqueItemList(FontVariation.weight(500), FontVariation.weight(700))
        }
        // Only the start of the message is checked, so any text after the repeated tag may change
        // without failing the test.
        assert(error.message!!.startsWith("'wght' must be unique")) { error.message!! }
    }
}
