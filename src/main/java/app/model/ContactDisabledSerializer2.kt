/*
 * Converts a ContactDisabled value to and from a two-element structure named contactDisabled, with
 * the user at index 0 and the contact at index 1. The descriptor, childSerializers, deserialize
 * and serialize all rely on the same index order and the same User and Contact serializers, so a
 * change to one element must be made in all four places. Deserialize collects the parts together
 * with a bitmask of the elements it saw, then passes all three to the ContactDisabled constructor.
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

class ContactDisabledSerializer2 : GeneratedSerializer<ContactDisabled> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("contactDisabled", this, 2).also {
        it.addElement("user", false)
        it.addElement("contact", false)
      }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(UserSerializer.instance, ContactSerializer2.instance)

  override fun deserialize(decoder: Decoder): ContactDisabled {
    var user: User? = null
    var contact: Contact? = null
    // bit i is set once element i has been read
    var seen1 = 0
    val dec = decoder.beginStructure(descriptor)
    // A sequential decoder yields every element once in index order, so both are read directly and
    // the mask is set to 0b11 (3).
    if (dec.decodeSequentially()) {
      user = dec.decodeSerializableElement(descriptor, 0, UserSerializer.instance, null)
      contact = dec.decodeSerializableElement(descriptor, 1, ContactSerializer2.instance, null)
      seen1 = 3
    } else {
      var done = false
      while (!done) {
        when (val i = dec.decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> done = true
          // The value read so far is passed as the previous value, so a repeated key is decoded
          // again and the later result replaces the earlier one, while the mask bit is ORed in
          // either way.
          0 -> { user = dec.decodeSerializableElement(descriptor, 0, UserSerializer.instance, user); seen1 = seen1 or 0b1 }
          1 -> { contact = dec.decodeSerializableElement(descriptor, 1, ContactSerializer2.instance, contact); seen1 = seen1 or 0b10 }
          else -> throw UnknownFieldException(i)
        }
      }
    }
    dec.endStructure(descriptor)
    return ContactDisabled(seen1, user, contact)
  }

  override fun serialize(encoder: Encoder, value: ContactDisabled) {
    val enc = encoder.beginStructure(descriptor)
    enc.encodeSerializableElement(descriptor, 0, UserSerializer.instance, value.user)
    enc.encodeSerializableElement(descriptor, 1, ContactSerializer2.instance, value.contact)
    enc.endStructure(descriptor)
  }

  companion object : KSerializer<ContactDisabled> by ContactDisabledSerializer2() {
    val instance: KSerializer<ContactDisabled> = ContactDisabledSerializer2()
  }
}
