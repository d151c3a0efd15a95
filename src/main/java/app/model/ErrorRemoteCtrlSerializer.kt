/*
 * Converts an ErrorRemoteCtrl to and from a structure named "errorRemoteCtrl" that holds one
 * required element, remoteCtrlError. No serializer is named for it here: every use reads the value
 * at index 0 of ErrorRemoteCtrl.lazySerializers and casts it to the strategy type that call needs.
 * That entry must therefore handle RemoteCtrlError for childSerializers, deserialize and serialize
 * alike.
 */
package app.model

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ErrorRemoteCtrlSerializer : GeneratedSerializer<ErrorRemoteCtrl> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("errorRemoteCtrl", this, 1).apply {
    addElement("remoteCtrlError", false)
  }

  override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf(
      ErrorRemoteCtrl.lazySerializers[0].value as KSerializer<*>
    )
  }

  override fun deserialize(decoder: Decoder): ErrorRemoteCtrl = decoder.decodeStructure(descriptor) {
    // The array is fetched once per decode so that both decoding paths below share it.
    val lazySerializers = ErrorRemoteCtrl.lazySerializers
    var remoteCtrlError: RemoteCtrlError? = null
    // On the fixed-order path the single element is read directly, with no index lookup.
    if (decodeSequentially()) { // sequential decoding protocol
      remoteCtrlError = decodeSerializableElement(descriptor, 0, lazySerializers[0].value as DeserializationStrategy<RemoteCtrlError>)
    } else {
      while (true) {
        // Only index 0 is valid, and any other index stops decoding with UnknownFieldException.
        when (val index = decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> break
          0 -> remoteCtrlError = decodeSerializableElement(descriptor, 0, lazySerializers[0].value as DeserializationStrategy<RemoteCtrlError>, remoteCtrlError)
          else -> throw UnknownFieldException(index)
        }
      }
    }
    // If the element never appeared, !! throws a NullPointerException here rather than a
    // serialization exception.
    ErrorRemoteCtrl(
      remoteCtrlError = remoteCtrlError!!
    )
  }

  override fun serialize(encoder: Encoder, value: ErrorRemoteCtrl) {
    encoder.encodeStructure(descriptor) {
      val lazySerializers = ErrorRemoteCtrl.lazySerializers
      encodeSerializableElement(descriptor, 0, lazySerializers[0].value as SerializationStrategy<RemoteCtrlError>, value.remoteCtrlError)
    }
  }
}
