/*
 * Converts TimedMessagesPreference to and from a three-element structure. enabled sits at index 0
 * via FeatureEnabledSerializer, userPreference at index 1 via the UserPreference serializer, and
 * contactPreference at index 2 via ContactPreferenceSerializer. The descriptor built in init fixes
 * those names and indexes, and childSerializers, serialize and deserialize all use them in that
 * order. Deserialize fills a three-bit mask as elements arrive, either all at once for sequential
 * formats or one index at a time. It passes that mask with the three values to the constructor.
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

object TimedMessagesSerializer: GeneratedSerializer<TimedMessagesPreference> {
    override fun childSerializers(): Array<KSerializer<*>> {
        val typeSerial1: KSerializer<UserPreference> = UserPreference.serializer()
        // Positions must line up with descriptor indexes 0, 1 and 2, since the descriptor takes
        // its element descriptors from this array.
        return arrayOf(FeatureEnabledSerializer, typeSerial1, ContactPreferenceSerializer)
    }

    override val descriptor: SerialDescriptor

    init {
        @Suppress("NAME_SHADOWING") val serialDesc = PluginGeneratedSerialDescriptor("com.ixvinia.common.model.ContactUserPreferenceTimed", this, 3)
        // All three elements are added with isOptional false, so each one is required.
        serialDesc.addElement("enabled", false)
        serialDesc.addElement("userPreference", false)
        serialDesc.addElement("contactPreference", false)
        descriptor = serialDesc
    }

    override fun serialize(encoder: Encoder, value: TimedMessagesPreference) {
        val output = encoder.beginStructure(descriptor)
        output.encodeSerializableElement(descriptor, 0, FeatureEnabledSerializer, value.enabled)
        output.encodeSerializableElement(descriptor, 1, UserPreference.serializer(), value.userPreference)
        output.encodeSerializableElement(descriptor, 2, ContactPreferenceSerializer, value.contactPreference)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): TimedMessagesPreference {
        // one bit per element read; the constructor reports missing ones
        var bitMask0: Int
        var value: FeatureEnabled?
        var value0: UserPreference?
        var value1: ContactPreference?
        decoder.beginStructure(descriptor).run {
            when {
                decodeSequentially() -> {
                    value = decodeSerializableElement(descriptor, 0, FeatureEnabledSerializer, null)
                    value0 = decodeSerializableElement(descriptor, 1, UserPreference.serializer(), null)
                    value1 = decodeSerializableElement(descriptor, 2, ContactPreferenceSerializer, null)
                    // 0b111 means all three bits, for indexes 0, 1 and 2, are set.
                    bitMask0 = 0b111
                }
                else -> {
                    var value2: FeatureEnabled? = null
                    var value3: UserPreference? = null
                    var value4: ContactPreference? = null
                    bitMask0 = 0
                    // Each index sets its own bit: 0 gives 0b1, 1 gives 0b10 and 2 gives 0b100.
                    // Example: input with only enabled and contactPreference yields 0b101, and
                    // value3 stays null.
                    do {
                        val fieldIndex = decodeElementIndex(descriptor)
                        when (fieldIndex) {
                            0 -> {
                                value2 = decodeSerializableElement(descriptor, 0, FeatureEnabledSerializer, value2)
                                bitMask0 = bitMask0 or 0b1
                            }
                            1 -> {
                                value3 = decodeSerializableElement(descriptor, 1, UserPreference.serializer(), value3)
                                bitMask0 = bitMask0 or 0b10
                            }
                            2 -> {
                                value4 = decodeSerializableElement(descriptor, 2, ContactPreferenceSerializer, value4)
                                bitMask0 = bitMask0 or 0b100
                            }
                            CompositeDecoder.DECODE_DONE -> break
                            else -> throw UnknownFieldException(fieldIndex)
                        }
                    } while (true)
                    // Values move out of the loop locals only after DECODE_DONE, so any element
                    // never seen passes null.
                    value = value2
                    value0 = value3
                    value1 = value4
                }
            }

            endStructure(descriptor)
        }
        return TimedMessagesPreference(bitMask0, value, value0, value1)
    }
}
