/*
 * Reads and writes ContactSubStatus as a two-element structure: a required contact, handled by
 * ContactSerializer2, and an optional nullable contactError, whose serializer comes from
 * ContactSubStatus.lazySerializers slot 1. Decoding fills locals and sets bit 1 for contact and
 * bit 2 for contactError in a mask. It then hands the mask and both values to the ContactSubStatus
 * constructor. Encoding always writes contact but writes contactError only when needed.
 */
package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ContactSubStatusSerializer : GeneratedSerializer<ContactSubStatus> {
  override val descriptor: SerialDescriptor

  init {
    val pluginClass: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor(
      "com.ixvinia.common.model.ContactSubStatus", this, 2)
    pluginClass.addElement("contact", false)
    // The true flag makes contactError optional, so it may be absent from input and can be skipped
    // on output.
    pluginClass.addElement("contactError", true)
    descriptor = pluginClass
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
      ContactSerializer2, ContactSubStatus.lazySerializers[1].value.nullable
  )

  override fun deserialize(decoder: Decoder): ContactSubStatus {
    val descriptor: SerialDescriptor = this.descriptor

    val decoder: CompositeDecoder = decoder.beginStructure(descriptor)
    val c: Array<Lazy<KSerializer<Any>>> = ContactSubStatus.lazySerializers
    var shouldContinue = true
    var index: Int = 0
    var contact: Contact? = null
    var contactError: ContactError? = null
    var bitMask: Int = 0

    if (decoder.decodeSequentially()) {
      contact = decoder.decodeSerializableElement(descriptor, 0, ContactSerializer2, null) as Contact?
      bitMask = 3
      contactError = decoder.decodeNullableSerializableElement(descriptor, 1,
        c[1].value, null) as ContactError?
    } else {
      while (shouldContinue) {
        // If the input holds only contact, the loop leaves bitMask at 1 and contactError stays
        // null. An index of -1 ends the loop.
        index = decoder.decodeElementIndex(descriptor)
        when (index) {
          0 -> {
            contact = decoder.decodeSerializableElement(descriptor, 0, ContactSerializer2,
              contact) as Contact?
            bitMask = bitMask or 1
          }

          1 -> {
            contactError = decoder.decodeNullableSerializableElement(descriptor, 1,
              c[1].value, contactError) as ContactError?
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
    return ContactSubStatus(bitMask, contact, contactError)
  }

   override fun serialize(encoder: Encoder, value: ContactSubStatus) {
    val descriptor: SerialDescriptor = this.descriptor

    val j: CompositeEncoder = encoder.beginStructure(descriptor)
    j.encodeSerializableElement(descriptor, 0, ContactSerializer2,
      value.contact)
    // A null contactError is left out unless the format asks for defaults to be encoded. A
    // non-null value is always written.
    if ((j.shouldEncodeElementDefault(descriptor, 1)) ||
      value.contactError != null) {
      j.encodeNullableSerializableElement(descriptor, 1,
        ContactSubStatus.lazySerializers[1].value as SerializationStrategy<Any?>,
        value.contactError)
    }

    j.endStructure(descriptor)
  }
}
