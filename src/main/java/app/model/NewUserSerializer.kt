/*
 * Converts NewUser to and from a two-element structure: a nullable profile at index 0 and a
 * pastTimestamp flag at index 1. deserialize either reads both elements in order or loops over the
 * indices the format reports. It sets bit 1 for profile and bit 2 for pastTimestamp, then passes
 * the mask and both values to the NewUser constructor. serialize always writes both elements in
 * order.
 */
@file:OptIn(InternalSerializationApi::class)

package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serial name "com.ixvinia.common.model.NewUser" is what the descriptor reports; element order
 * here fixes the indices 0 and 1 used by every decode and encode call below.
 */
object NewUserSerializer: GeneratedSerializer<NewUser> {
  override val descriptor: SerialDescriptor
  init {
    val pd = PluginGeneratedSerialDescriptor("com.ixvinia.common.model.NewUser", this, 2)
    pd.addElement("profile", false)
    pd.addElement("pastTimestamp", false)
    descriptor = pd
  }
  /**
   * Profile is wrapped as nullable because element 0 may hold null; this must stay in step with
   * the nullable encode and decode calls below.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ProfileSerializer.nullable, Boolean.serializer())
  override fun deserialize(decoder: Decoder): NewUser {
    val dec = decoder.beginStructure(descriptor)
    // one bit per element read from the input
    var bitMask0 = 0
    // Null is also the starting value, so a missing profile and an explicit null both leave local0
    // null; only bit 1 of the mask tells the two cases apart.
    var local0: Profile? = null
    var local1: Boolean = false
    if (dec.decodeSequentially()) {
      // An explicit null in the input is returned as null here and still sets bit 1.
      local0 = dec.decodeNullableSerializableElement(descriptor, 0, ProfileSerializer, local0)
      bitMask0 = bitMask0 or 1
      local1 = dec.decodeBooleanElement(descriptor, 1)
      bitMask0 = bitMask0 or 2
    } else {
      loop@while (true) {
        // Input with only pastTimestamp ends with mask 2, local0 null and local1 holding the read
        // flag.
        when (val index = dec.decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> break@loop
          0 -> {
            local0 = dec.decodeNullableSerializableElement(descriptor, 0, ProfileSerializer, local0)
            bitMask0 = bitMask0 or 1
          }
          1 -> {
            local1 = dec.decodeBooleanElement(descriptor, 1)
            bitMask0 = bitMask0 or 2
          }
          else -> throw UnknownFieldException(index)
        }
      }
    }
    dec.endStructure(descriptor)
    return NewUser(bitMask0, local0, local1)
  }
  override fun serialize(encoder: Encoder, value: NewUser) {
    val dec = encoder.beginStructure(descriptor)
    // A null profile is written out as an explicit null, not skipped, so decoding it sets bit 1
    // again.
    dec.encodeNullableSerializableElement(descriptor, 0, ProfileSerializer, value.profile)
    dec.encodeBooleanElement(descriptor, 1, value.pastTimestamp)
    dec.endStructure(descriptor)
  }
}
