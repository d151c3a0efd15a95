/*
 * Encodes and decodes a JoinedGroupMemberConnecting as four required elements: user, groupInfo,
 * hostMember and member, at indices 0 to 3. The descriptor, childSerializers, and the index-based
 * reads and writes in deserialize and serialize all share this order. hostMember and member use
 * the same GroupMemberSerializer and are told apart only by their index and name. Each decoded
 * element sets one bit of a mask, which goes to the constructor together with the four values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object JoinedGroupMemberConnectingSerializer : GeneratedSerializer<JoinedGroupMemberConnecting> {
  /**
   * The element count of 4 must match the four addElement calls below.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
      "joinedGroupMemberConnecting", this, 4).apply {
    addElement("user", false)
    addElement("groupInfo", false)
    addElement("hostMember", false)
    addElement("member", false)
  }

  override fun childSerializers(): Array<KSerializer<*>> {
    // Two entries are GroupMemberSerializer, one for index 2 and one for index 3.
    return arrayOf<KSerializer<*>>(UserSerializer, GroupInfoSerializer,
        GroupMemberSerializer, GroupMemberSerializer)
  }

  override fun deserialize(decoder: Decoder): JoinedGroupMemberConnecting {
    val descriptor = descriptor
    val composite = decoder.beginStructure(descriptor)
    var bitMask = 0
    var user: User? = null
    var groupInfo: GroupInfo? = null
    var hostMember: GroupMember? = null
    var member: GroupMember? = null
    // The in-order path reads all four elements, so the mask is 15, which is bits 1, 2, 4 and 8.
    if (composite.decodeSequentially()) {
        user = composite.decodeSerializableElement(descriptor, 0, UserSerializer, null)
        groupInfo = composite.decodeSerializableElement(descriptor, 1, GroupInfoSerializer, null)
        hostMember = composite.decodeSerializableElement(descriptor, 2, GroupMemberSerializer, null)
        member = composite.decodeSerializableElement(descriptor, 3, GroupMemberSerializer, null)
        bitMask = 15
    } else {
        var fieldIndex = 0
        while (fieldIndex != -1) {
            // In the keyed path, each index sets its own bit. For example, input carrying only
            // user and member ends with 1 or 8, which is 9.
            val propertyIndex = composite.decodeElementIndex(descriptor)
            if (propertyIndex != -1) {
                if (propertyIndex != 0) {
                    if (propertyIndex != 1) {
                        if (propertyIndex != 2) {
                            if (propertyIndex != 3) {
                                // Any index outside 0 to 3 that is not the end marker -1 aborts
                                // decoding.
                                throw UnknownFieldException(propertyIndex)
                            }
                            // The element decoded so far is passed back as the previous value, so
                            // a repeated key reaches the child serializer with that value.
                            member = composite.decodeSerializableElement(descriptor, 3, GroupMemberSerializer, member)
                            bitMask = bitMask or 8
                            continue
                        }
                        // Index 2 is hostMember. Swapping this index with 3 would silently
                        // exchange the two members, because both use the same serializer.
                        hostMember = composite.decodeSerializableElement(descriptor, 2, GroupMemberSerializer, hostMember)
                        bitMask = bitMask or 4
                        continue
                    }
                    groupInfo = composite.decodeSerializableElement(descriptor, 1, GroupInfoSerializer, groupInfo)
                    bitMask = bitMask or 2
                    continue
                }
                user = composite.decodeSerializableElement(descriptor, 0, UserSerializer, user)
                bitMask = bitMask or 1
                continue
            }
            fieldIndex = propertyIndex
        }
    }
    // Closes the structure opened above. Calls to beginStructure and endStructure must pair.
    composite.endStructure(descriptor)
    return JoinedGroupMemberConnecting(bitMask, user, groupInfo, hostMember, member)
  }

  override fun serialize(encoder: Encoder, value: JoinedGroupMemberConnecting) {
    val descriptor = descriptor
    val composite = encoder.beginStructure(descriptor)
    composite.encodeSerializableElement(descriptor, 0, UserSerializer, value.user)
    composite.encodeSerializableElement(descriptor, 1, GroupInfoSerializer, value.groupInfo)
    // The write order matches the descriptor indices, so the field names stay attached to the
    // right values.
    composite.encodeSerializableElement(descriptor, 2, GroupMemberSerializer, value.hostMember)
    composite.encodeSerializableElement(descriptor, 3, GroupMemberSerializer, value.member)
    composite.endStructure(descriptor)
  }
}
