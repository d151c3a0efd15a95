/*
 * Converts a MembersRoleUser to and from a four-element structure named "membersRoleUser": user,
 * groupInfo, a list of GroupMember and a MemberRole2 target role, all required. user and groupInfo
 * use their named serializers. members and toRole take theirs from MembersRoleUser.lazySerializers
 * at the same index as the element, 2 and 3. childSerializers, deserialize and serialize each read
 * and cast those entries, so entries 2 and 3 must handle exactly these types.
 */
package app.model

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object MembersRoleUserSerializer : GeneratedSerializer<MembersRoleUser> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("membersRoleUser", this, 4).apply {
    addElement("user", false)
    addElement("groupInfo", false)
    addElement("members", false)
    addElement("toRole", false)
  }

  override fun childSerializers(): Array<KSerializer<*>> {
    // Entries 0 and 1 are never read, because the named serializers cover those indices.
    val lazySerializers = MembersRoleUser.lazySerializers
    return arrayOf(
      UserSerializer, GroupInfoSerializer, lazySerializers[2].value as KSerializer<*>, lazySerializers[3].value as KSerializer<*>
    )
  }

  override fun deserialize(decoder: Decoder): MembersRoleUser = decoder.decodeStructure(descriptor) {
    // The array is fetched once per decode so that both paths below use the same entries.
    val lazySerializers = MembersRoleUser.lazySerializers
    var user: User? = null
    var groupInfo: GroupInfo? = null
    var members: List<GroupMember>? = null
    var toRole: MemberRole2? = null
    // On the fixed-order path the decoder promises elements 0 to 3 in order, so each is read once
    // without an index.
    if (decodeSequentially()) { // sequential decoding protocol
      user = decodeSerializableElement(descriptor, 0, UserSerializer)
      groupInfo = decodeSerializableElement(descriptor, 1, GroupInfoSerializer)
      members = decodeSerializableElement(descriptor, 2, lazySerializers[2].value as DeserializationStrategy<List<GroupMember>>)
      toRole = decodeSerializableElement(descriptor, 3, lazySerializers[3].value as DeserializationStrategy<MemberRole2>)
    } else {
      while (true) {
        // Elements may arrive in any order, and each index selects its own serializer. An index
        // above 3 throws UnknownFieldException.
        when (val index = decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> break
          0 -> user = decodeSerializableElement(descriptor, 0, UserSerializer, user)
          1 -> groupInfo = decodeSerializableElement(descriptor, 1, GroupInfoSerializer, groupInfo)
          2 -> members = decodeSerializableElement(descriptor, 2, lazySerializers[2].value as DeserializationStrategy<List<GroupMember>>, members)
          3 -> toRole = decodeSerializableElement(descriptor, 3, lazySerializers[3].value as DeserializationStrategy<MemberRole2>, toRole)
          else -> throw UnknownFieldException(index)
        }
      }
    }
    // If any of the four was never read, !! throws a NullPointerException. An empty members list
    // is still a value and passes.
    MembersRoleUser(
      user = user!!,
      groupInfo = groupInfo!!,
      members = members!!,
      toRole = toRole!!
    )
  }

  override fun serialize(encoder: Encoder, value: MembersRoleUser) {
    encoder.encodeStructure(descriptor) {
      encodeSerializableElement(descriptor, 0, UserSerializer, value.user)
      encodeSerializableElement(descriptor, 1, GroupInfoSerializer, value.groupInfo)
      // The array is fetched only after elements 0 and 1 are written, so the writes keep their
      // index order from 0 to 3.
      val lazySerializers = MembersRoleUser.lazySerializers
      encodeSerializableElement(descriptor, 2, lazySerializers[2].value as SerializationStrategy<List<GroupMember>>, value.members)
      encodeSerializableElement(descriptor, 3, lazySerializers[3].value as SerializationStrategy<MemberRole2>, value.toRole)
    }
  }
}
