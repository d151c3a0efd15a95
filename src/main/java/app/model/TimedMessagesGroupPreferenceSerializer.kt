/*
 * Reads and writes RoomFlags under the serial name of a timed-messages group preference, with a
 * required "enable" element and an optional, nullable "ttl" count. The serializer for enable comes
 * from RoomFlags.childSerializers, while ttl uses the nullable Int serializer. Decoding passes a
 * bit mask of the elements read to the RoomFlags constructor. Encoding leaves out ttl when it is
 * null, unless the format asks for defaults.
 */
package app.model

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@OptIn(kotlinx.serialization.InternalSerializationApi::class)
object TimedMessagesGroupPreferenceSerializer :
    kotlinx.serialization.internal.GeneratedSerializer<RoomFlags> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.ixvinia.common.model.TimedMessagesGroupPreference", this, 2).apply {
            addElement("enable", false)
            // The true flag marks ttl as optional, so input without it still decodes, leaving ttl
            // null and bit 0x2 clear.
            addElement("ttl", true)
        }

    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> = arrayOf(
        RoomFlags.childSerializers[0].value,
        nullable(Int.serializer())
    )

    override fun deserialize(decoder: Decoder): RoomFlags {
        val c = decoder.beginStructure(descriptor)
        // Element 0's serializer is read through .value on the shared RoomFlags entry and cast to
        // TimedMessagesEnable, both here and in serialize, so both directions use the same
        // serializer.
        val serializers = RoomFlags.childSerializers
        if (c.decodeSequentially()) {
            val enable = c.decodeSerializableElement(
                descriptor,
                0,
                serializers[0].value as DeserializationStrategy<TimedMessagesEnable>
            ) as TimedMessagesEnable
            val ttl =
                c.decodeNullableSerializableElement(descriptor, 1, Int.serializer(), null) as Int?
            c.endStructure(descriptor)
            return RoomFlags(
                0x3,
                enable,
                ttl
            )
        } else {
            var enable: TimedMessagesEnable? = null
            var ttl: Int? = null
            // For example, input with only enable gives mask 0x1 and a null ttl, while input with
            // both elements gives 0x3, the same as the sequential path.
            var seenIndex = 0
            var loop = true
            while (loop) {
                when (val index = c.decodeElementIndex(descriptor)) {
                    kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> {

                        loop = false
                    }

                    0 -> {
                        enable =
                            c.decodeSerializableElement(descriptor, 0, serializers[0].value as DeserializationStrategy<TimedMessagesEnable>, enable)
                        seenIndex = seenIndex or 0x1
                    }

                    1 -> {
                        ttl = c.decodeNullableSerializableElement(
                            descriptor,
                            1,
                            Int.serializer(),
                            ttl
                        )
                        seenIndex = seenIndex or 0x2
                    }

                    else -> {
                        throw kotlinx.serialization.UnknownFieldException(index)
                    }
                }
            }
            c.endStructure(descriptor)
            return RoomFlags(
                seenIndex,
                enable,
                ttl
            )
        }
    }

    override fun serialize(encoder: Encoder, value: RoomFlags) {
        val c = encoder.beginStructure(descriptor)
        c.encodeSerializableElement(descriptor, 0, RoomFlags.childSerializers[0].value as SerializationStrategy<TimedMessagesEnable>, value.enable)
        // ttl is written when it is non-null, or when it is null and shouldEncodeElementDefault
        // says defaults must be written; otherwise the key is left out entirely.
        if (c.shouldEncodeElementDefault(descriptor, 1) || value.ttl != null) c.encodeNullableSerializableElement(
            descriptor,
            1,
            Int.serializer(),
            value.ttl
        )
        c.endStructure(descriptor)
    }
}
