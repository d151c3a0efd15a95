/*
 * Converts CIMeta values to and from kotlinx.serialization formats as a sixteen-element structure.
 * The descriptor assigns each field an index, and childSerializers, deserialize and serialize must
 * use the same serializer at each index, including the entries at 3, 7 and 8 taken from
 * CIMeta.lazySerializers. Decoding fills local variables, records each element read as one bit in
 * a 16-bit mask and builds the CIMeta only when every bit is set; encoding writes all sixteen
 * elements in index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import time.Timestamp
import serializers.TimestampSerializer

@OptIn(InternalSerializationApi::class)
object CIMetaSerializer : GeneratedSerializer<CIMeta> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.ixvinia.common.model.CIMeta", this, 16).apply {
    addElement("itemId", false)
    addElement("itemTs", false)
    addElement("itemText", false)
    addElement("itemStatus", false)
    addElement("sentViaProxy", false)
    addElement("createdAt", false)
    addElement("updatedAt", false)
    addElement("itemForwarded", false)
    addElement("itemDeleted", false)
    addElement("itemEdited", false)
    addElement("itemTimed", false)
    addElement("itemLive", false)
    addElement("userMention", false)
    addElement("deletable", false)
    addElement("editable", false)
    addElement("showGroupAsSender", false)
  }

  /**
   * Order matches the descriptor; elements 4, 7, 8, 10 and 11 are wrapped as nullable, matching
   * the nullable decode and encode calls used for those indices.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    // lazySerializers is read by position, so the indices 3, 7 and 8 used here must stay equal to
    // the element indices they serve.
    val lazySers = CIMeta.lazySerializers
    return arrayOf(
      Long.serializer(),
      TimestampSerializer,
      String.serializer(),
      lazySers[3].value, // itemStatus
      Boolean.serializer().nullable,
      TimestampSerializer,
      TimestampSerializer,
      lazySers[7].value.nullable, // itemForwarded
      lazySers[8].value.nullable, // itemDeleted
      Boolean.serializer(),
      ItemReplyInfoSerializer.nullable,
      Boolean.serializer().nullable,
      Boolean.serializer(),
      Boolean.serializer(),
      Boolean.serializer(),
      Boolean.serializer(),
    )
  }

  override fun deserialize(decoder: Decoder): CIMeta {
    val dec = decoder.beginStructure(descriptor)
    val lazySers = CIMeta.lazySerializers

    // Bit i stands for element i, so index 10 sets 0x400 and all sixteen together give 0xFFFF.
    var seen = 0
    // Zero and false are only placeholders: the mask check below rejects input before any
    // undecoded default could reach the constructor.
    var itemId: Long = 0L
    var itemTs: Timestamp? = null
    var itemText: String? = null
    var itemStatus: ItemContent? = null
    var sentViaProxy: Boolean? = null
    var createdAt: Timestamp? = null
    var updatedAt: Timestamp? = null
    var itemForwarded: ForwardInfo? = null
    var itemDeleted: ItemDeleteInfo? = null
    var itemEdited = false
    var itemTimed: ItemReplyInfo? = null
    var itemLive: Boolean? = null
    var userMention = false
    var deletable = false
    var editable = false
    var showGroupAsSender = false

    // In sequential mode the decoder supplies every element in declared order, so each is read
    // once by index and the mask is filled in one step.
    if (dec.decodeSequentially()) {
      itemId = dec.decodeLongElement(descriptor, 0)
      itemTs = dec.decodeSerializableElement(descriptor, 1, TimestampSerializer, null)
      itemText = dec.decodeStringElement(descriptor, 2)
      // The result from the lazily obtained serializer is cast to ItemContent; the nullable reads
      // at 7 and 8 are cast the same way to their nullable types.
      itemStatus = dec.decodeSerializableElement(descriptor, 3, lazySers[3].value, null) as ItemContent
      sentViaProxy = dec.decodeNullableSerializableElement(descriptor, 4, Boolean.serializer(), null)
      createdAt = dec.decodeSerializableElement(descriptor, 5, TimestampSerializer, null)
      updatedAt = dec.decodeSerializableElement(descriptor, 6, TimestampSerializer, null)
      itemForwarded = dec.decodeNullableSerializableElement(descriptor, 7, lazySers[7].value, null) as ForwardInfo?
      itemDeleted = dec.decodeNullableSerializableElement(descriptor, 8, lazySers[8].value, null) as ItemDeleteInfo?
      itemEdited = dec.decodeBooleanElement(descriptor, 9)
      itemTimed = dec.decodeNullableSerializableElement(descriptor, 10, ItemReplyInfoSerializer, null)
      itemLive = dec.decodeNullableSerializableElement(descriptor, 11, Boolean.serializer(), null)
      userMention = dec.decodeBooleanElement(descriptor, 12)
      deletable = dec.decodeBooleanElement(descriptor, 13)
      editable = dec.decodeBooleanElement(descriptor, 14)
      showGroupAsSender = dec.decodeBooleanElement(descriptor, 15)
      seen = 0xFFFF
    } else {
      // Otherwise the decoder reports indices in any order until DECODE_DONE, and an index outside
      // 0 to 15 raises UnknownFieldException.
      while (true) {
        when (val index = dec.decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> break
          0 -> { itemId = dec.decodeLongElement(descriptor, 0); seen = seen or 0x1 }
          // Object elements receive the value already held, so a repeated key is decoded with it
          // as the previous value, while primitive elements simply overwrite.
          1 -> { itemTs = dec.decodeSerializableElement(descriptor, 1, TimestampSerializer, itemTs); seen = seen or 0x2 }
          2 -> { itemText = dec.decodeStringElement(descriptor, 2); seen = seen or 0x4 }
          3 -> { itemStatus = dec.decodeSerializableElement(descriptor, 3, lazySers[3].value, itemStatus) as ItemContent; seen = seen or 0x8 }
          // A nullable element still sets its bit when it decodes to null, because the mask
          // records presence, not a non-null value.
          4 -> { sentViaProxy = dec.decodeNullableSerializableElement(descriptor, 4, Boolean.serializer(), sentViaProxy); seen = seen or 0x10 }
          5 -> { createdAt = dec.decodeSerializableElement(descriptor, 5, TimestampSerializer, createdAt); seen = seen or 0x20 }
          6 -> { updatedAt = dec.decodeSerializableElement(descriptor, 6, TimestampSerializer, updatedAt); seen = seen or 0x40 }
          7 -> { itemForwarded = dec.decodeNullableSerializableElement(descriptor, 7, lazySers[7].value, itemForwarded) as ForwardInfo?; seen = seen or 0x80 }
          8 -> { itemDeleted = dec.decodeNullableSerializableElement(descriptor, 8, lazySers[8].value, itemDeleted) as ItemDeleteInfo?; seen = seen or 0x100 }
          9 -> { itemEdited = dec.decodeBooleanElement(descriptor, 9); seen = seen or 0x200 }
          10 -> { itemTimed = dec.decodeNullableSerializableElement(descriptor, 10, ItemReplyInfoSerializer, itemTimed); seen = seen or 0x400 }
          11 -> { itemLive = dec.decodeNullableSerializableElement(descriptor, 11, Boolean.serializer(), itemLive); seen = seen or 0x800 }
          12 -> { userMention = dec.decodeBooleanElement(descriptor, 12); seen = seen or 0x1000 }
          13 -> { deletable = dec.decodeBooleanElement(descriptor, 13); seen = seen or 0x2000 }
          14 -> { editable = dec.decodeBooleanElement(descriptor, 14); seen = seen or 0x4000 }
          15 -> { showGroupAsSender = dec.decodeBooleanElement(descriptor, 15); seen = seen or 0x8000 }
          else -> throw UnknownFieldException(index)
        }
      }
    }

    // For example, if only editable is absent, seen ends as 0xFFFF minus 0x4000, which is 0xBFFF,
    // and the check below throws a missing-field error instead of constructing the object.
    dec.endStructure(descriptor)
    // All sixteen elements are required
    if (seen != 0xFFFF) throwMissingFieldException(seen, 0xFFFF, descriptor)
    // Every bit is set here, so each non-null field was assigned through a non-null serializer,
    // and the nullable fields pass through as decoded.
    return CIMeta(
      itemId = itemId,
      itemTs = itemTs!!,
      itemText = itemText!!,
      itemStatus = itemStatus!!,
      sentViaProxy = sentViaProxy,
      createdAt = createdAt!!,
      updatedAt = updatedAt!!,
      itemForwarded = itemForwarded,
      itemDeleted = itemDeleted,
      itemEdited = itemEdited,
      itemTimed = itemTimed,
      itemLive = itemLive,
      userMention = userMention,
      deletable = deletable,
      editable = editable,
      showGroupAsSender = showGroupAsSender,
    )
  }

  /**
   * Writes every element in index order with none skipped; nullable fields go through the nullable
   * encode path, so a null is handed to the format for that element.
   */
  override fun serialize(encoder: Encoder, value: CIMeta) {
    val output = encoder.beginStructure(descriptor)
    // These are the same positional entries that decoding uses, so both directions apply one
    // serializer per index.
    val lazySers = CIMeta.lazySerializers
    output.encodeLongElement(descriptor, 0, value.itemId)
    output.encodeSerializableElement(descriptor, 1, TimestampSerializer, value.itemTs)
    output.encodeStringElement(descriptor, 2, value.itemText)
    output.encodeSerializableElement(descriptor, 3, lazySers[3].value, value.itemStatus)
    output.encodeNullableSerializableElement(descriptor, 4, Boolean.serializer(), value.sentViaProxy)
    output.encodeSerializableElement(descriptor, 5, TimestampSerializer, value.createdAt)
    output.encodeSerializableElement(descriptor, 6, TimestampSerializer, value.updatedAt)
    output.encodeNullableSerializableElement(descriptor, 7, lazySers[7].value, value.itemForwarded)
    output.encodeNullableSerializableElement(descriptor, 8, lazySers[8].value, value.itemDeleted)
    output.encodeBooleanElement(descriptor, 9, value.itemEdited)
    output.encodeNullableSerializableElement(descriptor, 10, ItemReplyInfoSerializer, value.itemTimed)
    output.encodeNullableSerializableElement(descriptor, 11, Boolean.serializer(), value.itemLive)
    output.encodeBooleanElement(descriptor, 12, value.userMention)
    output.encodeBooleanElement(descriptor, 13, value.deletable)
    output.encodeBooleanElement(descriptor, 14, value.editable)
    output.encodeBooleanElement(descriptor, 15, value.showGroupAsSender)
    output.endStructure(descriptor)
  }
}
