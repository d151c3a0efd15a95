/*
 * Converts SndChatPreference to and from a structure named "sndChatPreference" with a required
 * feature, a required allowed value and an optional nullable Int param. Serializers for feature
 * and allowed come from indexes 0 and 1 of SndChatPreference.lazyChildSerializers and are cast to
 * their element types at each use in childSerializers, deserialize and serialize. Decoding
 * collects values and a three-bit presence mask, then hands both to the SndChatPreference
 * constructor. Encoding writes feature and allowed every time and param only when it is non-null
 * or the format asks for defaults.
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

internal object SndChatPreferenceSerializer : GeneratedSerializer<SndChatPreference> {
    override val descriptor: SerialDescriptor
    init {
        val serialDesc = PluginGeneratedSerialDescriptor("sndChatPreference", this, 3)
        serialDesc.addElement("feature", false)
        serialDesc.addElement("allowed", false)
        // Only param is optional; feature and allowed are flagged as required.
        serialDesc.addElement("param", true)
        descriptor = serialDesc
    }
    /**
     * The position in this array is the element index, so reordering it would pair serializers
     * with the wrong elements.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        SndChatPreference.lazyChildSerializers[0].value as KSerializer<*>,
        SndChatPreference.lazyChildSerializers[1].value as KSerializer<*>,
        IntSerializer.nullable
    )
    override fun deserialize(decoder: Decoder): SndChatPreference {
        val dec = decoder.beginStructure(descriptor)
        // one bit per element that was read from the input
        var bitMask0 = 0
        var feature: ChatFeature? = null
        var allowed: FeatureAllowed? = null
        var param: Int? = null
        // Sequential mode reads all three elements once and in order, so the mask always ends as
        // 0x7 on this path.
        if (dec.decodeSequentially()) {
            feature = dec.decodeSerializableElement(descriptor, 0, SndChatPreference.lazyChildSerializers[0].value as KSerializer<ChatFeature>, feature)
            bitMask0 = bitMask0 or 0x1
            // Index 1 of lazyChildSerializers serves allowed, while index 0 serves feature.
            allowed = dec.decodeSerializableElement(descriptor, 1, SndChatPreference.lazyChildSerializers[1].value as KSerializer<FeatureAllowed>, allowed)
            bitMask0 = bitMask0 or 0x2
            param = dec.decodeNullableSerializableElement(descriptor, 2, IntSerializer, param)
            bitMask0 = bitMask0 or 0x4
        } else {
            var loop = true
            while (loop) {
                // Out-of-order input is matched by index, and a repeated element is decoded again
                // with the earlier value passed as the previous value.
                when (val i = dec.decodeElementIndex(descriptor)) {
                    -1 -> loop = false
                    0 -> {
                        feature = dec.decodeSerializableElement(descriptor, 0, SndChatPreference.lazyChildSerializers[0].value as KSerializer<ChatFeature>, feature)
                        bitMask0 = bitMask0 or 0x1
                    }
                    1 -> {
                        allowed = dec.decodeSerializableElement(descriptor, 1, SndChatPreference.lazyChildSerializers[1].value as KSerializer<FeatureAllowed>, allowed)
                        bitMask0 = bitMask0 or 0x2
                    }
                    2 -> {
                        // param may decode to null even when present, yet bit 0x4 is still set, so
                        // a null present in the input and an absent param give different masks.
                        param = dec.decodeNullableSerializableElement(descriptor, 2, IntSerializer, param)
                        bitMask0 = bitMask0 or 0x4
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        dec.endStructure(descriptor)
        // For example, input holding only feature and param gives a mask of 0x1 or 0x4 = 0x5 and a
        // null allowed.
        return SndChatPreference(bitMask0, feature, allowed, param)
    }
    override fun serialize(encoder: Encoder, value: SndChatPreference) {
        val sd = descriptor
        val composite = encoder.beginStructure(sd)
        composite.encodeSerializableElement(sd, 0, SndChatPreference.lazyChildSerializers[0].value as KSerializer<ChatFeature>, value.feature)
        composite.encodeSerializableElement(sd, 1, SndChatPreference.lazyChildSerializers[1].value as KSerializer<FeatureAllowed>, value.allowed)
        // A null param is skipped unless the format requests defaults, which keeps absent param
        // values out of the output.
        if (composite.shouldEncodeElementDefault(sd, 2) || value.param != null) {
            composite.encodeNullableSerializableElement(sd, 2, IntSerializer, value.param)
        }
        composite.endStructure(sd)
    }
}
