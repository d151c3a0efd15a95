/*
 * Serializes Identity as an empty structure with no elements and rebuilds it as a fresh
 * Identity().
 */
package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object IdentitySerializer : GeneratedSerializer<Identity>{
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("IDENTITY", IdentitySerializer, 0)
    override fun childSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): Identity {
        val dec = decoder.beginStructure(descriptor)
        // Outside sequential mode the loop only consumes the end marker. The descriptor has no
        // elements, so any element index the decoder reports throws UnknownFieldException.
        if (!dec.decodeSequentially()) {
            var flag = true
            while (flag) {
                when (val i = dec.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> flag = false
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        dec.endStructure(descriptor)
        return Identity()
    }

    /**
     * Writes nothing but the opening and closing of the structure, so no field of value reaches
     * the output.
     */
    override fun serialize(encoder: Encoder, value: Identity) {
        encoder.beginStructure(descriptor)
            .endStructure(descriptor)
    }
}
