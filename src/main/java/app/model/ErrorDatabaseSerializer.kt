/*
 * Reads and writes an ErrorDatabase as a structure with one element, databaseError. That element's
 * serializer is slot 0 of ErrorDatabase.lazySerializers, cast to a DatabaseError strategy.
 * Decoding tracks in a bit mask whether the element appeared, then gives the mask and the value to
 * the ErrorDatabase constructor. Serialization always writes the one element.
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
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ErrorDatabaseSerializer : GeneratedSerializer<ErrorDatabase> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("errorDatabase", this, 1).apply {
    addElement("databaseError", false)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    ErrorDatabase.lazySerializers[0].value as KSerializer<*>
  )

  override fun deserialize(decoder: Decoder): ErrorDatabase = decoder.beginStructure(descriptor).run {
    var index = 0
    var bitMap = 0
    var databaseError: Any? = null
    // Sequential decoding reads index 0 once and sets the mask to 1, the only bit this structure
    // has.
    if(decodeSequentially()) {
      databaseError = decodeSerializableElement(descriptor, 0, ErrorDatabase.lazySerializers[0].value as DeserializationStrategy<DatabaseError>, null)
      bitMap = 1
    } else {
      do {
        // DECODE_DONE ends the loop by setting index to -1. Any index other than 0 throws
        // UnknownFieldException.
        when(val elementIndex = decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> index = -1
          0 -> {
            // The earlier value, cast to DatabaseError?, is passed as the previous value, so a
            // repeated key reaches the decoder with what was already read. An absent key leaves
            // null and a mask of 0.
            databaseError = decodeSerializableElement(descriptor, 0, ErrorDatabase.lazySerializers[0].value as DeserializationStrategy<DatabaseError>, databaseError as DatabaseError?)
            bitMap = bitMap or 1
          }
          else -> throw UnknownFieldException(elementIndex)
        }
      } while(index > -1)
    }
    endStructure(descriptor)
    ErrorDatabase(bitMap, databaseError as DatabaseError?)
  }

  override fun serialize(encoder: Encoder, value: ErrorDatabase) = encoder.beginStructure(descriptor).run {
    encodeSerializableElement(descriptor, 0, ErrorDatabase.lazySerializers[0].value as SerializationStrategy<DatabaseError>, value.databaseError)
    endStructure(descriptor)
  }
}
