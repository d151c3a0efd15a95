/*
 * Maps MsgInfo to a three-element structure and back: msgId as a string at index 0, msgTs through
 * TimestampSerializer at index 1, and msgType at index 2 through the third entry of
 * MsgInfo.childSerializers. All three are required. deserialize collects them into nullable
 * locals, either in declared order or by index. After closing the structure, it throws
 * MissingFieldException for the first one still null, checked in the order msgId, msgTs, msgType.
 * serialize writes them in index order.
 */
package app.model

import datetime.Timestamp
import serializers.TimestampSerializer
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

object MsgInfoSerializer: GeneratedSerializer<MsgInfo> {
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("com.ixvinia.common.model.MsgInfo", this, 3).apply {
      addElement("msgId", false)
      addElement("msgTs", false)
      addElement("msgType", false)
    }

  /**
   * The entries follow element order: string, timestamp, then the msgType serializer that the
   * decode and encode paths also use.
   */
  override fun childSerializers(): Array<KSerializer<*>> =
    arrayOf(
      String.serializer(),
      TimestampSerializer,
      MsgInfo.childSerializers[2].value
    )

  override fun deserialize(decoder: Decoder): MsgInfo {
    val dec = decoder.beginStructure(descriptor)
    var msgId: String? = null
    var msgTs: Timestamp? = null
    var msgType: MsgType? = null

    if (dec.decodeSequentially()) {
      msgId = dec.decodeStringElement(descriptor, 0)
      // Sequential mode passes null as the previous value because each element is read exactly
      // once.
      msgTs = dec.decodeSerializableElement(descriptor, 1, TimestampSerializer, null)
      msgType = dec.decodeSerializableElement(descriptor, 2, MsgInfo.childSerializers[2].value as KSerializer<MsgType>, null)
    } else {
      loop@ while (true) {
        when (val i = dec.decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> break@loop
          0 -> msgId = dec.decodeStringElement(descriptor, i)
          // Passing the current msgTs lets a repeated key be decoded with the earlier value as its
          // previous value.
          1 -> msgTs = dec.decodeSerializableElement(descriptor, i, TimestampSerializer, msgTs)
          2 -> msgType = dec.decodeSerializableElement(descriptor, i, MsgInfo.childSerializers[2].value as KSerializer<MsgType>, msgType)
          else -> throw UnknownFieldException(i)
        }
      }
    }
    dec.endStructure(descriptor)
    return MsgInfo(
      msgId ?: throw MissingFieldException("msgId", descriptor.serialName),
      msgTs ?: throw MissingFieldException("msgTs", descriptor.serialName),
      msgType ?: throw MissingFieldException("msgType", descriptor.serialName)
    )
  }

  override fun serialize(encoder: Encoder, value: MsgInfo) {
    val enc = encoder.beginStructure(descriptor)
    enc.encodeStringElement(descriptor, 0, value.msgId)
    enc.encodeSerializableElement(descriptor, 1, TimestampSerializer, value.msgTs)
    enc.encodeSerializableElement(descriptor, 2, MsgInfo.childSerializers[2].value as KSerializer<MsgType>, value.msgType)
    enc.endStructure(descriptor)
  }
}
