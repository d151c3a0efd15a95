/*
 * Converts ContactUserPreference to and from a three-element structure made of enabled,
 * userPreference and contactPreference. The middle element's serializer comes lazily from index 1
 * of ContactUserPreference.serializers. The other two are fixed objects. Decoding records each
 * element read in a three-bit mask and hands it, with the fields, to the ContactUserPreference
 * constructor. Encoding writes all three elements unconditionally in index order.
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

object PreferenceSerializer : GeneratedSerializer<ContactUserPreference> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.ixvinia.common.model.ContactUserPreference", this, 3).apply {
            addElement("enabled", false)
            addElement("userPreference", false)
            addElement("contactPreference", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Only index 1 of the serializers array is used here, and it has to resolve to a
        // serializer for Preference, because deserialize and serialize cast it to that type.
        val d: Array<LazySerializer<Any>> = ContactUserPreference.serializers
        return arrayOf(FeatureEnabledSerializer, d[1].value as KSerializer<*>, ContactPreferenceSerializer)
    }

    override fun deserialize(decoder: Decoder): ContactUserPreference {
        val composite = decoder.beginStructure(descriptor)
        val d: Array<LazySerializer<Any>> = ContactUserPreference.serializers
        // Bitmask of the elements read; the model reports the missing ones
        var seen = 0
        var enabled: FeatureEnabled? = null
        var userPreference: Preference? = null
        var contactPreference: ContactPreference? = null
        with(composite) {
            // In sequential mode all three elements are read in order with no previous value.
            if (decodeSequentially()) {
                enabled = decodeSerializableElement(descriptor, 0, FeatureEnabledSerializer, null)
                userPreference = decodeSerializableElement(descriptor, 1, d[1].value as DeserializationStrategy<Preference>, null)
                contactPreference = decodeSerializableElement(descriptor, 2, ContactPreferenceSerializer, null)
                // 7 is 1|2|4, so every element counts as read.
                seen = 7
            } else {
                mainLoop@ while (true) {
                    // Outside sequential mode, indexes come in any order until DECODE_DONE, and an
                    // unknown index throws UnknownFieldException.
                    when (val i = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break@mainLoop
                        0 -> {
                            // The value decoded so far is passed as the previous value, so a
                            // repeated key is decoded with the earlier result at hand.
                            enabled = decodeSerializableElement(descriptor, 0, FeatureEnabledSerializer, enabled)
                            seen = seen or 1
                        }
                        1 -> {
                            userPreference = decodeSerializableElement(descriptor, 1, d[1].value as DeserializationStrategy<Preference>, userPreference)
                            seen = seen or 2
                        }
                        2 -> {
                            contactPreference = decodeSerializableElement(descriptor, 2, ContactPreferenceSerializer, contactPreference)
                            seen = seen or 4
                        }
                        else -> throw UnknownFieldException(i)
                    }
                }
            }
        }
        composite.endStructure(descriptor)
        // If userPreference is absent, for example, the mask is 5 and that field is null.
        return ContactUserPreference(seen, enabled, userPreference, contactPreference)
    }

    override fun serialize(encoder: Encoder, value: ContactUserPreference) =
        encoder.encodeStructure(descriptor) {
            val c: ContactUserPreference = value
            encodeSerializableElement(descriptor, 0, FeatureEnabledSerializer, c.enabled)
            // The array is read again here rather than cached, so encode and decode use the same
            // lazily created serializer instance.
            encodeSerializableElement(descriptor, 1, ContactUserPreference.serializers[1].value as SerializationStrategy<Preference>, c.userPreference)
            encodeSerializableElement(descriptor, 2, ContactPreferenceSerializer, c.contactPreference)
        }
}
