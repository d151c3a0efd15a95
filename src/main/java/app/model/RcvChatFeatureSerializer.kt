/*
 * Encodes RcvChatFeature as a structure named "rcvChatFeature" with a required feature, a required
 * enabled value and an optional nullable Int param. The feature element uses the serializer found
 * at index 0 of RcvChatFeature.lazyChildSerializers, looked up the same way in childSerializers,
 * deserialize and serialize, so all paths agree on it. Decoding marks each element read in a
 * three-bit mask and passes it with the values to the RcvChatFeature constructor. Encoding leaves
 * param out when it is null unless the format asks for defaults.
 */
package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal object RcvChatFeatureSerializer : GeneratedSerializer<RcvChatFeature> {
    override val descriptor: SerialDescriptor
    init {
        val serialDesc = PluginGeneratedSerialDescriptor("rcvChatFeature", this, 3)
        serialDesc.addElement("feature", false)
        serialDesc.addElement("enabled", false)
        // true marks param as optional, so input may omit it without the descriptor treating it as
        // missing.
        serialDesc.addElement("param", true)
        descriptor = serialDesc
    }
    /**
     * Order must match element indexes: feature, enabled, then the nullable Int for param.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        RcvChatFeature.lazyChildSerializers[0].value as KSerializer<*>,
        FeatureEnabledSerializer,
        IntSerializer.nullable
    )
    override fun deserialize(decoder: Decoder): RcvChatFeature {
        val dec = decoder.beginStructure(descriptor)
        // one bit per element that was read from the input
        var bitMask0 = 0
        var feature: ChatFeature? = null
        var enabled: FeatureEnabled? = null
        var param: Int? = null
        if (dec.decodeSequentially()) {
            feature = dec.decodeSerializableElement(descriptor, 0, RcvChatFeature.lazyChildSerializers[0].value as KSerializer<ChatFeature>, feature)
            bitMask0 = bitMask0 or 0x1
            enabled = dec.decodeSerializableElement(descriptor, 1, FeatureEnabledSerializer, enabled)
            bitMask0 = bitMask0 or 0x2
            // The nullable variant lets a literal null be decoded for param, which the other two
            // elements do not allow.
            param = dec.decodeNullableSerializableElement(descriptor, 2, IntSerializer, param)
            bitMask0 = bitMask0 or 0x4
        } else {
            var loop = true
            while (loop) {
                // Bits follow index: 0x1 feature, 0x2 enabled, 0x4 param; input with feature and
                // enabled but no param yields 0x3.
                when (val i = dec.decodeElementIndex(descriptor)) {
                    -1 -> loop = false
                    0 -> {
                        feature = dec.decodeSerializableElement(descriptor, 0, RcvChatFeature.lazyChildSerializers[0].value as KSerializer<ChatFeature>, feature)
                        bitMask0 = bitMask0 or 0x1
                    }
                    1 -> {
                        enabled = dec.decodeSerializableElement(descriptor, 1, FeatureEnabledSerializer, enabled)
                        bitMask0 = bitMask0 or 0x2
                    }
                    2 -> {
                        param = dec.decodeNullableSerializableElement(descriptor, 2, IntSerializer, param)
                        bitMask0 = bitMask0 or 0x4
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        dec.endStructure(descriptor)
        // Any element not read stays null here; which ones were read is visible only through the
        // mask.
        return RcvChatFeature(bitMask0, feature, enabled, param)
    }
    override fun serialize(encoder: Encoder, value: RcvChatFeature) {
        val sd = descriptor
        val composite = encoder.beginStructure(sd)
        composite.encodeSerializableElement(sd, 0, RcvChatFeature.lazyChildSerializers[0].value as KSerializer<ChatFeature>, value.feature)
        composite.encodeSerializableElement(sd, 1, FeatureEnabledSerializer, value.enabled)
        // A null param is written only when the format wants default values encoded; a non-null
        // param is always written.
        if (composite.shouldEncodeElementDefault(sd, 2) || value.param != null) {
            composite.encodeNullableSerializableElement(sd, 2, IntSerializer, value.param)
        }
        composite.endStructure(sd)
    }
}
