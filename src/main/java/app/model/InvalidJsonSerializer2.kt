/*
 * Converts ModalContent to and from a structure named invalidJSON with a required json string and
 * optional apiId, createdAt and updatedAt elements. deserialize tracks the elements it read in a
 * four-bit mask and passes it to the constructor. serialize always writes json and writes each
 * optional element only when the format asks for defaults or the value differs from a freshly
 * computed comparison value.
 */
@file:Suppress("DEPRECATION_ERROR") // Timestamp.now(): the current instant

package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object InvalidJsonSerializer2 : GeneratedSerializer<ModalContent> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("invalidJSON", this, 4).apply {
            addElement("json", false)
            // Elements 1 to 3 are optional, so the input may leave them out and the mask bits for
            // them then stay clear.
            addElement("apiId", true)
            addElement("createdAt", true)
            addElement("updatedAt", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), Long.serializer(), TimestampSerializer, TimestampSerializer)

    override fun deserialize(decoder: Decoder): ModalContent {
        val composite = decoder.beginStructure(descriptor)
        // Bitmask of the elements read; the model fills in defaults for the missing ones
        var seen = 0
        var json: String? = null
        // Starts at 0 so that a missing apiId reaches the constructor as 0 with bit 2 unset.
        var apiId = 0L
        var createdAt: Timestamp? = null
        var updatedAt: Timestamp? = null
        with(composite) {
            if (decodeSequentially()) {
                json = decodeStringElement(descriptor, 0)
                apiId = decodeLongElement(descriptor, 1)
                createdAt = decodeSerializableElement(descriptor, 2, TimestampSerializer, null)
                updatedAt = decodeSerializableElement(descriptor, 3, TimestampSerializer, null)
                // 15 is 1|2|4|8, marking all four elements as read.
                seen = 15
            } else {
                mainLoop@ while (true) {
                    when (val i = decodeElementIndex(descriptor)) {
                        // Indexes arrive in any order until DECODE_DONE, and any index above 3
                        // throws UnknownFieldException.
                        CompositeDecoder.DECODE_DONE -> break@mainLoop
                        0 -> {
                            json = decodeStringElement(descriptor, 0)
                            seen = seen or 1
                        }
                        1 -> {
                            apiId = decodeLongElement(descriptor, 1)
                            seen = seen or 2
                        }
                        2 -> {
                            createdAt = decodeSerializableElement(descriptor, 2, TimestampSerializer, createdAt)
                            seen = seen or 4
                        }
                        3 -> {
                            updatedAt = decodeSerializableElement(descriptor, 3, TimestampSerializer, updatedAt)
                            seen = seen or 8
                        }
                        else -> throw UnknownFieldException(i)
                    }
                }
            }
        }
        composite.endStructure(descriptor)
        // The constructor takes json last, although it is element 0. For input with only json,
        // apiId is 0, both timestamps are null and the mask is 1.
        return ModalContent(seen, apiId, createdAt, updatedAt, json)
    }

    override fun serialize(encoder: Encoder, value: ModalContent) =
        encoder.encodeStructure(descriptor) {
            val c: ModalContent = value
            encodeStringElement(descriptor, 0, c.json)
            // If the format asks for defaults, the short circuit skips the counter. Otherwise the
            // comparison calls getAndIncrement, so each such check advances ModalContent.counter.
            if (shouldEncodeElementDefault(descriptor, 1) || c.apiId != -ModalContent.counter.getAndIncrement()) {
                encodeLongElement(descriptor, 1, c.apiId)
            }
            // Timestamp.now() is evaluated at serialize time, so createdAt is written unless it
            // equals that instant.
            if (shouldEncodeElementDefault(descriptor, 2) || c.createdAt != Timestamp.now()) {
                encodeSerializableElement(descriptor, 2, TimestampSerializer, c.createdAt)
            }
            // updatedAt follows the same rule as createdAt, with its own Timestamp.now() call.
            if (shouldEncodeElementDefault(descriptor, 3) || c.updatedAt != Timestamp.now()) {
                encodeSerializableElement(descriptor, 3, TimestampSerializer, c.updatedAt)
            }
        }
}
