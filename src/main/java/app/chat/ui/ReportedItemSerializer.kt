/*
 * Serializes a reported chat item as a two-element structure, chatItem then reason, using the
 * message item and server type serializers. Decoding accepts the elements in sequence or in any
 * order and records which ones arrived in a bit mask. That mask goes to ConfigHolder along with
 * both values. Encoding always writes both elements in the fixed order.
 */
package app.chat.ui

import app.model.MessageItem
import app.model.MessageItemSerializer
import app.model.ServerType
import app.model.ServerTypeSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal object ReportedItemSerializer : GeneratedSerializer<ConfigHolder> {
    override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.ixvinia.common.views.chat.ComposeContextItem.ReportedItem", this, 2).apply {
        addElement("chatItem", false)
        addElement("reason", false)
      }

    /**
     * The array order must match element indices 0 and 1 in the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(MessageItemSerializer, ServerTypeSerializer)

    override fun deserialize(decoder: Decoder): ConfigHolder {
      val descriptor = descriptor
      val composite = decoder.beginStructure(descriptor)
      var chatItem: MessageItem? = null
      var reason: ServerType? = null
      // Bit mask of the elements that were read.
      var seenFields = 0
      // The decoder chooses sequential mode when the elements arrive in declaration order. Both
      // are then read directly, and the mask is set to 3, meaning both bits are set.
      if (composite.decodeSequentially()) {
        chatItem = composite.decodeSerializableElement(descriptor, 0, MessageItemSerializer, null)
        reason = composite.decodeSerializableElement(descriptor, 1, ServerTypeSerializer, null)
        seenFields = 3
      } else {
        var decoding = true
        while (decoding) {
          val index = composite.decodeElementIndex(descriptor)
          // -1 is CompositeDecoder.DECODE_DONE, returned when no elements remain.
          if (index == -1) {
            decoding = false
            continue
          }
          when (index) {
            0 -> {
              // The earlier value is passed in, so a repeated element is decoded on top of it. If
              // only reason appears, seenFields ends at 2.
              chatItem = composite.decodeSerializableElement(descriptor, 0, MessageItemSerializer, chatItem)
              seenFields = seenFields or 1
            }
            1 -> {
              reason = composite.decodeSerializableElement(descriptor, 1, ServerTypeSerializer, reason)
              seenFields = seenFields or 2
            }
            else -> {
              // Any index other than 0 or 1 is rejected.
              throw UnknownFieldException(index)
            }
          }
        }
      }
      composite.endStructure(descriptor)
      // Elements that never arrived stay null. The mask travels with them, for example 1 when only
      // chatItem was read.
      return ConfigHolder(seenFields, chatItem, reason)
    }

    override fun serialize(encoder: Encoder, value: ConfigHolder) {
      val descriptor = descriptor
      val composite = encoder.beginStructure(descriptor)
      // value.session and value.settings carry chatItem and reason respectively.
      composite.encodeSerializableElement(descriptor, 0, MessageItemSerializer, value.session)
      composite.encodeSerializableElement(descriptor, 1, ServerTypeSerializer, value.settings)
      composite.endStructure(descriptor)
    }
  }
