/*
 * Maps Review to a three-element structure: operators as a List<ServerOperator> at index 0 through
 * Review.lazySerializers[0], deadline as a nullable Timestamp at index 1 through
 * TimestampSerializer, and showNotice as a Boolean at index 2. Encoding writes the three fields in
 * index order. Decoding either takes the in-order path or loops over reported indices, records
 * which elements appeared, checks that all three did, then builds the Review and closes the
 * structure.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // uses the serialization plugin's internal helpers

package app.model

import time.Timestamp
import timeserial.TimestampSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object ReviewSerializer : GeneratedSerializer<Review> {
    override val descriptor: SerialDescriptor get() = serialDescriptor
    /**
     * The array order must match element indices 0, 1 and 2 in the descriptor and in the decode
     * calls below.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Review.lazySerializers[0].value, TimestampSerializer.nullable, BooleanSerializer)

    override fun deserialize(decoder: Decoder): Review {
      val `$desc` = descriptor
      val `$s` = decoder.beginStructure(`$desc`)
      return if (`$s`.decodeSequentially()) {
        Review(
          `$s`.decodeSerializableElement(`$desc`, 0, Review.lazySerializers[0].value),
          `$s`.decodeNullableSerializableElement(`$desc`, 1, TimestampSerializer),
          `$s`.decodeBooleanElement(`$desc`, 2),
        )
      } else {
        var o0: List<ServerOperator>? = null
        var o1: Timestamp? = null
        var o2: Boolean? = null
        var seen = 0
        var `$i`: Int
          loop@ while (true) {
              `$i` = `$s`.decodeElementIndex(`$desc`)
              when (`$i`) {
              CompositeDecoder.DECODE_DONE -> break@loop
              // Passing o0 back means a repeated operators key is decoded with the earlier list as
              // the previous value; the decoder and serializer decide whether that merges or
              // replaces.
              0 -> { o0 = `$s`.decodeSerializableElement(`$desc`, 0, Review.lazySerializers[0].value, o0); seen = seen or 1 }
              1 -> { o1 = `$s`.decodeNullableSerializableElement(`$desc`, 1, TimestampSerializer, o1); seen = seen or 2 }
              2 -> { o2 = `$s`.decodeBooleanElement(`$desc`, 2); seen = seen or 4 }
              else -> throw UnknownFieldException(`$i`)
            }
          }
        // all three elements are required
        if (seen != 7) throwMissingFieldException(seen, 7, `$desc`)
        // Example: with deadline absent, seen is 1 or 4 = 5 and the check above throws, so a
        // missing deadline key is an error even though its value may be null.
        Review(
          o0!!,
          o1,
          o2!!,
        )
      }.also { `$s`.endStructure(`$desc`) }
    }

    override fun serialize(encoder: Encoder, value: Review) {
      val `$desc` = descriptor
      val `$s` = encoder.beginStructure(`$desc`)
      `$s`.encodeSerializableElement(`$desc`, 0, Review.lazySerializers[0].value, value.operators)
      `$s`.encodeNullableSerializableElement(`$desc`, 1, TimestampSerializer, value.deadline)
      `$s`.encodeBooleanElement(`$desc`, 2, value.showNotice)
      `$s`.endStructure(`$desc`)
    }

      private val serialDescriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("review", this, 3).apply {
        addElement("operators", false)
        addElement("deadline", false)
        addElement("showNotice", false)
      }
  }
