/*
 * Reads and writes the "errorOpen" structure, which carries one element, sqliteError, through the
 * serializer held lazily in ErrorOpen.`$childSerializers`[0]. Both directions use the descriptor
 * built in init and open and close the structure around that element. On decode, the sqliteError
 * value and a mask of what was read are passed together to ErrorOpen's constructor.
 */
package app.model

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ErrorOpenSerializer : GeneratedSerializer<ErrorOpen> {
  override val descriptor: SerialDescriptor

  public override fun childSerializers(): Array<KSerializer<*>> {
    // The element serializer comes from a lazy array entry, and .value creates it on first use.
    // The casts to SqliteError strategies in deserialize and serialize are unchecked.
    return arrayOf(ErrorOpen.`$childSerializers`[0].value)
  }

  public override fun deserialize(decoder: Decoder): ErrorOpen {
    val sqliteError: SqliteError?
    val `descriptor`: SerialDescriptor = ErrorOpenSerializer.descriptor
    val compositeDecoder: CompositeDecoder = decoder.beginStructure(`descriptor`)
    val `$childSerializers`: Array<Lazy<KSerializer<*>>> = ErrorOpen.`$childSerializers`
    // bit mask of the elements that were read
    var i: Int = 1
    // Ordered decoding reads element 0 once with no previous value and leaves the mask at 1.
    sqliteError = if (compositeDecoder.decodeSequentially()) {
      compositeDecoder.decodeSerializableElement(
        `descriptor`, 0,
        `$childSerializers`[0].value as DeserializationStrategy<SqliteError>, null,
      )
    } else {
      var sqliteError: SqliteError? = null
      i = 0
      var decoding: Boolean = true
      while (decoding) {
        val elementIndex: Int = compositeDecoder.decodeElementIndex(`descriptor`)
        // Indexes end at -1 (DECODE_DONE); every index except 0 is rejected with
        // UnknownFieldException.
        if (elementIndex != -1) {
          if (elementIndex != 0) {
            throw UnknownFieldException(elementIndex)
          }
          // If sqliteError appears twice, the second read receives the first value as its old
          // value. With no elements, sqliteError stays null and the mask stays 0.
          sqliteError = compositeDecoder.decodeSerializableElement(
            `descriptor`, 0,
            `$childSerializers`[0].value as DeserializationStrategy<SqliteError>, sqliteError,
          )
          i = 1
        } else {
          decoding = false
        }
      }
      sqliteError
    }
    compositeDecoder.endStructure(`descriptor`)
    return ErrorOpen(i, sqliteError)
  }

  public override fun serialize(encoder: Encoder, value: ErrorOpen) {
    val `descriptor`: SerialDescriptor = ErrorOpenSerializer.descriptor
    val compositeEncoder: CompositeEncoder = encoder.beginStructure(`descriptor`)
    compositeEncoder.encodeSerializableElement(
      `descriptor`, 0,
      ErrorOpen.`$childSerializers`[0].value as SerializationStrategy<SqliteError>, value.sqliteError,
    )
    compositeEncoder.endStructure(`descriptor`)
  }

  init {
    val generatedSerialDescriptor: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor(
      "errorOpen", this, 1,
    )
    generatedSerialDescriptor.addElement("sqliteError", false)
    descriptor = generatedSerialDescriptor
  }
}
