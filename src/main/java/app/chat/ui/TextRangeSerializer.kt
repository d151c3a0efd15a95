/*
 * Stores a TextRange as a single long.
 */
package app.chat.ui

import androidx.compose.ui.text.TextRange
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object TextRangeSerializer : KSerializer<TextRange> {
    override val descriptor = PrimitiveSerialDescriptor("TextRange", PrimitiveKind.LONG)
    // Start goes in the high 32 bits, end in the low 32 bits.
    override fun serialize(encoder: Encoder, value: TextRange) {
        // Example: range 3 to 7 encodes as 3 times 2^32 plus 7, which is 12884901895; masking the
        // end keeps a negative end from filling the high start bits.
        encoder.encodeLong(value.start.toLong() shl 32 or (value.end.toLong() and 0xffffffffL))
    }
    override fun deserialize(decoder: Decoder): TextRange {
        val v = decoder.decodeLong()
        return TextRange((v shr 32).toInt(), (v and 0xffffffffL).toInt())
    }
}
