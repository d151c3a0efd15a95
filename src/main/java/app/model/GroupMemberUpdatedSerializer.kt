/*
 * Converts GroupMemberUpdated to and from a four-element structure: user, groupInfo, and two group
 * members, fromMember and toMember, which both use GroupMemberSerializer. The descriptor's element
 * order sets the indices 0 to 3 shared by childSerializers, deserialize and serialize. Decoding
 * fills local holders and sets one mask bit per element read. It then passes the mask and the
 * values to the GroupMemberUpdated constructor. Serialization writes all four elements in order.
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

object GroupMemberUpdatedSerializer : GeneratedSerializer<GroupMemberUpdated> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("groupMemberUpdated", this, 4).apply {
    addElement("user", false)
    addElement("groupInfo", false)
    addElement("fromMember", false)
    addElement("toMember", false)
  }

  /**
   * Entries follow the descriptor order. Indices 2 and 3 share one serializer, so only their
   * position tells the two members apart.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    app.model.UserSerializer,
    app.model.GroupInfoSerializer,
    app.model.GroupMemberSerializer,
    app.model.GroupMemberSerializer
  )

  override fun deserialize(decoder: Decoder): GroupMemberUpdated = decoder.beginStructure(descriptor).run {
    var index = 0
    var bitMap = 0
    var user: Any? = null
    var groupInfo: Any? = null
    var fromMember: GroupMember? = null
    var toMember: GroupMember? = null
    // Sequential mode reads indices 0 to 3 once each and sets the mask to 15 (1+2+4+8).
    if(decodeSequentially()) {
      user = decodeSerializableElement(descriptor, 0, app.model.UserSerializer, null)
      groupInfo = decodeSerializableElement(descriptor, 1, app.model.GroupInfoSerializer, null)
      fromMember = decodeSerializableElement(descriptor, 2, app.model.GroupMemberSerializer, null)
      toMember = decodeSerializableElement(descriptor, 3, app.model.GroupMemberSerializer, null)
      bitMap = 15
    } else {
      // In keyed mode a bit is set for each element seen. For example, a stream with only
      // groupInfo and toMember gives 2 or 8 = 10, leaving user and fromMember null.
      do {
        when(val elementIndex = decodeElementIndex(descriptor)) {
          // DECODE_DONE stops the loop by setting index to -1. Any index outside 0 to 3 throws
          // UnknownFieldException.
          CompositeDecoder.DECODE_DONE -> index = -1
          0 -> {
            user = decodeSerializableElement(descriptor, 0, app.model.UserSerializer, user)
            bitMap = bitMap or 1
          }
          1 -> {
            groupInfo = decodeSerializableElement(descriptor, 1, app.model.GroupInfoSerializer, groupInfo)
            bitMap = bitMap or 2
          }
          2 -> {
            // The member read so far is passed as the previous value, so a repeated key reaches
            // the decoder with it instead of null.
            fromMember = decodeSerializableElement(descriptor, 2, app.model.GroupMemberSerializer, fromMember)
            bitMap = bitMap or 4
          }
          3 -> {
            toMember = decodeSerializableElement(descriptor, 3, app.model.GroupMemberSerializer, toMember)
            bitMap = bitMap or 8
          }
          else -> throw UnknownFieldException(elementIndex)
        }
      } while(index > -1)
    }
    endStructure(descriptor)
    // Each holder is cast back to its nullable type, so a missing element reaches the constructor
    // as null.
    GroupMemberUpdated(bitMap, user as User?, groupInfo as GroupInfo?, fromMember as GroupMember?, toMember as GroupMember?)
  }

  override fun serialize(encoder: Encoder, value: GroupMemberUpdated) = encoder.beginStructure(descriptor).run {
    encodeSerializableElement(descriptor, 0, app.model.UserSerializer, value.user)
    encodeSerializableElement(descriptor, 1, app.model.GroupInfoSerializer, value.groupInfo)
    encodeSerializableElement(descriptor, 2, app.model.GroupMemberSerializer, value.fromMember)
    encodeSerializableElement(descriptor, 3, app.model.GroupMemberSerializer, value.toMember)
    endStructure(descriptor)
  }
}
