/*
 * Writes a Summary as a structure of two Long elements and reads it back. Decoding asks the
 * decoder for element indices until DECODE_DONE, so the two fields may come in either order, a
 * missing one stays 0, and any other index throws SerializationException.
 */
package app.chat.ui

import app.model.Summary
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/** The serializer of a [Summary] (its two counts, firstValue and secondValue), as SummaryHolder hands it out. */
object SummarySerializer : KSerializer<Summary> {
    /**
     * Element order sets the indices that serialize and deserialize use: firstValue is 0 and
     * secondValue is 1.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("app.model.Summary") {
        element<Long>("firstValue")
        element<Long>("secondValue")
    }

    override fun serialize(encoder: Encoder, value: Summary) = encoder.encodeStructure(descriptor) {
        encodeLongElement(descriptor, 0, value.firstValue)
        encodeLongElement(descriptor, 1, value.secondValue)
    }

    override fun deserialize(decoder: Decoder): Summary = decoder.decodeStructure(descriptor) {
        var first = 0L
        var second = 0L
        // For example, input holding only secondValue 5 yields index 1 and then DECODE_DONE,
        // giving Summary(0, 5).
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> first = decodeLongElement(descriptor, 0)
                1 -> second = decodeLongElement(descriptor, 1)
                CompositeDecoder.DECODE_DONE -> break
                else -> throw kotlinx.serialization.SerializationException("unknown index $index")
            }
        }
        Summary(first, second)
    }
}
