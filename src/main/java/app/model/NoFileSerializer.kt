/*
 * Converts a NoFile to and from an empty structure with no elements. serialize opens and closes a
 * structure. deserialize reads until the decoder reports the end, then builds a new NoFile.
 */
package app.model

import kotlinx.serialization.UnknownFieldException

// GENERATED for model NoFile
@OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
object NoFileSerializer : kotlinx.serialization.internal.GeneratedSerializer<NoFile> {
  override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
    kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("noFile", this, 0)

  override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> = emptyArray()

  override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): NoFile {
    val descriptor = descriptor
    val composite = decoder.beginStructure(descriptor)
    var produceNextIndex = 0
    val flag = composite.decodeSequentially()
    var index = 0
    // With ordered decoding there are no elements to read, so this only marks the structure as
    // finished.
    if (flag) {
      index = 1
    } else {
      loop@while (true) {
        produceNextIndex = composite.decodeElementIndex(descriptor)
        // Any element index other than DECODE_DONE throws UnknownFieldException, since the
        // descriptor declares no elements.
        when (produceNextIndex) {
          kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> {
            index = 1
          }
          else -> throw UnknownFieldException(produceNextIndex)
        }
        if (index != 0) break@loop
      }
    }
    composite.endStructure(descriptor)
    return NoFile()
  }

  override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: NoFile) {
    val descriptor = descriptor
    val output = encoder.beginStructure(descriptor)
    output.endStructure(descriptor)
  }
}
