/*
 * Converts an ActiveUser to and from any kotlinx.serialization format as a structure with a single
 * required element, "user", handled by UserSerializer2. serialize writes that element between
 * beginStructure and endStructure. deserialize reads it either in one ordered pass or by index
 * lookup, records in a bit mask whether it arrived, and passes the mask and the value to the
 * ActiveUser constructor.
 */
package app.model

import kotlinx.serialization.UnknownFieldException

// GENERATED for model ActiveUser
@OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
object ActiveUserSerializer : kotlinx.serialization.internal.GeneratedSerializer<ActiveUser> {
  override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
    kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("activeUser", this, 1).apply {
      addElement("user", false)
    }

  override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> = arrayOf(
    UserSerializer2
  )

  override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): ActiveUser {
    val descriptor = descriptor
    val composite = decoder.beginStructure(descriptor)
    var produceNextIndex = 0
    // When the decoder promises elements in declaration order, the index loop is skipped and
    // element 0 is read directly.
    val flag = composite.decodeSequentially()
    var index = 0
    var seen1 = 0
    var local0: User2? = null
    if (flag) {
      local0 = composite.decodeSerializableElement(descriptor, 0, UserSerializer2, local0)
      seen1 = 1
    } else {
      loop@while (true) {
        produceNextIndex = composite.decodeElementIndex(descriptor)
        when (produceNextIndex) {
          kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> {
            index = 1
          }
          0 -> {
            local0 = composite.decodeSerializableElement(descriptor, 0, UserSerializer2, local0)
            seen1 = seen1 or 1
          }
          else -> throw UnknownFieldException(produceNextIndex)
        }
        // DECODE_DONE only sets index to 1, so the loop ends here after the when; a repeated index
        // 0 decodes again with the previous value passed in.
        if (index != 0) break@loop
      }
    }
    composite.endStructure(descriptor)
    return ActiveUser(
      seen1, local0
    )
  }

  override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: ActiveUser) {
    val descriptor = descriptor
    val output = encoder.beginStructure(descriptor)
    output.encodeSerializableElement(descriptor, 0, UserSerializer2, value.user)
    output.endStructure(descriptor)
  }
}
