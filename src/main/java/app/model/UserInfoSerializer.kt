/*
 * Converts a UserInfo value, made of a User2 and an Int unread count, to and from a two-element
 * structure. Its serial name is a fully qualified class name, unlike the short names used by the
 * other serializers here. Deserialize records which elements were present in a bitmask and passes
 * it with the values to the UserInfo constructor, and serialize writes both elements in index
 * order.
 */
package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

class UserInfoSerializer : GeneratedSerializer<UserInfo> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.ixvinia.common.model.UserInfo", this, 2).also {
        it.addElement("user", false)
        it.addElement("unreadCount", false)
      }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(UserSerializer2.instance, IntSerializer)

  override fun deserialize(decoder: Decoder): UserInfo {
    var user: User2? = null
    // Starts at 0; if unreadCount is absent it stays 0 and bit 1 of the mask stays clear, so only
    // the mask tells absence apart from a real count of 0.
    var unreadCount: Int = 0
    // bit i is set once element i has been read
    var seen1 = 0
    val dec = decoder.beginStructure(descriptor)
    if (dec.decodeSequentially()) {
      user = dec.decodeSerializableElement(descriptor, 0, UserSerializer2.instance, null)
      unreadCount = dec.decodeIntElement(descriptor, 1)
      // 3 is 0b11, since both elements are read in order.
      seen1 = 3
    } else {
      var done = false
      while (!done) {
        when (val i = dec.decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> done = true
          0 -> { user = dec.decodeSerializableElement(descriptor, 0, UserSerializer2.instance, user); seen1 = seen1 or 0b1 }
          // An Int element takes no previous value, so a repeated unreadCount key simply
          // overwrites the earlier one.
          1 -> { unreadCount = dec.decodeIntElement(descriptor, 1); seen1 = seen1 or 0b10 }
          else -> throw UnknownFieldException(i)
        }
      }
    }
    dec.endStructure(descriptor)
    return UserInfo(seen1, user, unreadCount)
  }

  override fun serialize(encoder: Encoder, value: UserInfo) {
    val enc = encoder.beginStructure(descriptor)
    enc.encodeSerializableElement(descriptor, 0, UserSerializer2.instance, value.user)
    enc.encodeIntElement(descriptor, 1, value.unreadCount)
    enc.endStructure(descriptor)
  }

  /** The companion serves as the serializer too, so `ListSerializer(UserInfoSerializer)` reads a list of them. */
  companion object : KSerializer<UserInfo> by UserInfoSerializer() {
    val instance: KSerializer<UserInfo> = UserInfoSerializer()
  }
}
