/*
 * Converts a ConnectedToGroupMember to and from a four-element structure named
 * "connectedToGroupMember": user, groupInfo and member, plus an optional, nullable memberContact.
 * deserialize gathers each element into a nullable local, reading either in fixed order or by the
 * index the decoder reports, and then builds the object. serialize writes the elements in the same
 * index order and may leave out memberContact. Indices 0 to 3 in the descriptor, childSerializers
 * and both methods must stay in step.
 */
package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ConnectedToGroupMemberSerializer : GeneratedSerializer<ConnectedToGroupMember> {
  /**
   * Only memberContact, at index 3, is marked optional, so a format may leave it out.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("connectedToGroupMember", this, 4).apply {
    addElement("user", false)
    addElement("groupInfo", false)
    addElement("member", false)
    addElement("memberContact", true)
  }

  /**
   * The order follows the element indices, and memberContact's serializer is wrapped so that it
   * accepts null.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    UserSerializer, GroupInfoSerializer, GroupMemberSerializer, MemberContactSerializer.nullable
  )

  override fun deserialize(decoder: Decoder): ConnectedToGroupMember = decoder.decodeStructure(descriptor) {
    var user: User? = null
    var groupInfo: GroupInfo? = null
    var member: GroupMember? = null
    var memberContact: MemberContact? = null
    // On this path the decoder promises all four elements in index order, so no index is read.
    if (decodeSequentially()) { // sequential decoding protocol
      user = decodeSerializableElement(descriptor, 0, UserSerializer)
      groupInfo = decodeSerializableElement(descriptor, 1, GroupInfoSerializer)
      member = decodeSerializableElement(descriptor, 2, GroupMemberSerializer)
      memberContact = decodeNullableSerializableElement(descriptor, 3, MemberContactSerializer)
    } else {
      while (true) {
        when (val index = decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> break
          // The value read so far is passed in as the previous value, so a repeated key gets the
          // earlier result.
          0 -> user = decodeSerializableElement(descriptor, 0, UserSerializer, user)
          1 -> groupInfo = decodeSerializableElement(descriptor, 1, GroupInfoSerializer, groupInfo)
          2 -> member = decodeSerializableElement(descriptor, 2, GroupMemberSerializer, member)
          3 -> memberContact = decodeNullableSerializableElement(descriptor, 3, MemberContactSerializer, memberContact)
          else -> throw UnknownFieldException(index)
        }
      }
    }
    // If user, groupInfo or member was never read, !! throws a NullPointerException here, while an
    // absent memberContact just stays null.
    ConnectedToGroupMember(
      user = user!!,
      groupInfo = groupInfo!!,
      member = member!!,
      memberContact = memberContact
    )
  }

  override fun serialize(encoder: Encoder, value: ConnectedToGroupMember) {
    encoder.encodeStructure(descriptor) {
      encodeSerializableElement(descriptor, 0, UserSerializer, value.user)
      encodeSerializableElement(descriptor, 1, GroupInfoSerializer, value.groupInfo)
      encodeSerializableElement(descriptor, 2, GroupMemberSerializer, value.member)
      // When defaults are not encoded, a null memberContact is left out entirely, and decoding the
      // result gives null back, so the round trip holds.
      if (shouldEncodeElementDefault(descriptor, 3) || value.memberContact != null) {
        encodeNullableSerializableElement(descriptor, 3, MemberContactSerializer, value.memberContact)
      }
    }
  }
}
