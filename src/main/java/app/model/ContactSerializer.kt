/*
 * Turns the one-element "contact" structure into a Contact and back, with PreferenceSerializer
 * handling its only element, preference. The descriptor built in init is used by both deserialize
 * and serialize to open and close the structure. childSerializers lists the same element
 * serializer at position 0. Decoding passes Contact both the preference and an int mask recording
 * whether preference was read.
 */
package app.model

// The "contact" struct here is the contact case of a feature choice (its one element is the
// preference), not the Contact record: Contact names that case in this file.
import app.model.ContactPreferenceCase as Contact
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ContactSerializer : GeneratedSerializer<Contact> {
  override val descriptor: SerialDescriptor

  public override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf(PreferenceSerializer)
  }

  public override fun deserialize(decoder: Decoder): Contact {
    val `descriptor`: SerialDescriptor = ContactSerializer.descriptor
    val compositeDecoder: CompositeDecoder = decoder.beginStructure(`descriptor`)
    var i: Int
    var preference: Preference? = null
    // When the format reads elements in declared order, preference is read directly as element 0
    // and the mask is set to 1 without asking for element indices.
    if (compositeDecoder.decodeSequentially()) {
      preference = compositeDecoder.decodeSerializableElement(
        `descriptor`, 0,
        PreferenceSerializer, null,
      )
      i = 1
    } else {
      i = 0
      var decoding: Boolean = true
      while (decoding) {
        val elementIndex: Int = compositeDecoder.decodeElementIndex(`descriptor`)
        // -1 is CompositeDecoder.DECODE_DONE and ends the loop. Any index other than 0 throws,
        // including 1 or an unknown-name code. If no element arrives, preference stays null and
        // the mask stays 0.
        if (elementIndex != -1) {
          if (elementIndex != 0) {
            throw UnknownFieldException(elementIndex)
          }
          // A repeated preference element is decoded with the earlier value passed as the old one.
          preference = compositeDecoder.decodeSerializableElement(
            `descriptor`, 0,
            PreferenceSerializer, preference,
          )
          i = 1
        } else {
          decoding = false
        }
      }
    }
    compositeDecoder.endStructure(`descriptor`)
    return Contact(i, preference)
  }

  public override fun serialize(encoder: Encoder, value: Contact) {
    val `descriptor`: SerialDescriptor = ContactSerializer.descriptor
    val compositeEncoder: CompositeEncoder = encoder.beginStructure(`descriptor`)
    compositeEncoder.encodeSerializableElement(
      `descriptor`, 0, PreferenceSerializer,
      value.preference,
    )
    compositeEncoder.endStructure(`descriptor`)
  }

  public override fun typeParametersSerializers(): Array<KSerializer<*>> {
    return super.typeParametersSerializers()
  }

  init {
    val generatedSerialDescriptor: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor(
      "contact", this,
      1,
    )
    generatedSerialDescriptor.addElement("preference", false)
    descriptor = generatedSerialDescriptor
  }
}
