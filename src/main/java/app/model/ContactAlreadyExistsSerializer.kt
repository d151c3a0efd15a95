/*
 * Reads and writes a ContactAlreadyExists as a two-element structure: user at index 0, decoded by
 * UserSerializer, and contact at index 1, decoded by ContactSerializer2. Indices in the
 * descriptor, childSerializers, deserialize and serialize must line up. The decoder builds a
 * presence mask alongside the values and hands both to the ContactAlreadyExists constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ContactAlreadyExistsSerializer : GeneratedSerializer<ContactAlreadyExists> {
  /**
   * The serial name is given here, and the element count of 2 matches the two addElement calls.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
      "contactAlreadyExists", this, 2).apply {
    // false declares the element not optional.
    addElement("user", false)
    addElement("contact", false)
  }

  override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf<KSerializer<*>>(UserSerializer, ContactSerializer2)
  }

  override fun deserialize(decoder: Decoder): ContactAlreadyExists {
    val descriptor = descriptor
    val composite = decoder.beginStructure(descriptor)
    var bitMask = 0
    var user: User? = null
    var contact: Contact? = null
    // This is the in-order path: each element is read exactly once, so the mask is fixed at 3
    // (bits 1 and 2).
    if (composite.decodeSequentially()) {
        user = composite.decodeSerializableElement(descriptor, 0, UserSerializer, null)
        contact = composite.decodeSerializableElement(descriptor, 1, ContactSerializer2, null)
        bitMask = 3
    } else {
        var fieldIndex = 0
        while (fieldIndex != -1) {
            // The loop runs until the decoder returns -1; each index is then dispatched to its
            // element.
            val propertyIndex = composite.decodeElementIndex(descriptor)
            if (propertyIndex != -1) {
                if (propertyIndex != 0) {
                    if (propertyIndex != 1) {
                        throw UnknownFieldException(propertyIndex)
                    }
                    // Reading contact alone yields a mask of 2, which shows that user was missing.
                    contact = composite.decodeSerializableElement(descriptor, 1, ContactSerializer2, contact)
                    bitMask = bitMask or 2
                    continue
                }
                user = composite.decodeSerializableElement(descriptor, 0, UserSerializer, user)
                bitMask = bitMask or 1
                continue
            }
            // Only -1 reaches this line, which ends the loop.
            fieldIndex = propertyIndex
        }
    }
    composite.endStructure(descriptor)
    return ContactAlreadyExists(bitMask, user, contact)
  }

  override fun serialize(encoder: Encoder, value: ContactAlreadyExists) {
    val descriptor = descriptor
    val composite = encoder.beginStructure(descriptor)
    composite.encodeSerializableElement(descriptor, 0, UserSerializer, value.user)
    composite.encodeSerializableElement(descriptor, 1, ContactSerializer2, value.contact)
    composite.endStructure(descriptor)
  }
}
