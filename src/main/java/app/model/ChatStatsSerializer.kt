/*
 * Converts ChatStats to and from any kotlinx.serialization format as a structure of five optional
 * elements: three Int counters, a Long item id and a Boolean flag. The descriptor fixes the
 * element names and the indices 0 to 4. The descriptor, childSerializers, deserialize and
 * serialize all address elements by those indices, so their order must stay in step. Encoding
 * leaves out a value equal to zero or false unless the format asks for defaults. Decoding records
 * in a bit mask which elements arrived and passes that mask to the ChatStats constructor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.model

import kotlinx.serialization.builtins.serializer

object ChatStatsSerializer : kotlinx.serialization.internal.GeneratedSerializer<ChatStats> {
    /**
     * The true flag marks each element optional, which is why serialize may skip it and decoding
     * accepts input where it is absent.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.ixvinia.common.model.Chat.ChatStats", ChatStatsSerializer, 5).apply {
        addElement("unreadCount", true)
        addElement("unreadMentions", true)
        addElement("reportsCount", true)
        addElement("minUnreadItemId", true)
        addElement("unreadChat", true)
    }

    /**
     * Serializers listed in descriptor index order, so position n here must describe element n.
     */
    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> = arrayOf(
      Int.serializer(),
      Int.serializer(),
      Int.serializer(),
      Long.serializer(),
      Boolean.serializer()
    )

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): ChatStats {
        val descriptorDecoder = decoder.beginStructure(descriptor)
        // One bit per element read; the constructor fills defaults for the others
        var seenOptions: Int
        var unreadCount = 0
        var unreadMentions = 0
        var reportsCount = 0
        var minUnreadItemId = 0L
        var unreadChat = false
        // Formats that promise every element in index order take this branch, so all five are read
        // in turn and every mask bit is set at once.
        if (descriptorDecoder.decodeSequentially()) {
            unreadCount = descriptorDecoder.decodeIntElement(descriptor, 0)
            unreadMentions = descriptorDecoder.decodeIntElement(descriptor, 1)
            reportsCount = descriptorDecoder.decodeIntElement(descriptor, 2)
            minUnreadItemId = descriptorDecoder.decodeLongElement(descriptor, 3)
            unreadChat = descriptorDecoder.decodeBooleanElement(descriptor, 4)
            seenOptions = 0b11111
        } else {
            seenOptions = 0b0
            // Otherwise elements arrive by index in any order and may be missing, and DECODE_DONE
            // ends the structure. For example, input holding only unreadMentions and unreadChat
            // leaves the mask at 0b10010, which is 18.
            loop@ while (true) {
                when (val index = descriptorDecoder.decodeElementIndex(descriptor)) {
                    kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        unreadCount = descriptorDecoder.decodeIntElement(descriptor, 0)
                        seenOptions = seenOptions or 0b1
                    }
                    1 -> {
                        unreadMentions = descriptorDecoder.decodeIntElement(descriptor, 1)
                        seenOptions = seenOptions or 0b10
                    }
                    2 -> {
                        reportsCount = descriptorDecoder.decodeIntElement(descriptor, 2)
                        seenOptions = seenOptions or 0b100
                    }
                    3 -> {
                        minUnreadItemId = descriptorDecoder.decodeLongElement(descriptor, 3)
                        seenOptions = seenOptions or 0b1000
                    }
                    4 -> {
                        unreadChat = descriptorDecoder.decodeBooleanElement(descriptor, 4)
                        seenOptions = seenOptions or 0b10000
                    }
                    else -> throw kotlinx.serialization.UnknownFieldException(index)
                }
            }
        }
        // endStructure must come after the last element is read so the decoder can close the
        // structure before the object is built.
        descriptorDecoder.endStructure(descriptor)

        return ChatStats(
          seenOptions,
          unreadCount,
          unreadMentions,
          reportsCount,
          minUnreadItemId,
          unreadChat
        )
    }

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: ChatStats) {
        val descriptorEncoder = encoder.beginStructure(descriptor)
        // An element is written only when the format wants defaults or the value differs from 0,
        // 0L or false. For example, an unreadCount of 0 with defaults off is omitted, and its mask
        // bit stays clear when the data is read back.
        if (descriptorEncoder.shouldEncodeElementDefault(descriptor, 0) || value.unreadCount != 0) {
          descriptorEncoder.encodeIntElement(descriptor, 0, value.unreadCount)
        }
        if (descriptorEncoder.shouldEncodeElementDefault(descriptor, 1) || value.unreadMentions != 0) {
          descriptorEncoder.encodeIntElement(descriptor, 1, value.unreadMentions)
        }
        if (descriptorEncoder.shouldEncodeElementDefault(descriptor, 2) || value.reportsCount != 0) {
          descriptorEncoder.encodeIntElement(descriptor, 2, value.reportsCount)
        }
        if (descriptorEncoder.shouldEncodeElementDefault(descriptor, 3) || value.minUnreadItemId != 0L) {
          descriptorEncoder.encodeLongElement(descriptor, 3, value.minUnreadItemId)
        }
        if (descriptorEncoder.shouldEncodeElementDefault(descriptor, 4) || value.unreadChat) {
          descriptorEncoder.encodeBooleanElement(descriptor, 4, value.unreadChat)
        }
        descriptorEncoder.endStructure(descriptor)
    }
}
