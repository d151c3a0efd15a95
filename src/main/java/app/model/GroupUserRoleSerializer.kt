/*
 * Encodes and decodes the two-element "groupUserRole" structure. groupInfo goes through
 * GroupInfoSerializer, and requiredRole goes through the lazily created serializer at
 * GroupUserRole.`$childSerializers`[1]. The descriptor from init fixes the element order, 0 for
 * groupInfo and 1 for requiredRole, which childSerializers, deserialize and serialize all follow.
 * Decoding builds a bit mask of the elements read and passes it with both values to
 * GroupUserRole's constructor.
 */
package app.model

// The required role is a member role (MemberRole is also the name of the role-change answer).
import app.model.MemberRole2 as MemberRole
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object GroupUserRoleSerializer : GeneratedSerializer<GroupUserRole> {
  override val descriptor: SerialDescriptor

  public override fun childSerializers(): Array<KSerializer<*>> {
    // Only entry 1 of `$childSerializers` is read here; groupInfo uses GroupInfoSerializer
    // directly.
    return arrayOf(GroupInfoSerializer, GroupUserRole.`$childSerializers`[1].value)
  }

  public override fun deserialize(decoder: Decoder): GroupUserRole {
    var groupInfo: GroupInfo?
    var requiredRole: MemberRole?
    val `descriptor`: SerialDescriptor = GroupUserRoleSerializer.descriptor
    val compositeDecoder: CompositeDecoder = decoder.beginStructure(`descriptor`)
    val `$childSerializers`: Array<Lazy<KSerializer<*>>> = GroupUserRole.`$childSerializers`
    var i: Int
    // Ordered decoding reads both elements in turn and sets mask 3, that is, bits 1 and 2
    // together.
    if (compositeDecoder.decodeSequentially()) {
      groupInfo = compositeDecoder.decodeSerializableElement(
        `descriptor`, 0, GroupInfoSerializer, null,
      )
      requiredRole = compositeDecoder.decodeSerializableElement(
        `descriptor`, 1,
        `$childSerializers`[1].value as DeserializationStrategy<MemberRole>, null,
      )
      i = 3
    } else {
      var decoding: Boolean = true
      var i2: Int = 0
      groupInfo = null
      requiredRole = null
      while (decoding) {
        val elementIndex: Int = compositeDecoder.decodeElementIndex(`descriptor`)
        // The loop ends on -1 (DECODE_DONE). Index 0 sets bit 1, index 1 sets bit 2, and any other
        // index throws UnknownFieldException. For example, input carrying only requiredRole ends
        // with mask 2 and groupInfo null.
        if (elementIndex != -1) {
          if (elementIndex != 0) {
            if (elementIndex != 1) {
              throw UnknownFieldException(elementIndex)
            }
            // A repeated element is decoded again with its previous value passed in, and its mask
            // bit is simply set again.
            requiredRole = compositeDecoder.decodeSerializableElement(
              `descriptor`, 1,
              `$childSerializers`[1].value as DeserializationStrategy<MemberRole>, requiredRole,
            )
            i2 = i2 or 2
          } else {
            groupInfo = compositeDecoder.decodeSerializableElement(
              `descriptor`, 0, GroupInfoSerializer,
              groupInfo,
            )
            i2 = i2 or 1
          }
        } else {
          decoding = false
        }
      }
      i = i2
    }
    compositeDecoder.endStructure(`descriptor`)
    return GroupUserRole(i, groupInfo, requiredRole)
  }

  public override fun serialize(encoder: Encoder, value: GroupUserRole) {
    val `descriptor`: SerialDescriptor = GroupUserRoleSerializer.descriptor
    val compositeEncoder: CompositeEncoder = encoder.beginStructure(`descriptor`)
    compositeEncoder.encodeSerializableElement(
      `descriptor`, 0, GroupInfoSerializer,
      value.groupInfo,
    )
    // requiredRole is written as element 1 after groupInfo, matching the descriptor order.
    val `$childSerializers`: Array<Lazy<KSerializer<*>>> = GroupUserRole.`$childSerializers`
    compositeEncoder.encodeSerializableElement(
      `descriptor`, 1, `$childSerializers`[1].value as SerializationStrategy<MemberRole>,
      value.requiredRole,
    )
    compositeEncoder.endStructure(`descriptor`)
  }

  public override fun typeParametersSerializers(): Array<KSerializer<*>> {
    return super.typeParametersSerializers()
  }

  init {
    val generatedSerialDescriptor: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor(
      "groupUserRole", this, 2,
    )
    generatedSerialDescriptor.addElement("groupInfo", false)
    // Element names are added in the index order used by deserialize and serialize; swapping them
    // would send each value under the other's name.
    generatedSerialDescriptor.addElement("requiredRole", false)
    descriptor = generatedSerialDescriptor
  }
}
