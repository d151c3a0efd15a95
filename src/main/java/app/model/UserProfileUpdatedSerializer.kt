/*
 * Reads and writes the UserProfileUpdated event as a structure named "userProfileUpdated" with
 * four required elements: the user record, the profile before and after the update, and an update
 * summary. The order of the addElement calls fixes indexes 0 to 3, and childSerializers, both
 * decode paths and serialize all use that same order. Decoding fills a bit mask with one bit per
 * element and hands it, with the four values, to the UserProfileUpdated constructor. Encoding
 * writes each element once, in order.
 */
package app.model

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@OptIn(kotlinx.serialization.InternalSerializationApi::class)
object UserProfileUpdatedSerializer :
    kotlinx.serialization.internal.GeneratedSerializer<UserProfileUpdated> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("userProfileUpdated", this, 4).apply {
            addElement("user", false)
            addElement("fromProfile", false)
            addElement("toProfile", false)
            addElement("updateSummary", false)
        }

    /**
     * Both profile slots share ProfileSerializer, so only the index tells fromProfile and
     * toProfile apart.
     */
    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> = arrayOf(
        UserRecordSerializer,
        ProfileSerializer,
        ProfileSerializer,
        UpdateSummarySerializer
    )

    override fun deserialize(decoder: Decoder): UserProfileUpdated {
        val c = decoder.beginStructure(descriptor)
        // In fixed-order mode all four elements are read, so the mask is 0xF, that is 0x1 or 0x2
        // or 0x4 or 0x8.
        if (c.decodeSequentially()) {
            val user = c.decodeSerializableElement(descriptor, 0, UserRecordSerializer, null) as UserRecord
            val fromProfile =
                c.decodeSerializableElement(descriptor, 1, ProfileSerializer, null) as Profile
            val toProfile =
                c.decodeSerializableElement(descriptor, 2, ProfileSerializer, null) as Profile
            val updateSummary =
                c.decodeSerializableElement(
                    descriptor,
                    3,
                    UpdateSummarySerializer,
                    null
                ) as UpdateSummary
            c.endStructure(descriptor)
            return UserProfileUpdated(
                0xF,
                user,
                fromProfile,
                toProfile,
                updateSummary
            )
        } else {
            var user: UserRecord? = null
            var fromProfile: Profile? = null
            var toProfile: Profile? = null
            var updateSummary: UpdateSummary? = null
            // Bit 2^i marks element i as read; for example, input missing updateSummary ends with
            // mask 0x7 and a null summary, which the constructor receives as is.
            var seenIndex = 0
            var loop = true
            while (loop) {
                // Indexes come back in input order, which need not match declaration order, so
                // each branch fills only its own variable and bit.
                when (val index = c.decodeElementIndex(descriptor)) {
                    kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> {
                        loop = false
                    }

                    0 -> {
                        user = c.decodeSerializableElement(descriptor, 0, UserRecordSerializer, user)
                        seenIndex = seenIndex or 0x1
                    }

                    1 -> {
                        fromProfile =
                            c.decodeSerializableElement(descriptor, 1, ProfileSerializer, fromProfile)
                        seenIndex = seenIndex or 0x2
                    }

                    2 -> {
                        toProfile = c.decodeSerializableElement(descriptor, 2, ProfileSerializer, toProfile)
                        seenIndex = seenIndex or 0x4
                    }

                    3 -> {
                        updateSummary = c.decodeSerializableElement(
                            descriptor,
                            3,
                            UpdateSummarySerializer,
                            updateSummary
                        )
                        seenIndex = seenIndex or 0x8
                    }

                    else -> {
                        // An index past 3 cannot belong to this descriptor, so it ends decoding
                        // with UnknownFieldException.
                        throw kotlinx.serialization.UnknownFieldException(index)
                    }
                }
            }
            c.endStructure(descriptor)
            return UserProfileUpdated(
                seenIndex,
                user,
                fromProfile,
                toProfile,
                updateSummary
            )
        }
    }

    /**
     * No element is checked against a default, so all four elements are always written.
     */
    override fun serialize(encoder: Encoder, value: UserProfileUpdated) {
        val c = encoder.beginStructure(descriptor)
        val self = UserProfileUpdated.Companion
        c.encodeSerializableElement(descriptor, 0, UserRecordSerializer, value.user)
        c.encodeSerializableElement(descriptor, 1, ProfileSerializer, value.fromProfile)
        c.encodeSerializableElement(descriptor, 2, ProfileSerializer, value.toProfile)
        c.encodeSerializableElement(
            descriptor,
            3,
            UpdateSummarySerializer,
            value.updateSummary
        )
        c.endStructure(descriptor)
    }
}
