/*
 * Converts FinishedState to and from a structure with one boolean element at index 0. Writing
 * always emits it; reading accepts either in-order decoding or indexed decoding and passes the
 * constructor a mask of the elements found.
 */
package app.chat.ui3

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/** Serializer of [FinishedState]; its one element "chatDeletion" is required. */
object FinishedStateSerializer : KSerializer<FinishedState> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("app.chat.ui3.FinishedState") {
        element<Boolean>("chatDeletion")
    }

    override fun serialize(encoder: Encoder, value: FinishedState) = encoder.encodeStructure(descriptor) {
        encodeBooleanElement(descriptor, 0, value.chatDeletion)
    }

    override fun deserialize(decoder: Decoder): FinishedState = decoder.decodeStructure(descriptor) {
        // Bit mask of the elements read: it stays 0 for input without chatDeletion, such as an
        // empty object.
        var seen = 0
        var chatDeletion = false
        // A sequential decoder hands elements over in descriptor order without indices, so element
        // 0 is read directly.
        if (decodeSequentially()) {
            chatDeletion = decodeBooleanElement(descriptor, 0)
            seen = 1
        } else {
            while (true) {
                // Any index other than 0 throws instead of being skipped, so input with extra keys
                // fails here.
                when (val i = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        chatDeletion = decodeBooleanElement(descriptor, 0)
                        seen = 1
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        // The state's constructor throws when bit 0 is missing.
        FinishedState(seen, chatDeletion)
    }
}
