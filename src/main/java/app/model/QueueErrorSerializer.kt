/*
 * Serializes QueueError as a structure with the serial name A_QUEUE and one required string
 * element, queueErr, at index 0. deserialize reads it sequentially or through an index loop that
 * stops at DECODE_DONE and throws UnknownFieldException for any other index. After endStructure, a
 * missing queueErr raises MissingFieldException. serialize writes the single string.
 */
package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object QueueErrorSerializer: GeneratedSerializer<QueueError> {
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("A_QUEUE", this, 1).apply {
      addElement("queueErr", false)
    }

  override fun childSerializers(): Array<KSerializer<*>> =
    arrayOf(String.serializer())

  override fun deserialize(decoder: Decoder): QueueError {
    val dec = decoder.beginStructure(descriptor)
    var queueErr: String? = null

    if (dec.decodeSequentially()) {
      queueErr = dec.decodeStringElement(descriptor, 0)
    } else {
      loop@ while (true) {
        when (val i = dec.decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> break@loop
          // A repeated queueErr key keeps only the last string read, since each match reassigns
          // the local.
          0 -> queueErr = dec.decodeStringElement(descriptor, i)
          else -> throw UnknownFieldException(i)
        }
      }
    }
    // The structure is closed before the missing-field check, so the decoder finishes the
    // structure before any error is raised.
    dec.endStructure(descriptor)
    return QueueError(queueErr ?: throw MissingFieldException("queueErr", descriptor.serialName))
  }

  override fun serialize(encoder: Encoder, value: QueueError) {
    val enc = encoder.beginStructure(descriptor)
    enc.encodeStringElement(descriptor, 0, value.queueErr)
    enc.endStructure(descriptor)
  }
}
