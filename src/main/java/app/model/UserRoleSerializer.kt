/*
 * Reads and writes UserRole as a structure with one required element, role, whose serializer is
 * entry 0 of UserRole.serializers. Decoding sets bit 0 of a mask when role is read and passes the
 * mask with the value to the UserRole constructor, while serialize always writes role.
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
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object UserRoleSerializer : GeneratedSerializer<UserRole> {
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("userRole", UserRoleSerializer, 1).apply {
    addElement("role", false)
  }
  
  /**
   * The only child serializer is cast from the same entry that deserialize and serialize use, so
   * entry 0 must handle Role for all three to agree.
   */
  override fun childSerializers(): Array<KSerializer<*>> =
    arrayOf((UserRole.serializers[0].value as KSerializer<*>))
  
  /**
   * If role never arrives, the mask stays 0 and role stays null when the constructor is called.
   */
  override fun deserialize(decoder: Decoder): UserRole {
    var seen0 = 0
    var serializers = UserRole.serializers
    val dec = decoder.beginStructure(descriptor)
    var role: Role? = null
    // A sequential format supplies the single element directly. Otherwise the loop reads indices
    // until DECODE_DONE, and any index other than 0 throws UnknownFieldException.
    if (dec.decodeSequentially()) {
      role = dec.decodeSerializableElement(descriptor, 0, serializers[0].value as DeserializationStrategy<Role>, null)
      seen0 = seen0 or (1 shl 0)
    } else {
      while (true) {
        when (val i = dec.decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> break
          0 -> {
            role = dec.decodeSerializableElement(descriptor, 0, serializers[0].value as DeserializationStrategy<Role>, role)
            seen0 = seen0 or (1 shl 0)
          }
          else -> throw UnknownFieldException(i)
        }
      }
    }
    dec.endStructure(descriptor)
    return UserRole(seen0, role)
  }
  
  override fun serialize(encoder: Encoder, value: UserRole) {
    val enc = encoder.beginStructure(descriptor)
    enc.encodeSerializableElement(descriptor, 0, UserRole.serializers[0].value as SerializationStrategy<Role>, value.role)
    enc.endStructure(descriptor)
  }
}
