/*
 * Converts TagsUpdated to and from a structure of three required elements: a User and two lists,
 * userTags and chatTags. The user goes through UserSerializer directly. Both list serializers come
 * from TagsUpdated.childSerializers, read through value at indices 1 and 2 to match the
 * descriptor. childSerializers, deserialize and serialize all take those same entries, so one
 * shared set of serializers encodes and decodes the lists.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.model

object TagsUpdatedSerializer : kotlinx.serialization.internal.GeneratedSerializer<TagsUpdated> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("tagsUpdated", TagsUpdatedSerializer, 3).apply {
        addElement("user", false)
        addElement("userTags", false)
        addElement("chatTags", false)
    }

    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
      // UserSerializer is named directly, and only indices 1 and 2 of the shared array are used
      // here.
      val childSerializers = TagsUpdated.childSerializers
      return arrayOf(
        UserSerializer,
        childSerializers[1].value as kotlinx.serialization.KSerializer<*>,
        childSerializers[2].value as kotlinx.serialization.KSerializer<*>
      )
    }

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): TagsUpdated {
        val descriptorDecoder = decoder.beginStructure(descriptor)
        // Lazily created serializers of the list elements
        val childSerializers = TagsUpdated.childSerializers
        // One bit per element read; the constructor checks it for missing fields
        var seenOptions: Int
        var user: User? = null
        var userTags: List<*>? = null
        var chatTags: List<*>? = null
        if (descriptorDecoder.decodeSequentially()) {
            user = descriptorDecoder.decodeSerializableElement(descriptor, 0, UserSerializer, null)
            // The array entries are untyped, so each one is cast to a strategy for List<*> before
            // use, and the element type is left to that serializer.
            userTags = descriptorDecoder.decodeSerializableElement(descriptor, 1, childSerializers[1].value as kotlinx.serialization.DeserializationStrategy<List<*>>, null)
            chatTags = descriptorDecoder.decodeSerializableElement(descriptor, 2, childSerializers[2].value as kotlinx.serialization.DeserializationStrategy<List<*>>, null)
            seenOptions = 0b111
        } else {
            seenOptions = 0b0
            // For example, input with user and chatTags but no userTags ends with the mask at
            // 0b101, and userTags stays null.
            loop@ while (true) {
                when (val index = descriptorDecoder.decodeElementIndex(descriptor)) {
                    kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        user = descriptorDecoder.decodeSerializableElement(descriptor, 0, UserSerializer, user)
                        seenOptions = seenOptions or 0b1
                    }
                    1 -> {
                        userTags = descriptorDecoder.decodeSerializableElement(descriptor, 1, childSerializers[1].value as kotlinx.serialization.DeserializationStrategy<List<*>>, userTags)
                        seenOptions = seenOptions or 0b10
                    }
                    2 -> {
                        chatTags = descriptorDecoder.decodeSerializableElement(descriptor, 2, childSerializers[2].value as kotlinx.serialization.DeserializationStrategy<List<*>>, chatTags)
                        seenOptions = seenOptions or 0b100
                    }
                    else -> throw kotlinx.serialization.UnknownFieldException(index)
                }
            }
        }
        descriptorDecoder.endStructure(descriptor)

        // The constructor arguments follow descriptor order: user, then userTags, then chatTags.
        return TagsUpdated(seenOptions, user, userTags, chatTags)
    }

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: TagsUpdated) {
        val descriptorEncoder = encoder.beginStructure(descriptor)
        with(TagsUpdated) {
          descriptorEncoder.encodeSerializableElement(descriptor, 0, UserSerializer, value.user)
          // This reads the same shared entries as deserialize, so writing and reading use the same
          // list serializers.
          val childSerializers = TagsUpdated.childSerializers
          descriptorEncoder.encodeSerializableElement(descriptor, 1, childSerializers[1].value as kotlinx.serialization.SerializationStrategy<List<*>>, value.userTags)
          descriptorEncoder.encodeSerializableElement(descriptor, 2, childSerializers[2].value as kotlinx.serialization.SerializationStrategy<List<*>>, value.chatTags)
        }
        descriptorEncoder.endStructure(descriptor)
    }
}
