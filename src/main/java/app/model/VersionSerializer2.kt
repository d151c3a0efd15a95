/*
 * Converts Version to and from a structure named "VERSION" that has no elements. serialize only
 * opens and closes the structure. deserialize accepts only an empty structure and builds a new
 * Version without arguments.
 */
@file:OptIn(InternalSerializationApi::class)

package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object VersionSerializer2 : GeneratedSerializer<Version> {
  override val descriptor: SerialDescriptor
  init {
    // With a count of 0 the descriptor has no elements, which is why childSerializers returns an
    // empty array.
    val pd = PluginGeneratedSerialDescriptor("VERSION", this, 0)
    descriptor = pd
  }
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf()
  override fun serialize(encoder: Encoder, value: Version) {
    // The structure is still opened and closed, so a format such as JSON writes an empty object
    // rather than nothing.
    val c = encoder.beginStructure(descriptor)
    c.endStructure(descriptor)
  }
  override fun deserialize(decoder: Decoder): Version {
    val dec = decoder.beginStructure(descriptor)
    // no elements: anything other than the end is an unknown field
    if (!dec.decodeSequentially()) {
      // One read is enough: the only index accepted is DECODE_DONE, and any other index throws at
      // once.
      val index = dec.decodeElementIndex(descriptor)
      if (index != CompositeDecoder.DECODE_DONE) {
        throw UnknownFieldException(index)
      }
    }
    dec.endStructure(descriptor)
    // No input data feeds the result.
    return Version()
  }
}
