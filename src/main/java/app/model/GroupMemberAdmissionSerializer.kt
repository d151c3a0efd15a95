/*
 * Encodes and decodes AdmissionData as a structure with one optional, nullable element, review.
 * Its serializer is the first entry of AdmissionData.childSerializers, cast to
 * KSerializer<Review>. Decoding leaves review null when the element is absent, so no missing-field
 * error can arise. Encoding skips the element when it is null unless the format asks for defaults.
 */
package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object GroupMemberAdmissionSerializer: GeneratedSerializer<AdmissionData> {
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("com.ixvinia.common.model.GroupMemberAdmission", this, 1).apply {
      // The true flag marks the element optional, which matches the null default in deserialize
      // and the skip in serialize.
      addElement("review", true)
    }

  override fun childSerializers(): Array<KSerializer<*>> =
    arrayOf((AdmissionData.childSerializers[0].value as KSerializer<Review>).nullable)

  override fun deserialize(decoder: Decoder): AdmissionData {
    val dec = decoder.beginStructure(descriptor)
    var review: Review? = null

    if (dec.decodeSequentially()) {
      review = dec.decodeNullableSerializableElement(descriptor, 0, AdmissionData.childSerializers[0].value as KSerializer<Review>, null)
    } else {
      loop@ while (true) {
        when (val i = dec.decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> break@loop
          // The current value is passed back, so a repeated review key is decoded with the earlier
          // result as its previous value.
          0 -> review = dec.decodeNullableSerializableElement(descriptor, i, AdmissionData.childSerializers[0].value as KSerializer<Review>, review)
          else -> throw UnknownFieldException(i)
        }
      }
    }
    dec.endStructure(descriptor)
    return AdmissionData(review)
  }

  override fun serialize(encoder: Encoder, value: AdmissionData) {
    val enc = encoder.beginStructure(descriptor)
    // For example, a null review is written only when shouldEncodeElementDefault returns true; a
    // non-null review is always written.
    if (enc.shouldEncodeElementDefault(descriptor, 0) || value.review != null) {
      enc.encodeNullableSerializableElement(descriptor, 0, AdmissionData.childSerializers[0].value as KSerializer<Review>, value.review)
    }
    enc.endStructure(descriptor)
  }
}
