/*
 * Converts KeepAliveOpts to and from a structure of three required Int elements, keepIdle,
 * keepIntvl and keepCnt, all using the built-in Int serializer. serialize writes them in index
 * order 0 to 2. deserialize reads them either in one ordered pass or by index, tracking which ones
 * arrived in a bit mask. The mask and the three values go to the KeepAliveOpts constructor.
 */
package app.model

import kotlinx.serialization.UnknownFieldException

// GENERATED for model KeepAliveOpts
@OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
object KeepAliveOptsSerializer : kotlinx.serialization.internal.GeneratedSerializer<KeepAliveOpts> {
  override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
    kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.ixvinia.common.model.KeepAliveOpts", this, 3).apply {
      addElement("keepIdle", false)
      addElement("keepIntvl", false)
      addElement("keepCnt", false)
    }

  override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
    // One IntSerializer instance serves all three elements.
    val tmp0 = kotlinx.serialization.internal.IntSerializer
    return arrayOf(
      tmp0,
      tmp0,
      tmp0
    )
  }

  override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): KeepAliveOpts {
    val descriptor = descriptor
    val composite = decoder.beginStructure(descriptor)
    var produceNextIndex = 0
    val flag = composite.decodeSequentially()
    var index = 0
    var seen1 = 0
    // Int elements start at 0 rather than null, so a missing element shows only as its missing bit
    // in seen1.
    var local0 = 0
    var local1 = 0
    var local2 = 0
    if (flag) {
      local0 = composite.decodeIntElement(descriptor, 0)
      local1 = composite.decodeIntElement(descriptor, 1)
      local2 = composite.decodeIntElement(descriptor, 2)
      // 7 is 1+2+4, marking all three elements as present.
      seen1 = 7
    } else {
      loop@while (true) {
        // Elements may arrive in any order; an index outside 0 to 2 throws UnknownFieldException.
        produceNextIndex = composite.decodeElementIndex(descriptor)
        when (produceNextIndex) {
          kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> {
            index = 1
          }
          0 -> {
            local0 = composite.decodeIntElement(descriptor, 0)
            seen1 = seen1 or 1
          }
          1 -> {
            local1 = composite.decodeIntElement(descriptor, 1)
            seen1 = seen1 or 2
          }
          2 -> {
            local2 = composite.decodeIntElement(descriptor, 2)
            seen1 = seen1 or 4
          }
          else -> throw UnknownFieldException(produceNextIndex)
        }
        if (index != 0) break@loop
      }
    }
    composite.endStructure(descriptor)
    return KeepAliveOpts(
      seen1, local0, local1, local2
    )
  }

  override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: KeepAliveOpts) {
    val descriptor = descriptor
    val output = encoder.beginStructure(descriptor)
    output.encodeIntElement(descriptor, 0, value.keepIdle)
    output.encodeIntElement(descriptor, 1, value.keepIntvl)
    output.encodeIntElement(descriptor, 2, value.keepCnt)
    output.endStructure(descriptor)
  }
}
