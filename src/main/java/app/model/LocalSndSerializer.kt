/*
 * Converts LocalSnd, which has no fields, to and from an empty structure named "localSnd".
 * Encoding only opens and closes the structure. Under sequential decoding the loop is skipped.
 * Otherwise it waits for DECODE_DONE and throws UnknownFieldException for any element index the
 * input reports, since the descriptor declares zero elements.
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

object LocalSndSerializer: GeneratedSerializer<LocalSnd> {
  override val descriptor: SerialDescriptor = object : PluginGeneratedSerialDescriptor("localSnd", this, 0) {
  }

  override fun serialize(encoder: Encoder, value: LocalSnd) {
    val output = encoder.beginStructure(descriptor)
    output.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): LocalSnd {
    val input = decoder.beginStructure(descriptor)
    if (!input.decodeSequentially()) {
      loop@ while (true) {
        when (val i = input.decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> break@loop
          else -> throw UnknownFieldException(i)
        }
      }
    }
    input.endStructure(descriptor)
    return LocalSnd(
    )
  }

  /**
   * With no elements there are no child serializers.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf()
}
