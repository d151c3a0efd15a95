/*
 * Converts ConnectingProhibit to and from a structure with one optional element, groupInfo_, which
 * holds a nullable GroupInfo. While decoding, a bit mask records whether that element arrived, and
 * the mask is passed to the ConnectingProhibit constructor together with the value.
 */
package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ConnectingProhibitSerializer : GeneratedSerializer<ConnectingProhibit> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("connectingProhibit", this, 1).apply {
    // The true flag marks the element optional, so input may leave it out; the mask then stays 0
    // and groupInfo stays null.
    addElement("groupInfo_", true)
  }
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(GroupInfoSerializer.nullable)
  override fun deserialize(decoder: Decoder): ConnectingProhibit {
    var bitMask0 = 0
    var groupInfo: GroupInfo? = null
    val dec = decoder.beginStructure(descriptor)
    // Sequential mode reads element 0 directly without asking for an index, so its presence bit is
    // set unconditionally.
    if (dec.decodeSequentially()) {
      groupInfo = dec.decodeNullableSerializableElement(descriptor, 0, GroupInfoSerializer, groupInfo)
      bitMask0 = 1
    } else {
      var loop = true
      while (loop) {
        val i = dec.decodeElementIndex(descriptor)
        when (i) {
          0 -> {
            groupInfo = dec.decodeNullableSerializableElement(descriptor, i, GroupInfoSerializer, groupInfo)
            bitMask0 = bitMask0 or 1
          }
          // Any index other than 0 or DECODE_DONE ends decoding with UnknownFieldException.
          CompositeDecoder.DECODE_DONE -> loop = false
          else -> throw UnknownFieldException(i)
        }
      }
    }
    dec.endStructure(descriptor)
    return ConnectingProhibit(bitMask0, groupInfo)
  }
  override fun serialize(encoder: Encoder, value: ConnectingProhibit) {
    val enc = encoder.beginStructure(descriptor)
    val output = ConnectingProhibit
    // A null groupInfo is written only when the format asks for default values to be encoded;
    // otherwise the element is left out.
    if((enc.shouldEncodeElementDefault(descriptor, 0)) || (value.groupInfo != null)) {
      enc.encodeNullableSerializableElement(descriptor, 0, GroupInfoSerializer, value.groupInfo)
    }
    enc.endStructure(descriptor)
  }
}
