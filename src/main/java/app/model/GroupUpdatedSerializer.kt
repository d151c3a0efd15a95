/*
 * Converts a GroupUpdated to and from a structure named "groupUpdated" with two required elements:
 * user at index 0 and toGroup at index 1, handled by UserSerializer and GroupInfoSerializer.
 * deserialize reads either in fixed order or by decoded index and then builds the object, while
 * serialize always writes both in index order.
 */
package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object GroupUpdatedSerializer : GeneratedSerializer<GroupUpdated> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("groupUpdated", this, 2).apply {
    addElement("user", false)
    addElement("toGroup", false)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    UserSerializer, GroupInfoSerializer
  )

  override fun deserialize(decoder: Decoder): GroupUpdated = decoder.decodeStructure(descriptor) {
    var user: User? = null
    var toGroup: GroupInfo? = null
    // On the fixed-order path both elements are read in turn without asking for indices.
    if (decodeSequentially()) { // sequential decoding protocol
      user = decodeSerializableElement(descriptor, 0, UserSerializer)
      toGroup = decodeSerializableElement(descriptor, 1, GroupInfoSerializer)
    } else {
      while (true) {
        // Input with toGroup before user yields index 1, then 0, and DECODE_DONE ends the loop, so
        // key order does not matter.
        when (val index = decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> break
          0 -> user = decodeSerializableElement(descriptor, 0, UserSerializer, user)
          1 -> toGroup = decodeSerializableElement(descriptor, 1, GroupInfoSerializer, toGroup)
          else -> throw UnknownFieldException(index)
        }
      }
    }
    // A key that never appeared leaves its local null, so !! throws a NullPointerException here.
    GroupUpdated(
      user = user!!,
      toGroup = toGroup!!
    )
  }

  override fun serialize(encoder: Encoder, value: GroupUpdated) {
    encoder.encodeStructure(descriptor) {
      encodeSerializableElement(descriptor, 0, UserSerializer, value.user)
      encodeSerializableElement(descriptor, 1, GroupInfoSerializer, value.toGroup)
    }
  }
}
