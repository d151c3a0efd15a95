/*
 * Converts a MemberRole value to and from a six-element structure named memberRole. The first four
 * elements use the User, GroupInfo and GroupMember serializers. The last two are both MemberRole2
 * values and take their serializers from MemberRole.lazySerializers at positions 4 and 5, so that
 * list must keep its entries aligned with these element indices. Deserialize gathers the six
 * values with a bitmask of those seen and passes both to the MemberRole constructor, and serialize
 * writes the elements back in index order.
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

class MemberRoleSerializer : GeneratedSerializer<MemberRole> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("memberRole", this, 6).also {
        it.addElement("user", false)
        it.addElement("groupInfo", false)
        it.addElement("byMember", false)
        it.addElement("member", false)
        it.addElement("fromRole", false)
        it.addElement("toRole", false)
      }

  /**
   * Entries must follow descriptor index order; byMember and member both use
   * GroupMemberSerializer.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
        // role serializers are created lazily by the model class
        val l = MemberRole.lazySerializers
        return arrayOf(UserSerializer.instance, GroupInfoSerializer.instance, GroupMemberSerializer.instance, GroupMemberSerializer.instance, l[4].value, l[5].value)
      }

  override fun deserialize(decoder: Decoder): MemberRole {
    var user: User? = null
    var groupInfo: GroupInfo? = null
    var byMember: GroupMember? = null
    var member: GroupMember? = null
    var fromRole: MemberRole2? = null
    var toRole: MemberRole2? = null
    // bit i is set once element i has been read
    var seen1 = 0
    val dec = decoder.beginStructure(descriptor)
    // Taken before the branch, so the sequential path and the loop both index the same list at
    // positions 4 and 5, matching the element indices.
    val l = MemberRole.lazySerializers
    if (dec.decodeSequentially()) {
      user = dec.decodeSerializableElement(descriptor, 0, UserSerializer.instance, null)
      groupInfo = dec.decodeSerializableElement(descriptor, 1, GroupInfoSerializer.instance, null)
      byMember = dec.decodeSerializableElement(descriptor, 2, GroupMemberSerializer.instance, null)
      member = dec.decodeSerializableElement(descriptor, 3, GroupMemberSerializer.instance, null)
      fromRole = dec.decodeSerializableElement(descriptor, 4, l[4].value, null)
      toRole = dec.decodeSerializableElement(descriptor, 5, l[5].value, null)
      // 63 is 0b111111, one bit for each of the six elements, all of which the sequential path
      // reads.
      seen1 = 63
    } else {
      var done = false
      while (!done) {
        when (val i = dec.decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> done = true
          // Each arm passes the current value as the previous value, so a repeated key is decoded
          // again and the newer result is kept; the arm then ORs in bit i, for example index 4
          // adds 0b10000 (16).
          0 -> { user = dec.decodeSerializableElement(descriptor, 0, UserSerializer.instance, user); seen1 = seen1 or 0b1 }
          1 -> { groupInfo = dec.decodeSerializableElement(descriptor, 1, GroupInfoSerializer.instance, groupInfo); seen1 = seen1 or 0b10 }
          2 -> { byMember = dec.decodeSerializableElement(descriptor, 2, GroupMemberSerializer.instance, byMember); seen1 = seen1 or 0b100 }
          3 -> { member = dec.decodeSerializableElement(descriptor, 3, GroupMemberSerializer.instance, member); seen1 = seen1 or 0b1000 }
          4 -> { fromRole = dec.decodeSerializableElement(descriptor, 4, l[4].value, fromRole); seen1 = seen1 or 0b10000 }
          5 -> { toRole = dec.decodeSerializableElement(descriptor, 5, l[5].value, toRole); seen1 = seen1 or 0b100000 }
          else -> throw UnknownFieldException(i)
        }
      }
    }
    dec.endStructure(descriptor)
    // For input that carries only user and toRole, the mask ends as 0b100001 (33) and the other
    // four arguments are null.
    return MemberRole(seen1, user, groupInfo, byMember, member, fromRole, toRole)
  }

  override fun serialize(encoder: Encoder, value: MemberRole) {
    val enc = encoder.beginStructure(descriptor)
    enc.encodeSerializableElement(descriptor, 0, UserSerializer.instance, value.user)
    enc.encodeSerializableElement(descriptor, 1, GroupInfoSerializer.instance, value.groupInfo)
    enc.encodeSerializableElement(descriptor, 2, GroupMemberSerializer.instance, value.byMember)
    enc.encodeSerializableElement(descriptor, 3, GroupMemberSerializer.instance, value.member)
    // The role elements are written with the same list entries used for reading, so both
    // directions agree on the MemberRole2 format.
    val l = MemberRole.lazySerializers
    enc.encodeSerializableElement(descriptor, 4, l[4].value, value.fromRole)
    enc.encodeSerializableElement(descriptor, 5, l[5].value, value.toRole)
    enc.endStructure(descriptor)
  }

  companion object : KSerializer<MemberRole> by MemberRoleSerializer() {
    val instance: KSerializer<MemberRole> = MemberRoleSerializer()
  }
}
