/*
 * Reads and writes Moderated as a structure named "moderated" with two required elements.
 * deletedTs at index 0 is a nullable value handled by h9.b_2, and byGroupMember at index 1 is
 * handled by GroupMemberSerializer. Decoding sets bit 1 and bit 2 in a mask as each element is
 * read, then builds Moderated from the mask and both values.
 */
package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ModeratedSerializer : GeneratedSerializer<Moderated> {
  override val descriptor: SerialDescriptor

  init {
    val pluginClass: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("moderated",
      this, 2)
    pluginClass.addElement("deletedTs", false)
    pluginClass.addElement("byGroupMember", false)
    descriptor = pluginClass
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
      h9.b_2.nullable,
      GroupMemberSerializer)

  override fun deserialize(decoder: Decoder): Moderated {
    val descriptor: SerialDescriptor = this.descriptor

    val decoder: CompositeDecoder = decoder.beginStructure(descriptor)
    var shouldContinue = true
    var index: Int = 0
    var deletedTs: g9.e_2? = null
    var byGroupMember: GroupMember? = null
    var bitMask: Int = 0

    if (decoder.decodeSequentially()) {
      deletedTs = decoder.decodeNullableSerializableElement(descriptor, 0,
        h9.b_2, null) as g9.e_2?
      bitMask = 3
      byGroupMember = decoder.decodeSerializableElement(descriptor, 1, GroupMemberSerializer,
        null)
    } else {
      while (shouldContinue) {
        index = decoder.decodeElementIndex(descriptor)
        when (index) {
          0 -> {
            deletedTs = decoder.decodeNullableSerializableElement(descriptor, 0,
              h9.b_2, deletedTs) as g9.e_2?
            bitMask = bitMask or 1
          }

          1 -> {
            byGroupMember = decoder.decodeSerializableElement(descriptor, 1,
              GroupMemberSerializer, byGroupMember)
            bitMask = bitMask or 2
          }

          -1 -> {
            shouldContinue = false
          }

          else -> throw UnknownFieldException(index)
        }
      }
    }

    decoder.endStructure(descriptor)
    // The constructor takes byGroupMember before deletedTs, the reverse of the element indices.
    // Arguments here must follow the constructor's order, not the descriptor's.
    return Moderated(bitMask, byGroupMember, deletedTs)
  }

   override fun serialize(encoder: Encoder, value: Moderated) {
    val descriptor: SerialDescriptor = this.descriptor

    val j: CompositeEncoder = encoder.beginStructure(descriptor)
    // deletedTs is always written, as an explicit null when absent, because element 0 is required
    // even though it is nullable.
    j.encodeNullableSerializableElement(descriptor, 0, h9.b_2, value.deletedTs)
    j.encodeSerializableElement(descriptor, 1, GroupMemberSerializer,
      value.byGroupMember)
    j.endStructure(descriptor)
  }
}
