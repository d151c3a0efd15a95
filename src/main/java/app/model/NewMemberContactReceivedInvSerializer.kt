/*
 * Converts NewMemberContactReceivedInv to and from a structure of four required nested objects,
 * user, contact, groupInfo and member, each handled by its own serializer. The descriptor indices
 * 0 to 3 follow that order, and the mask bits follow the indices, so bit 0 is user. The
 * constructor takes its arguments in a different order: contact, groupInfo, member, then user. The
 * call at the end of deserialize is therefore where the wire order and the constructor order have
 * to be matched by hand.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.model

// ContactSerializer is the Contact record's serializer.
import app.model.ContactSerializer2 as ContactSerializer

object NewMemberContactReceivedInvSerializer : kotlinx.serialization.internal.GeneratedSerializer<NewMemberContactReceivedInv> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("newMemberContactReceivedInv", NewMemberContactReceivedInvSerializer, 4).apply {
        addElement("user", false)
        addElement("contact", false)
        addElement("groupInfo", false)
        addElement("member", false)
    }

    /**
     * The order here matches the descriptor indices, not the constructor's parameter order.
     */
    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> = arrayOf(
      UserSerializer,
      ContactSerializer,
      GroupInfoSerializer,
      GroupMemberSerializer
    )

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): NewMemberContactReceivedInv {
        val descriptorDecoder = decoder.beginStructure(descriptor)
        // One bit per element read; the constructor checks it for missing fields
        var seenOptions: Int
        // Nullable locals let the loop branch start with nothing read; an element that never
        // arrives stays null, and its mask bit stays clear.
        var user: User? = null
        var contact: Contact? = null
        var groupInfo: GroupInfo? = null
        var member: GroupMember? = null
        if (descriptorDecoder.decodeSequentially()) {
            // Sequential formats read each object exactly once, so null is passed as the previous
            // value.
            user = descriptorDecoder.decodeSerializableElement(descriptor, 0, UserSerializer, null)
            contact = descriptorDecoder.decodeSerializableElement(descriptor, 1, ContactSerializer, null)
            groupInfo = descriptorDecoder.decodeSerializableElement(descriptor, 2, GroupInfoSerializer, null)
            member = descriptorDecoder.decodeSerializableElement(descriptor, 3, GroupMemberSerializer, null)
            seenOptions = 0b1111
        } else {
            seenOptions = 0b0
            loop@ while (true) {
                when (val index = descriptorDecoder.decodeElementIndex(descriptor)) {
                    kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        // The current value is passed back as previousValue, so a format that
                        // meets a repeated key can build on the earlier object instead of starting
                        // fresh.
                        user = descriptorDecoder.decodeSerializableElement(descriptor, 0, UserSerializer, user)
                        seenOptions = seenOptions or 0b1
                    }
                    1 -> {
                        contact = descriptorDecoder.decodeSerializableElement(descriptor, 1, ContactSerializer, contact)
                        seenOptions = seenOptions or 0b10
                    }
                    2 -> {
                        groupInfo = descriptorDecoder.decodeSerializableElement(descriptor, 2, GroupInfoSerializer, groupInfo)
                        seenOptions = seenOptions or 0b100
                    }
                    3 -> {
                        member = descriptorDecoder.decodeSerializableElement(descriptor, 3, GroupMemberSerializer, member)
                        seenOptions = seenOptions or 0b1000
                    }
                    else -> throw kotlinx.serialization.UnknownFieldException(index)
                }
            }
        }
        descriptorDecoder.endStructure(descriptor)

        // The arguments differ from descriptor order: user, which is index 0 and mask bit 0, goes
        // last.
        return NewMemberContactReceivedInv(seenOptions, contact, groupInfo, member, user)
    }

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: NewMemberContactReceivedInv) {
        val descriptorEncoder = encoder.beginStructure(descriptor)
        with(NewMemberContactReceivedInv) {
          // Elements are written in descriptor order, user first, whatever order the constructor
          // uses.
          descriptorEncoder.encodeSerializableElement(descriptor, 0, UserSerializer, value.user)
          descriptorEncoder.encodeSerializableElement(descriptor, 1, ContactSerializer, value.contact)
          descriptorEncoder.encodeSerializableElement(descriptor, 2, GroupInfoSerializer, value.groupInfo)
          descriptorEncoder.encodeSerializableElement(descriptor, 3, GroupMemberSerializer, value.member)
        }
        descriptorEncoder.endStructure(descriptor)
    }
}
