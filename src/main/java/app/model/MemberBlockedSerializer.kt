/*
 * Converts MemberBlocked to and from a three-element structure named "memberBlocked" with
 * kotlinx.serialization. The descriptor built in init orders the elements groupMemberId, profile
 * and blocked, and that order fixes indices 0 to 2. Those indices are shared by childSerializers,
 * serialize and deserialize, so all of them must change together. deserialize either reads the
 * elements in fixed order or loops over the indices the format reports, setting one bit per
 * element it reads. It hands that mask and the values to the MemberBlocked constructor, while
 * serialize writes all three elements in index order.
 */
@file:OptIn(InternalSerializationApi::class)

package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object MemberBlockedSerializer: GeneratedSerializer<MemberBlocked> {
  override val descriptor: SerialDescriptor
  init {
    val pd = PluginGeneratedSerialDescriptor("memberBlocked", this, 3)
    pd.addElement("groupMemberId", false)
    pd.addElement("profile", false)
    pd.addElement("blocked", false)
    descriptor = pd
  }
  /**
   * Positions must match the descriptor indices: Long for 0, ProfileSerializer for 1, Boolean for
   * 2.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Long.serializer(), ProfileSerializer, Boolean.serializer())
  override fun deserialize(decoder: Decoder): MemberBlocked {
    val dec = decoder.beginStructure(descriptor)
    // one bit per element read from the input
    var bitMask0 = 0
    var local0: Long = 0
    var local1: Profile? = null
    var local2: Boolean = false
    // A sequential decoder supplies every element in descriptor order, so all three bits get set
    // and the mask ends as 1 or 2 or 4 = 7.
    if (dec.decodeSequentially()) {
      local0 = dec.decodeLongElement(descriptor, 0)
      bitMask0 = bitMask0 or 1
      local1 = dec.decodeSerializableElement(descriptor, 1, ProfileSerializer)
      bitMask0 = bitMask0 or 2
      local2 = dec.decodeBooleanElement(descriptor, 2)
      bitMask0 = bitMask0 or 4
    } else {
      // Here elements can arrive in any order or be absent; input holding only blocked and
      // groupMemberId gives a mask of 4 or 1 = 5 and leaves local1 null.
      loop@while (true) {
        when (val index = dec.decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> break@loop
          0 -> {
            local0 = dec.decodeLongElement(descriptor, 0)
            bitMask0 = bitMask0 or 1
          }
          1 -> {
            // Passing local1 as the previous value gives ProfileSerializer the earlier result if
            // the profile key appears twice.
            local1 = dec.decodeSerializableElement(descriptor, 1, ProfileSerializer, local1)
            bitMask0 = bitMask0 or 2
          }
          2 -> {
            local2 = dec.decodeBooleanElement(descriptor, 2)
            bitMask0 = bitMask0 or 4
          }
          else -> throw UnknownFieldException(index)
        }
      }
    }
    // Closing the structure comes only after every element read, so the decoder can finish
    // consuming it before the object is built.
    dec.endStructure(descriptor)
    // The mask goes first, followed by the values in descriptor index order.
    return MemberBlocked(
      bitMask0,
      local0,
      local1,
      local2
    )
  }
  override fun serialize(encoder: Encoder, value: MemberBlocked) {
    val dec = encoder.beginStructure(descriptor)
    dec.encodeLongElement(descriptor, 0, value.groupMemberId)
    dec.encodeSerializableElement(descriptor, 1, ProfileSerializer, value.profile)
    dec.encodeBooleanElement(descriptor, 2, value.blocked)
    dec.endStructure(descriptor)
  }
}
