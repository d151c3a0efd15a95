/*
 * Tests UrlEncoder's per-byte step. A helper feeds it each UTF-8 byte of a string and reads what
 * it appended to a shared StringBuilder. The cases cover a space in both modes, letters and
 * reserved punctuation with keepReserved off and on, and non-ASCII and special bytes.
 */
package app.url

import org.junit.Assert.assertEquals
import org.junit.Test

/** The URL encoder's per-byte step (UrlEncoder's first kind) over a text's UTF-8 bytes. */
class UrlEncoderTest {
    private fun encode(text: String, spaceAsPlus: Boolean, keepReserved: Boolean): String {
        val out = StringBuilder()
        val step = UrlEncoder(spaceAsPlus, out, keepReserved)
        // Bytes are passed one at a time as signed values. For example, é becomes the two bytes C3
        // and A9.
        text.toByteArray(Charsets.UTF_8).forEach { step(it) }
        return out.toString()
    }

    @Test
    fun spacesLettersPunctuationAndOtherBytesEachTakeTheirRule() {
        assertEquals("a+b", encode("a b", spaceAsPlus = true, keepReserved = false))
        assertEquals("a%20b", encode("a b", spaceAsPlus = false, keepReserved = false))
        // With keepReserved false, the characters :/?#&=~ pass through as they are. With it true,
        // each of them is percent-escaped, while letters and digits are left alone.
        assertEquals("Az09:/?#&=~", encode("Az09:/?#&=~", spaceAsPlus = false, keepReserved = false))
        assertEquals("Az09%3A%2F%3F%23%26%3D%7E", encode("Az09:/?#&=~", spaceAsPlus = false, keepReserved = true))
        // é becomes %C3%A9, the quote becomes %22 and the percent sign becomes %25, each in
        // uppercase hex.
        assertEquals("%C3%A9%22%25", encode("é\"%", spaceAsPlus = false, keepReserved = false))
    }
}
