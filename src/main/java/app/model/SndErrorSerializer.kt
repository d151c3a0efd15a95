/*
 * Encodes a ReactionSent value as the sndError structure, whose single required element
 * sndFileError at index 0 holds a MsgErrorType.FileError. The element serializer is the first
 * entry of ReactionSent.childSerializers, cast to KSerializer<MsgErrorType.FileError> at each use.
 * The same entry appears in childSerializers, so the descriptor, decoding and encoding agree.
 * Decoding fails with MissingFieldException when no sndFileError arrives, and encoding always
 * writes it.
 */
package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object SndErrorSerializer: GeneratedSerializer<ReactionSent> {
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("sndError", this, 1).apply {
      addElement("sndFileError", false)
    }

  override fun childSerializers(): Array<KSerializer<*>> =
    arrayOf(ReactionSent.childSerializers[0].value)

  override fun deserialize(decoder: Decoder): ReactionSent {
    val dec = decoder.beginStructure(descriptor)
    var sndFileError: MsgErrorType.FileError? = null

    if (dec.decodeSequentially()) {
      sndFileError = dec.decodeSerializableElement(descriptor, 0, ReactionSent.childSerializers[0].value as KSerializer<MsgErrorType.FileError>, null)
    } else {
      loop@ while (true) {
        when (val i = dec.decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> break@loop
          // The earlier sndFileError is handed in as the previous value, so a duplicate key is
          // decoded with that value available instead of starting from null.
          0 -> sndFileError = dec.decodeSerializableElement(descriptor, i, ReactionSent.childSerializers[0].value as KSerializer<MsgErrorType.FileError>, sndFileError)
          else -> throw UnknownFieldException(i)
        }
      }
    }
    dec.endStructure(descriptor)
    return ReactionSent(sndFileError ?: throw MissingFieldException("sndFileError", descriptor.serialName))
  }

  override fun serialize(encoder: Encoder, value: ReactionSent) {
    val enc = encoder.beginStructure(descriptor)
    enc.encodeSerializableElement(descriptor, 0, ReactionSent.childSerializers[0].value as KSerializer<MsgErrorType.FileError>, value.sndFileError)
    enc.endStructure(descriptor)
  }
}
