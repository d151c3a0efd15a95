/*
 * Converts RcvConnEvent to and from a structure named rcvConnEvent whose single element, also
 * named rcvConnEvent, holds a ConnEvent. The serializer for that ConnEvent comes lazily from index
 * 0 of RcvConnEvent.serializers. Decoding returns the event together with a one-bit mask showing
 * whether it was read. Encoding always writes the event.
 */
package app.model

import app.util.LazySerializer
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object RcvConnEventSerializer : GeneratedSerializer<RcvConnEvent> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("rcvConnEvent", this, 1).apply {
            // The element is required, so a structure without it leaves the mask at 0.
            addElement("rcvConnEvent", false)
        }

    /**
     * Index 0 of the serializers array is the same one that deserialize and serialize cast to a
     * ConnEvent strategy.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(RcvConnEvent.serializers[0].value as KSerializer<*>)

    override fun deserialize(decoder: Decoder): RcvConnEvent {
        val composite = decoder.beginStructure(descriptor)
        val d: Array<LazySerializer<Any>> = RcvConnEvent.serializers
        // Bitmask of the elements read; the model reports the missing ones
        var seen = 1
        var event: ConnEvent? = null
        with(composite) {
            if (decodeSequentially()) {
                event = decodeSerializableElement(descriptor, 0, d[0].value as DeserializationStrategy<ConnEvent>, null)
            } else {
                // The mask is cleared here so that an empty structure reports the event as
                // missing, giving mask 0 and a null event.
                seen = 0
                mainLoop@ while (true) {
                    when (val i = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break@mainLoop
                        0 -> {
                            event = decodeSerializableElement(descriptor, 0, d[0].value as DeserializationStrategy<ConnEvent>, event)
                            // A repeated key keeps the mask at 1 and decodes with the earlier
                            // event as the previous value.
                            seen = 1
                        }
                        else -> throw UnknownFieldException(i)
                    }
                }
            }
        }
        // endStructure runs only after the loop has reached DECODE_DONE or the sequential read has
        // finished.
        composite.endStructure(descriptor)
        return RcvConnEvent(seen, event)
    }

    override fun serialize(encoder: Encoder, value: RcvConnEvent) =
        encoder.encodeStructure(descriptor) {
            val c: RcvConnEvent = value
            // The same index 0 entry, cast to a SerializationStrategy, writes the event.
            encodeSerializableElement(descriptor, 0, RcvConnEvent.serializers[0].value as SerializationStrategy<ConnEvent>, c.event)
        }
}
