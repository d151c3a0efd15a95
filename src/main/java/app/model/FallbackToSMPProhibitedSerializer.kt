/*
 * Converts FallbackToSMPProhibited to and from a structure holding one required Long element,
 * fileId. Decoding passes the constructor a one-bit mask that shows whether fileId was present.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.model

import kotlinx.serialization.builtins.serializer

object FallbackToSMPProhibitedSerializer : kotlinx.serialization.internal.GeneratedSerializer<FallbackToSMPProhibited> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("fallbackToSMPProhibited", FallbackToSMPProhibitedSerializer, 1).apply {
        addElement("fileId", false)
    }

    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> = arrayOf(
      Long.serializer()
    )

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): FallbackToSMPProhibited {
        val descriptorDecoder = decoder.beginStructure(descriptor)
        // One bit per element read; the constructor checks it for missing fields
        var seenOptions = 0b1
        var fileId: Long
        if (descriptorDecoder.decodeSequentially()) {
            fileId = descriptorDecoder.decodeLongElement(descriptor, 0)
        } else {
            // 0L only makes the variable definitely assigned; if fileId never arrives, the cleared
            // mask still marks it as missing.
            fileId = 0L
            seenOptions = 0b0
            loop@ while (true) {
                when (val index = descriptorDecoder.decodeElementIndex(descriptor)) {
                    kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        fileId = descriptorDecoder.decodeLongElement(descriptor, 0)
                        // Plain assignment works instead of or because there is only one element;
                        // a repeated fileId just overwrites the earlier value.
                        seenOptions = 0b1
                    }
                    else -> throw kotlinx.serialization.UnknownFieldException(index)
                }
            }
        }
        descriptorDecoder.endStructure(descriptor)

        return FallbackToSMPProhibited(seenOptions, fileId)
    }

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: FallbackToSMPProhibited) {
        val descriptorEncoder = encoder.beginStructure(descriptor)
        descriptorEncoder.encodeLongElement(descriptor, 0, value.fileId)
        descriptorEncoder.endStructure(descriptor)
    }
}
