/*
 * Converts ChatTag to and from a structure of three required elements: a Long id, a String text
 * and a nullable String emoji. Because every element is required, serialize always writes all
 * three, and a missing emoji is written as null rather than left out. deserialize reads the
 * elements either in fixed order or by index and tracks the ones that arrived in a bit mask. It
 * passes that mask, together with the values, to the ChatTag constructor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.model

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

object ChatTagSerializer : kotlinx.serialization.internal.GeneratedSerializer<ChatTag> {
    /**
     * The false flag makes each element required; the emoji is still required even though its
     * value may be null.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.ixvinia.common.model.ChatTag", ChatTagSerializer, 3).apply {
        addElement("chatTagId", false)
        addElement("chatTagText", false)
        addElement("chatTagEmoji", false)
    }

    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> = arrayOf(
      Long.serializer(),
      String.serializer(),
      String.serializer().nullable
    )

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): ChatTag {
        val descriptorDecoder = decoder.beginStructure(descriptor)
        // One bit per element read; the constructor checks it for missing fields
        var seenOptions: Int
        var chatTagId: Long
        // chatTagText starts as null so the loop branch can reach the constructor even when the
        // text never arrives.
        var chatTagText: String? = null
        var chatTagEmoji: String?
        if (descriptorDecoder.decodeSequentially()) {
            chatTagId = descriptorDecoder.decodeLongElement(descriptor, 0)
            chatTagText = descriptorDecoder.decodeStringElement(descriptor, 1)
            // In the sequential branch each element is read once, so no previous value is passed;
            // the loop branch passes the current one instead.
            chatTagEmoji = descriptorDecoder.decodeNullableSerializableElement(descriptor, 2, String.serializer(), null)
            seenOptions = 0b111
        } else {
            seenOptions = 0b0
            chatTagId = 0L
            chatTagEmoji = null
            // For example, input with an id and a text but no emoji ends with the mask at 0b011,
            // and chatTagEmoji stays null.
            loop@ while (true) {
                when (val index = descriptorDecoder.decodeElementIndex(descriptor)) {
                    kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        chatTagId = descriptorDecoder.decodeLongElement(descriptor, 0)
                        seenOptions = seenOptions or 0b1
                    }
                    1 -> {
                        chatTagText = descriptorDecoder.decodeStringElement(descriptor, 1)
                        seenOptions = seenOptions or 0b10
                    }
                    2 -> {
                        chatTagEmoji = descriptorDecoder.decodeNullableSerializableElement(descriptor, 2, String.serializer(), chatTagEmoji)
                        seenOptions = seenOptions or 0b100
                    }
                    else -> throw kotlinx.serialization.UnknownFieldException(index)
                }
            }
        }
        descriptorDecoder.endStructure(descriptor)

        return ChatTag(
          seenOptions,
          chatTagId,
          chatTagText,
          chatTagEmoji
        )
    }

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: ChatTag) {
        val descriptorEncoder = encoder.beginStructure(descriptor)
        descriptorEncoder.encodeLongElement(descriptor, 0, value.chatTagId)
        descriptorEncoder.encodeStringElement(descriptor, 1, value.chatTagText)
        // Encoding through the nullable path writes a null emoji as an explicit null, so the
        // required element is always present.
        descriptorEncoder.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.chatTagEmoji)
        descriptorEncoder.endStructure(descriptor)
    }
}
