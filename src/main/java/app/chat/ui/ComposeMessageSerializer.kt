/*
 * Reads and writes ComposeMessage as a structure with two optional elements, text and selection,
 * using TextRangeSerializer for the selection. On decode it tracks which elements were present in
 * a bit mask (1 for text, 2 for selection) and passes that mask to the ComposeMessage constructor
 * with the values. On encode an element is skipped when it equals its default, an empty text or
 * TextRange.Zero, unless the encoder asks for defaults.
 */
package app.chat.ui

import androidx.compose.ui.text.TextRange
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object ComposeMessageSerializer : GeneratedSerializer<ComposeMessage> {
    /**
     * Element indices 0 and 1 here must match the indices used in deserialize and serialize and
     * the order in childSerializers.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.ixvinia.common.views.chat.ComposeMessage") {
            element("text", String.serializer().descriptor, isOptional = true)
            element("selection", TextRangeSerializer.descriptor, isOptional = true)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), TextRangeSerializer)

    override fun deserialize(decoder: Decoder): ComposeMessage {
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        var text: String? = null
        var selection: TextRange? = null
        // Bit mask of the elements that were read.
        var seen: Int
        // A sequential decoder yields every element in order, so both are read and the mask is 3,
        // both bits set.
        if (input.decodeSequentially()) {
            text = input.decodeStringElement(descriptor, 0)
            selection = input.decodeSerializableElement(descriptor, 1, TextRangeSerializer, null)
            seen = 3
        } else {
            var reading = true
            seen = 0
            // Elements may arrive in any order or be missing; for example, input holding only
            // selection leaves text null and ends with mask 2.
            while (reading) {
                when (val index = input.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> reading = false
                    0 -> {
                        text = input.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        // Passing the earlier selection lets a repeated element be decoded over
                        // the previous value.
                        selection = input.decodeSerializableElement(descriptor, 1, TextRangeSerializer, selection)
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        input.endStructure(descriptor)
        // With no elements read the mask is 0 and both values are null.
        return ComposeMessage(seen, text, selection)
    }

    override fun serialize(encoder: Encoder, value: ComposeMessage) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        val text = value.text
        // An empty text is left out of the output unless the encoder is set to write defaults.
        if (output.shouldEncodeElementDefault(descriptor, 0) || text != "") {
            output.encodeStringElement(descriptor, 0, text)
        }
        val selection = value.selection
        // A selection equal to TextRange.Zero is likewise left out unless defaults are written.
        if (output.shouldEncodeElementDefault(descriptor, 1) || selection != TextRange.Zero) {
            output.encodeSerializableElement(descriptor, 1, TextRangeSerializer, selection)
        }
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        super.typeParametersSerializers()
}
